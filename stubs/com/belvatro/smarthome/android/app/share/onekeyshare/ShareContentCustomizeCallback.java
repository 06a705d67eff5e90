// Stand-in for ShareSDK's one-key share (OnekeyShare's ShareContentCustomizeCallback, in the app's package).
package com.belvatro.smarthome.android.app.share.onekeyshare;

import cn.sharesdk.framework.Platform;

/**
 * Adjusts the content for the chosen target before it is shared.
 */
public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
