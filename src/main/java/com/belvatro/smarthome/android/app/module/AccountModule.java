/*
 * Wraps an IAccount implementation and forwards each account call to it, returning null from every
 * call while no delegate has been set. Most methods pass their arguments straight through and
 * return the delegate's result unchanged. commentList also hands a non-null result to a
 * CommentLoadTask on ThreadPoolHelper before returning it. registerBus subscribes the instance to
 * the application bus. dispatchComments and dispatchCommentList queue loaders on Loader that
 * receive this module together with the data to process.
 */
package com.belvatro.smarthome.android.app.module;

import android.util.Log;

import com.belvatro.generate.Account.AddReport.AddReportResult;
import com.belvatro.generate.Account.ChkMobileNo.ChkMobileNoResult;
import com.belvatro.generate.Account.ChkUNickName.ChkUNickNameResult;
import com.belvatro.generate.Account.CmdFriends.CmdFriendsResult;
import com.belvatro.generate.Account.IAccount;
import com.belvatro.generate.Account.Login.LoginResult;
import com.belvatro.generate.Account.RegPassport.RegPassportResult;
import com.belvatro.generate.Account.ResetMyPwd.ResetMyPwdResult;
import com.belvatro.generate.Account.ResetPwd.ResetPwdResult;
import com.belvatro.generate.Account.SendMobileChkNo.SendMobileChkNoResult;
import com.belvatro.generate.Account.commentList.CommentListResult;
import com.belvatro.generate.Account.commentList.Datum_;
import com.belvatro.generate.Account.discovery.DiscoveryResult;
import com.belvatro.generate.Account.getEnterpriseMsgCount.GetEnterpriseMsgCountResult;
import com.belvatro.generate.Account.getUnReadMsgCount.GetUnReadMsgCountResult;
import com.belvatro.generate.Account.installAppCount.InstallAppCountResult;
import com.belvatro.generate.Account.myFocusDynamic.MyFocusDynamicResult;
import com.belvatro.generate.Account.startOrExitApp.StartOrExitAppResult;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;

import java.util.List;

public class AccountModule implements IAccountModule, IRegistrable {
    /**
     * Target of all forwarding; while it is null, every account method returns null without doing
     * anything else.
     */
    IAccount delegate = null;
    /**
     * Per-instance flag that is set only after register returns, so a failed registration leaves
     * it false and a later registerBus call tries again.
     */
    boolean registered = false;

    /**
     * Like every forwarding method here, this returns the delegate's result as is, with no check
     * or change applied to it.
     */
    @Override
    public AddReportResult AddReport(String uKey, String chanel, String mobileNo,
                                     String msg) {
        if (delegate != null)
            return delegate.AddReport(uKey, chanel, mobileNo, msg);
        else
            return null;
    }

    @Override
    public ChkMobileNoResult ChkMobileNo(String mobileNo) {
        if (delegate != null)
            return delegate.ChkMobileNo(mobileNo);
        else
            return null;
    }

    @Override
    public ChkUNickNameResult ChkUNickName(String uNickName) {
        if (delegate != null)
            return delegate.ChkUNickName(uNickName);
        else
            return null;
    }

    @Override
    public CmdFriendsResult CmdFriends(String currPage, String pageSize, String pwd,
                                       String uid) {
        if (delegate != null)
            return delegate.CmdFriends(currPage, pageSize, pwd, uid);
        else
            return null;
    }

    @Override
    public LoginResult Login(String p, String u) {
        if (delegate != null)
            return delegate.Login(p, u);
        else
            return null;
    }

    @Override
    public RegPassportResult RegPassport(String uKey, String mobileNo, String pwd,
                                         String uNickName, String verifyNo) {
        if (delegate != null)
            return delegate.RegPassport(uKey, mobileNo, pwd, uNickName, verifyNo);
        else
            return null;
    }

    @Override
    public ResetMyPwdResult ResetMyPwd(String newPwd, String pwd, String uid) {
        if (delegate != null)
            return delegate.ResetMyPwd(newPwd, pwd, uid);
        else
            return null;
    }

