/*
 * Declares profile-update calls for a Retrofit client. Every method posts a multipart form to the
 * same AppHanlder.aspx handler and picks the server operation through the callMethod query value.
 * Each call runs synchronously and returns the parsed result class from its own subpackage. All
 * methods except improveinfluence send pwd and uid parts to identify the user, while
 * improveinfluence sends only uKey.
 */
package com.belvatro.generate.MyHomePage;

import com.belvatro.generate.MyHomePage.SocialAddQQ.SocialAddQQResult;
import com.belvatro.generate.MyHomePage.SocialAddWeiBo.SocialAddWeiBoResult;
import com.belvatro.generate.MyHomePage.SocialAddWeiXin.SocialAddWeiXinResult;
import com.belvatro.generate.MyHomePage.UpdateUGoodAtV2.UpdateUGoodAtV2Result;
import com.belvatro.generate.MyHomePage.UpdateUProvinceCityV3.UpdateUProvinceCityV3Result;
import com.belvatro.generate.MyHomePage.UpdateUSignV2.UpdateUSignV2Result;
import com.belvatro.generate.MyHomePage.UpdateUsexAndUTnamev3.UpdateUsexAndUTnamev3Result;
import com.belvatro.generate.MyHomePage.improveinfluence.ImproveinfluenceResult;

import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;

public interface IMyHomePage {
    // 添加qq
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=SocialAddQQ")
    SocialAddQQResult SocialAddQQ(@Part("pwd") String pwd, @Part("qq") String qq, @Part("uid") String uid);

    // 添加微博
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=SocialAddWeiBo")
    SocialAddWeiBoResult SocialAddWeiBo(@Part("pwd") String pwd, @Part("uid") String uid, @Part("weiBo") String weiBo, @Part("weiBoUID") String weiBoUID, @Part("weiBoUrl") String weiBoUrl);

    // 添加微信
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=SocialAddWeiXin")
    SocialAddWeiXinResult SocialAddWeiXin(@Part("pwd") String pwd, @Part("uid") String uid, @Part("weixin") String weixin);

    // 修改擅长
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=UpdateUGoodAtV2")
    UpdateUGoodAtV2Result UpdateUGoodAtV2(@Part("pwd") String pwd, @Part("uGoodAt") String uGoodAt, @Part("uid") String uid);

    // 设置用户省份城市区县
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=UpdateUProvinceCityV3")
    UpdateUProvinceCityV3Result UpdateUProvinceCityV3(@Part("pwd") String pwd, @Part("uC") String uC, @Part("uP") String uP, @Part("uaddr") String uaddr, @Part("uid") String uid);

    // 设置用户签名
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=UpdateUSignV2")
    UpdateUSignV2Result UpdateUSignV2(@Part("pwd") String pwd, @Part("uSign") String uSign, @Part("uid") String uid);

    // 更新用户的性别和真实姓名
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=updateusexandutnamev3")
    UpdateUsexAndUTnamev3Result UpdateUsexAndUTnamev3(@Part("pwd") String pwd, @Part("uSex") String uSex, @Part("uTName") String uTName, @Part("uid") String uid);

    // 提升影响力
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=improveinfluence")
    ImproveinfluenceResult improveinfluence(@Part("uKey") String uKey);

}
