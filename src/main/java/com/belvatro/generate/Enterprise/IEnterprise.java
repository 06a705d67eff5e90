/*
 * Declares the enterprise endpoints as a Retrofit 1 interface, using the retrofit.http
 * annotations. Every method is a multipart POST to the same handler path, and the callMethod query
 * value selects the server operation. Each argument goes as a text form part named by its @Part,
 * so numbers such as page sizes must be passed as strings. The methods that read or change the
 * caller's own data send the account's pwd and uid. The lookup and search methods send uid with
 * ukey instead. Each method has a plain return type and no Callback, so Retrofit runs it
 * synchronously and blocks the caller until the response is converted into the result class.
 */
package com.belvatro.generate.Enterprise;

import com.belvatro.generate.Enterprise.applyEnterprise.ApplyEnterpriseResult;
import com.belvatro.generate.Enterprise.bindEnterprise.BindEnterpriseResult;
import com.belvatro.generate.Enterprise.commitEnterprise.CommitEnterpriseResult;
import com.belvatro.generate.Enterprise.getEnterprieseInfo.GetEnterprieseInfoResult;
import com.belvatro.generate.Enterprise.getEnterpriseJobBuID.GetEnterpriseJobBuIDResult;
import com.belvatro.generate.Enterprise.getEnterpriseJobList.GetEnterpriseJobListResult;
import com.belvatro.generate.Enterprise.getEnterpriseProductByID.GetEnterpriseProductByIDResult;
import com.belvatro.generate.Enterprise.getEnterpriseProductList.GetEnterpriseProductListResult;
import com.belvatro.generate.Enterprise.getEnterpriseSearchHome.GetEnterpriseSearchHomeResult;
import com.belvatro.generate.Enterprise.getFollowEnterpriseList.GetFollowEnterpriseListResult;
import com.belvatro.generate.Enterprise.getMyEnterprise.GetMyEnterpriseResult;
import com.belvatro.generate.Enterprise.isExistEnterprise.IsExistEnterpriseResult;
import com.belvatro.generate.Enterprise.removeJobByID.RemoveJobByIDResult;
import com.belvatro.generate.Enterprise.removeProductByID.RemoveProductByIDResult;
import com.belvatro.generate.Enterprise.resetEnterprisePSW.ResetEnterprisePSWResult;
import com.belvatro.generate.Enterprise.searchEnterpriseByKey.SearchEnterpriseByKeyResult;
import com.belvatro.generate.Enterprise.searchEnterpriseByPostion.SearchEnterpriseByPostionResult;
import com.belvatro.generate.Enterprise.setEnterpriseAddress.SetEnterpriseAddressResult;
import com.belvatro.generate.Enterprise.setEnterpriseContact.SetEnterpriseContactResult;
import com.belvatro.generate.Enterprise.setEnterpriseDescription.SetEnterpriseDescriptionResult;
import com.belvatro.generate.Enterprise.setEnterpriseLog.SetEnterpriseLogResult;
import com.belvatro.generate.Enterprise.setEnterpriseRequirement.SetEnterpriseRequirementResult;
import com.belvatro.generate.Enterprise.setEnterpriseSupply.SetEnterpriseSupplyResult;
import com.belvatro.generate.Enterprise.unbindEnterprise.UnbindEnterpriseResult;

import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;

public interface IEnterprise {

