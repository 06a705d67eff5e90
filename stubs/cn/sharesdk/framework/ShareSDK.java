// Stand-in for ShareSDK (cn.sharesdk.framework.ShareSDK): the list of share targets (see Platform).
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
    static final String[] PLATFORMS = {"Wechat", "WechatMoments", "SinaWeibo", "QQ", "ShortMessage", "Email"};
    /** Nothing to set up: the share targets are the device's. */
    public static void initSDK(Context c) {
    }

    public static void stopSDK(Context c) {
    }

    /** The targets for a share from the context: the app itself first, then the networks. */
    public static Platform[] getPlatformList(Context c) {
        Platform[] list = new Platform[PLATFORMS.length + 1];
        list[0] = new Platform(c, c.getPackageName());
        for (int i = 0; i < PLATFORMS.length; i++) {
            list[i + 1] = new Platform(c, PLATFORMS[i]);
        }
        return list;
    }
}
