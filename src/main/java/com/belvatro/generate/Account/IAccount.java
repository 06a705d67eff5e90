/*
 * Declares the account and social calls of a Retrofit 1 client. Each method is a synchronous
 * multipart POST to one server handler, and the callMethod query value selects the operation.
 * Retrofit builds the implementation from this interface, sends each argument as a named part and
 * converts the reply into that method's result class. The methods return values and take no
 * Callback, so every call blocks its thread until the reply arrives. Every parameter is a String,
 * so callers must format page numbers, flags and times as text.
 */
package com.belvatro.generate.Account;

import com.belvatro.generate.Account.AddReport.AddReportResult;
import com.belvatro.generate.Account.ChkMobileNo.ChkMobileNoResult;
import com.belvatro.generate.Account.ChkUNickName.ChkUNickNameResult;
import com.belvatro.generate.Account.CmdFriends.CmdFriendsResult;
import com.belvatro.generate.Account.Login.LoginResult;
import com.belvatro.generate.Account.RegPassport.RegPassportResult;
import com.belvatro.generate.Account.ResetMyPwd.ResetMyPwdResult;
import com.belvatro.generate.Account.ResetPwd.ResetPwdResult;
import com.belvatro.generate.Account.SendMobileChkNo.SendMobileChkNoResult;
import com.belvatro.generate.Account.commentList.CommentListResult;
import com.belvatro.generate.Account.discovery.DiscoveryResult;
import com.belvatro.generate.Account.getEnterpriseMsgCount.GetEnterpriseMsgCountResult;
import com.belvatro.generate.Account.getUnReadMsgCount.GetUnReadMsgCountResult;
import com.belvatro.generate.Account.installAppCount.InstallAppCountResult;
import com.belvatro.generate.Account.myFocusDynamic.MyFocusDynamicResult;
import com.belvatro.generate.Account.startOrExitApp.StartOrExitAppResult;

import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;

public interface IAccount
{
    /**
     * 上报信息接口
     */
    @POST("/AppHanlder.aspx?callMethod=AddReport")
    @Multipart
    AddReportResult AddReport(
            @Part("UKey") String UKey,
            @Part("chanel") String chanel,
            @Part("mobileNo") String mobileNo,
            @Part("msg") String msg);

    /**
     * 验证手机号（注册用）验证手机号码是否已存在
     */
    @POST("/AppHanlder.aspx?callMethod=ChkMobileNo")
    @Multipart
    ChkMobileNoResult ChkMobileNo(
            @Part("mobileNo") String mobileNo);

    /**
     * 验证昵称是否带脏词
     */
    @POST("/AppHanlder.aspx?callMethod=ChkUNickName")
    @Multipart
    ChkUNickNameResult ChkUNickName(
            @Part("uNickName") String uNickName);

    /**
     * 列出我所关注的人用到这口
     */
    @POST("/AppHanlder.aspx?callMethod=CmdFriends")
    @Multipart
    CmdFriendsResult CmdFriends(
            @Part("currPage") String currPage,
            @Part("pageSize") String pageSize,
            @Part("pwd") String pwd,
            @Part("uid") String uid);

    /**
     * 私有用户登录
     */
    @POST("/AppHanlder.aspx?callMethod=Login")
    @Multipart
    LoginResult Login(
            @Part("p") String p,
            @Part("u") String u);

    /**
     * 注册用户
     */
    @POST("/AppHanlder.aspx?callMethod=RegPassport")
    @Multipart
    RegPassportResult RegPassport(
            @Part("UKey") String UKey,
            @Part("mobileNo") String mobileNo,
            @Part("pwd") String pwd,
            @Part("uNickName") String uNickName,
            @Part("verifyNo") String verifyNo);

    /**
     * 私有用户重置密码
     */
    @POST("/AppHanlder.aspx?callMethod=ResetMyPwd")
    @Multipart
    ResetMyPwdResult ResetMyPwd(
            @Part("newPwd") String newPwd,
            @Part("pwd") String pwd,
            @Part("uid") String uid);

    /**
     * 重置用户密码
     */
    @POST("/AppHanlder.aspx?callMethod=ResetPwd")
    @Multipart
    ResetPwdResult ResetPwd(
            @Part("mobileNo") String mobileNo,
            @Part("newPwd") String newPwd,
            @Part("verifyNo") String verifyNo);

    /**
     * 发送手机验证码
     */
    @POST("/AppHanlder.aspx?callMethod=SendMobileChkNo")
    @Multipart
    SendMobileChkNoResult SendMobileChkNo(
            @Part("chanel") String chanel,
            @Part("isIOS") String isIOS,
            @Part("mobileNo") String mobileNo,
            @Part("numLen") String numLen);

    /**
     * 获取评论列表
     */
    @POST("/AppHanlder.aspx?callMethod=commentlist")
    @Multipart
    CommentListResult commentList(
            @Part("FID") String fID,
            @Part("chanel") String chanel,
            @Part("currPage") String currPage,
            @Part("pageSize") String pageSize,
            @Part("pwd") String pwd,
            @Part("sortType") String sortType,
            @Part("uid") String uid);

    /**
     * 获取关注列表
     */
    @POST("/AppHanlder.aspx?callMethod=discovery")
    @Multipart
    DiscoveryResult discovery(
            @Part("pwd") String pwd,
            @Part("qTime") String qTime,
            @Part("uid") String uid);

    /**
     * 企号元广告消息数
     */
    @POST("/AppHanlder.aspx?callMethod=qhyad")
    @Multipart
    GetEnterpriseMsgCountResult getEnterpriseMsgCount(
            @Part("accessTime") String accessTime,
            @Part("pwd") String pwd,
            @Part("uid") String uid);

    /**
     * 有未读信息则返回数字 不处理消息不返回
     */
    @POST("/AppHanlder.aspx?callMethod=MyUnReadMsg")
    @Multipart
    GetUnReadMsgCountResult getUnReadMsgCount(
            @Part("pwd") String pwd,
            @Part("uid") String uid);

    /**
     * 应用安装统计
     */
    @POST("/AppHanlder.aspx?callMethod=AppInstallStatic")
    @Multipart
    InstallAppCountResult installAppCount(
            @Part("phoneType") String phoneType,
            @Part("uKey") String uKey,
            @Part("v") String v);

    /**
     * 关注列表接口
     */
    @POST("/AppHanlder.aspx?callMethod=myFocusDynamic")
    @Multipart
    MyFocusDynamicResult myFocusDynamic(
            @Part("currPage") String currPage,
            @Part("pageSize") String pageSize,
            @Part("pwd") String pwd,
            @Part("qTime") String qTime,
            @Part("uid") String uid);

    /**
     * 开启或者退出应用调用这个接口
     */
    @POST("/AppHanlder.aspx?callMethod=usestatic")
    @Multipart
    StartOrExitAppResult startOrExitApp(
            @Part("act") String act,
            @Part("phoneType") String phoneType,
            @Part("uKey") String uKey,
            @Part("v") String v);
}