    /**
     * Sends two sets of credentials: the enterprise account's coAccount and copwd, and the user's
     * own pwd and uid; mixing up enterprisePassword and psw sends the wrong secret under each
     * name.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=cobind")
    BindEnterpriseResult bindEnterprise(
            @Part("coAccount") String enterpriseUser,
            @Part("copwd") String enterprisePassword, @Part("pwd") String psw,
            @Part("uid") String uid);

    /**
     * Takes the same four parts as bindEnterprise and differs only in the callMethod value.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=counbind")
    UnbindEnterpriseResult unbindEnterprise(
            @Part("coAccount") String enterpriseUser,
            @Part("copwd") String enterprisePassword, @Part("pwd") String psw,
            @Part("uid") String uid);

    /**
     * Both oldPwd and newPwd belong to the enterprise named by cid; pwd remains the user's own
     * password used with uid.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=ClaimPwdUpdate")
    ResetEnterprisePSWResult resetEnterprisePSW(
            @Part("cid") String enterpriseID,
            @Part("oldPwd") String oldEnterprisePSW,
            @Part("newPwd") String newEnterprisePSW, @Part("pwd") String psw,
            @Part("uid") String uid);

    /**
     * Sends all eleven enterprise fields in one request, with the location split into coProvince,
     * coCity, coArea and coAddr; coLogo goes as a text part, not as a file upload.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=CoSubmit")
    CommitEnterpriseResult commitEnterprise(@Part("coAddr") String addr,
                                            @Part("coArea") String area, @Part("coCity") String city,
                                            @Part("coContactTel") String contactTel,
                                            @Part("coContactUser") String contactUser,
                                            @Part("coIntro") String intro, @Part("coLogo") String logo,
                                            @Part("coName") String name, @Part("coProvince") String province,
                                            @Part("pwd") String psw, @Part("uid") String uid);

    /**
     * Needs only the caller's pwd and uid; no enterprise ID is passed.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=CoGetMy")
    GetMyEnterpriseResult getMyEnterprise(@Part("pwd") String psw,
                                          @Part("uid") String uid);

    /**
     * Paging values are sent as text exactly as given, so the caller formats currPage and pageSize
     * itself.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=CoMyFocus")
    GetFollowEnterpriseListResult getFollowEnterpriseList(
            @Part("currPage") String page, @Part("pageSize") String pageSize,
            @Part("pwd") String psw, @Part("uid") String uid);

    /**
     * The logo value goes under the part name clogo, together with the enterprise cid.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=cologoupdate")
    SetEnterpriseLogResult setEnterpriseLog(@Part("cid") String enterpriseID,
                                            @Part("clogo") String log, @Part("pwd") String psw, @Part("uid") String uid);

    /**
     * Replaces the description text of the enterprise given by cid.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=cointroupdate")
    SetEnterpriseDescriptionResult setEnterpriseDescription(
            @Part("cIntro") String desc, @Part("cid") String enterpriseID, @Part("pwd") String psw, @Part("uid") String uid);

    /**
     * The Java parameter need is sent under the part name require.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=corequireupdate")
    SetEnterpriseRequirementResult setEnterpriseRequirement(
            @Part("cid") String enterpriseID, @Part("pwd") String psw,
            @Part("require") String need, @Part("uid") String uid);

    /**
     * Replaces the supply text of the enterprise given by cid.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=cosupplyupdate")
    SetEnterpriseSupplyResult setEnterpriseSupply(@Part("cid") String enterpriseID,
                                                  @Part("pwd") String psw, @Part("supply") String supply,
                                                  @Part("uid") String uid);

    /**
     * Parses into the same result class as searchEnterpriseProductList, so both responses must
     * share one JSON shape.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=CoProList")
    GetEnterpriseProductListResult getEnterpriseProductList(
            @Part("pwd") String psw, @Part("uid") String uid);

    /**
     * Unlike getEnterpriseProductList, this authenticates with ukey instead of pwd and adds the
     * keyword k and paging parts.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=CoSearchProList")
    GetEnterpriseProductListResult searchEnterpriseProductList(
            @Part("currPage") String page,
            @Part("k") String keywords, @Part("pageSize") String pageSize,
            @Part("uid") String uid, @Part("ukey") String ukey);

    /**
     * Looks up one product by proID, authenticated with uid and ukey.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=CoProGet")
    GetEnterpriseProductByIDResult getEnterpriseProductByID(
            @Part("proID") String proID, @Part("uid") String uid,
            @Part("ukey") String ukey);

    /**
     * Needs both the enterprise cid and the proID to remove a product.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=coprodel")
    RemoveProductByIDResult removeProductByID(@Part("cid") String enterpriseID,
                                              @Part("proID") String proID, @Part("pwd") String psw, @Part("uid") String uid);

    /**
     * Takes the same parameter pattern as removeProductByID, with jobID in place of proID.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=cojobdel")
    RemoveJobByIDResult removeJobByID(@Part("cid") String cid,
                                      @Part("jobID") String jobID, @Part("pwd") String psw, @Part("uid") String uid);

    /**
     * Its part names are addr, area, city and province, without the co prefix that
     * commitEnterprise uses for the same data.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=coaddrupdate")
    SetEnterpriseAddressResult setEnterpriseAddress(@Part("addr") String addr,
                                                    @Part("area") String area, @Part("cid") String enterpriseID,
                                                    @Part("city") String city, @Part("province") String province,
                                                    @Part("pwd") String psw, @Part("uid") String uid);

    /**
     * The contact name is passed as name and sent under the part contactUser.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=CoContactUpdate")
    SetEnterpriseContactResult setEnterpriseContact(
            @Part("cid") String enterpriseID, @Part("contactTel") String tel,
            @Part("contactUser") String name, @Part("pwd") String psw, @Part("uid") String uid);

    /**
     * Shares its result class with searchEnterpriseJobList; here the password parameter is named
     * pwd rather than psw.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=CoJobList")
    GetEnterpriseJobListResult getEnterpriseJobList(@Part("pwd") String pwd,
                                                    @Part("uid") String uid);

    /**
     * Looks up one job by jobID with uid and ukey.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=CoJobGet")
    GetEnterpriseJobBuIDResult getEnterpriseJobBuID(
            @Part("jobID") String jobID, @Part("uid") String uid,
            @Part("ukey") String ukey);

    /**
     * The Java parameter is called oid, but its value is sent under the part name uid.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=CoGet")
    GetEnterprieseInfoResult getEnterprieseInfo(@Part("cid") String cid,
                                                @Part("uid") String oid, @Part("ukey") String ukey);

    /**
     * Parses into the same class as getEnterpriseJobList, and sends keywords as k with text paging
     * values.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=CoSearchJobList")
    GetEnterpriseJobListResult searchEnterpriseJobList(
            @Part("currPage") String page, @Part("k") String eKey,
            @Part("pageSize") String pageSize, @Part("uid") String uid,
            @Part("ukey") String ukey);

    /**
     * Sends only uid and ukey, with no query or paging parts.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=CoSearchHome")
    GetEnterpriseSearchHomeResult getEnterpriseSearchHome(
            @Part("uid") String uid, @Part("ukey") String ukey);

    /**
     * Checks an enterprise name sent as coName, using the caller's pwd and uid.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=CoChk")
    IsExistEnterpriseResult isExistEnterprise(
            @Part("coName") String enterpriseName, @Part("pwd") String psw,
            @Part("uid") String uid);

    /**
     * Posts to the same CoSearch operation as searchEnterpriseByPostion, but sends region parts a,
     * c, p and a type, with no lat or lng. Retrofit skips any part whose argument is null, so
     * leaving some out changes which filters reach the server.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=CoSearch")
    SearchEnterpriseByKeyResult searchEnterpriseByKey(@Part("a") String area,
                                                      @Part("c") String city, @Part("currPage") String page,
                                                      @Part("pageSize") String pageSize,
                                                      @Part("distance") String distance,
                                                      @Part("k") String keywords, @Part("p") String province,
                                                      @Part("type") String type, @Part("uid") String uid,
                                                      @Part("ukey") String ukey);

    /**
     * Also calls CoSearch, but sends lat and lng in place of the region and type parts, and parses
     * the reply into its own result class.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=CoSearch")
    SearchEnterpriseByPostionResult searchEnterpriseByPostion(
            @Part("currPage") String page, @Part("pageSize") String pageSize,
            @Part("distance") String distance, @Part("k") String keywords,
            @Part("lat") String lat, @Part("lng") String lng,
            @Part("uid") String uid, @Part("ukey") String ukey);

    /**
     * Sends the enterprise cid, claim pictures as a text part, and the claimant's name, title,
     * phone and email, along with the caller's pwd and uid.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=CoClaim")
    ApplyEnterpriseResult applyEnterprise(@Part("cid") String enterpriseID,
                                          @Part("claimPics") String photo, @Part("pwd") String psw,
                                          @Part("uid") String uid, @Part("userEmail") String email,
                                          @Part("userName") String name, @Part("userTel") String tel,
                                          @Part("userTitle") String title);

}
