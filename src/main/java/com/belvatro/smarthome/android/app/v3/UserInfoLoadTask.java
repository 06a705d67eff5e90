/*
 * Loads user info for fragment.userId on behalf of the current user through a client created from
 * AppContext.restAdapter, and passes any non-null result to fragment.onUserInfoLoaded.
 */
package com.belvatro.smarthome.android.app.v3;

import com.belvatro.generate.old.UserData.IUserData;
import com.belvatro.generate.UserData.getUserInfoPageFIR.GetUserInfoResult;
import com.belvatro.smarthome.android.app.app.AppContext;

/**
 * 加载用户基本信息任务
 */
class UserInfoLoadTask implements Runnable {

  final UserShareFragment fragment;

  UserInfoLoadTask(final UserShareFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void run() {
    IUserData userService = AppContext.restAdapter.create(IUserData.class);
    if (userService != null) {
      // The request runs on whatever thread runs this task, and onUserInfoLoaded is then called on
      // that same thread.
      GetUserInfoResult result =
          userService.getUserInfo(AppContext.currentUserName, fragment.userId,
              AppContext.currentUserId);
      // A null result is dropped, and the fragment is not notified.
      if (result != null) {
        fragment.onUserInfoLoaded(result);
      }
    }
  }

}
