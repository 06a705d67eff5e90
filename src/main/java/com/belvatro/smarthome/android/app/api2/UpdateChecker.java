package com.belvatro.smarthome.android.app.api2;

import android.content.Context;

import com.belvatro.smarthome.android.app.app.ServerAddress;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.model.VersionInfo;

/**
 * Reads the server's update info (an XML document with an <android> element).
 */
public class UpdateChecker {

    /**
     * Null when the server gives nothing.
     */
    public static VersionInfo fetchUpdateInfo(Context context) throws Exception {
        String xml = HttpUtils.httpGet(ServerAddress.of("http://app.example/version.xml"));
        return xml == null || xml.length() == 0 ? null : VersionInfo.parse(xml);
    }
}
