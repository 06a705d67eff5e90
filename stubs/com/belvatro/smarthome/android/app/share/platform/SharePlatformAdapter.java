// Stand-in for the app's one-key share customizer (missing from the app's share.platform package).
package com.belvatro.smarthome.android.app.share.platform;

import android.text.TextUtils;

import com.belvatro.smarthome.android.app.share.onekeyshare.ShareContentCustomizeCallback;

import cn.sharesdk.framework.Platform;

import java.util.Map;

/**
 * The text of a share falls back to the description, the summary and the title, in that order.
 */
public class SharePlatformAdapter implements ShareContentCustomizeCallback {

    @Override
    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
        if (TextUtils.isEmpty(paramsToShare.getText())) {
            Map<String, Object> values = paramsToShare.toMap();
            for (String key : new String[]{"description", "summary", "title"}) {
                Object value = values.get(key);
                if (value != null && !TextUtils.isEmpty(String.valueOf(value))) {
                    paramsToShare.setText(String.valueOf(value));
                    break;
                }
            }
        }
    }
}