    @Override
    public ResetPwdResult ResetPwd(String mobileNo, String newPwd, String verifyNo) {
        if (delegate != null)
            return delegate.ResetPwd(mobileNo, newPwd, verifyNo);
        else
            return null;
    }

    @Override
    public SendMobileChkNoResult SendMobileChkNo(String chanel, String isIOS,
                                                 String mobileNo, String numLen) {
        if (delegate != null)
            return delegate.SendMobileChkNo(chanel, isIOS, mobileNo, numLen);
        else
            return null;
    }

    /**
     * Can be called again to replace the target; passing null makes every forwarding method return
     * null again.
     */
    @Override
    public void setDelegate(IAccount delegate) {
        this.delegate = delegate;
    }

    /**
     * Queues a SubCommentLoader on Loader with this module, the sub-comment data and the share id,
     * then returns at once without waiting for it.
     */
    public void dispatchComments(Long shareId, List<Datum_> data) {
        Loader.execute(new SubCommentLoader(this, data, shareId));
    }

    /**
     * Same pattern for a whole comment list result, with the user id passed along as well.
     */
    public void dispatchCommentList(String userId, Long shareId, CommentListResult result) {
        Loader.execute(new CommentLoader(this, result, shareId, userId));
    }

    @Override
    public CommentListResult commentList(String pageIndex, String pageSize, String mode, String interceptor,
                                         String canceler, String fid, String userId) {
        Log.d("Tomas", "deal with commentList request");
        if (delegate != null) {
            CommentListResult result = delegate.commentList(pageIndex, pageSize, mode, interceptor,
                    canceler, fid, userId);
            Log.d("Tomas", "receive the comment list = " + result);
            // A null result from the delegate schedules no background task.
            if (result != null) {
                // The result is returned to the caller straight after this submit, so the task's
                // work may not be done when commentList returns. The task receives pageSize before
                // pageIndex, which is the reverse of this method's parameter order.
                ThreadPoolHelper.execute(new CommentLoadTask(this, pageSize, pageIndex, result));
            }
            return result;
        } else
            return null;
    }

    @Override
    public DiscoveryResult discovery(String pwd, String qTime, String uid) {
        if (delegate != null)
            return delegate.discovery(pwd, qTime, uid);
        else
            return null;
    }

    @Override
    public GetEnterpriseMsgCountResult getEnterpriseMsgCount(String accessTime,
                                                             String pwd, String uid) {
        if (delegate != null)
            return delegate.getEnterpriseMsgCount(accessTime, pwd, uid);
        else
            return null;
    }

    @Override
    public GetUnReadMsgCountResult getUnReadMsgCount(String pwd, String uid) {
        if (delegate != null)
            return delegate.getUnReadMsgCount(pwd, uid);
        else
            return null;
    }

    @Override
    public InstallAppCountResult installAppCount(String phoneType, String uKey,
                                                 String v) {
        if (delegate != null)
            return delegate.installAppCount(phoneType, uKey, v);
        else
            return null;
    }

    /**
     * Registers with the bus from the local data store at most once per instance. Any exception
     * from getLocalDataStore, getBus or register is swallowed, and true is returned either way, so
     * callers cannot tell whether registration happened.
     */
    @Override
    public boolean registerBus() {
        try {
            if (!registered) {
                BelvatroApplication.getLocalDataStore().getBus()
                        .register(this);
            }
            registered = true;
        } catch (Exception e) {

        }
        return true;
    }

    @Override
    public MyFocusDynamicResult myFocusDynamic(String currPage, String pageSize,
                                               String pwd, String qTime, String uid) {
        if (delegate != null)
            return delegate.myFocusDynamic(currPage, pageSize, pwd, qTime, uid);
        else
            return null;
    }

    @Override
    public StartOrExitAppResult startOrExitApp(String act, String phoneType,
                                               String uKey, String v) {
        if (delegate != null)
            return delegate.startOrExitApp(act, phoneType, uKey, v);
        else
            return null;
    }
}
