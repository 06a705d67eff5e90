/*
 * Loader that sends a request for comments mentioning the user through the IUserData network
 * service, using the stored user id and token with the activity's session key and owner id.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import com.belvatro.generate.UserData.IUserData;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.network.NetworkAccess;

class AtmeCommentLoader extends Loader
{
  final AtmeActivity activity;
  private final NetworkAccess network;
  private final String userId;
  private final String token;

  AtmeCommentLoader(AtmeActivity activity, NetworkAccess network, String userId, String token)
  {
    this.activity = activity;
    this.network = network;
    this.userId = userId;
    this.token = token;
  }

  /**
   * No reply is handled here, so this, and load with it, always returns null.
   */
  public Void requestComments()
  {
    IUserData accountService = this.network.getService(IUserData.class);
    accountService.getAtMeCommentList(this.userId, this.token, this.activity.sessionKey, this.activity.ownerId);

    return null;
  }

  @Override
  public Object load()
  {
    return requestComments();
  }
}
