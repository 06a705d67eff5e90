// Stand-in for the Baidu map SDK (com.baidu.mapapi.BMapManager).
package com.baidu.mapapi;

import android.content.Context;

/**
 * The map engine is not rebuilt; a plain manager that lets the map code run.
 */
public class BMapManager {

    public BMapManager(Context context) {
    }

    public boolean init(String key, MKGeneralListener listener) {
        return true;
    }

    public void destroy() {
    }
}
