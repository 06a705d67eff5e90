// Stand-in for ShareSDK's one-key share (OnekeyShare's ShareContentCustomizeCallback, in the app's package): adjusts the
// content for the chosen target before it is shared.
package com.belvatro.smarthome.android.app.share.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
