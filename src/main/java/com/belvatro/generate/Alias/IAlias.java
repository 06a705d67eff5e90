package com.belvatro.generate.Alias;

import com.belvatro.generate.Alias.getTotalAlias.GetTotalAliasResult;
import com.belvatro.generate.Alias.modifyAlias.ModifyAliasResult;

import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;

/**
 * 花名相关操作
 */
public interface IAlias {
    //全部花名（三国、武侠、水浒）
    @GET("/AppHanlder.aspx?callMethod=GetTotalAlias")
    GetTotalAliasResult getTotalAlias();

    //用户更新或设置别名
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=UserUpdateUAliasNameV2")
    ModifyAliasResult modifyAlias(@Part("aliasName") String aliasName, @Part("aliasType") String aliasType, @Part("pwd") String pwd, @Part("uid") String uid);
}
