// Stand-in for the Baidu map SDK (com.baidu.mapapi.BMapManager): the map engine is not rebuilt; this one only keeps its
// started state, so that the map views can run.
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {
    private boolean started;

    public BMapManager(Context context) {
    }

    public boolean init(String key, MKGeneralListener listener) {
        return true;
    }

    public boolean start() {
        started = true;
        return true;
    }

    public boolean stop() {
        started = false;
        return true;
    }

    public void destroy() {
        started = false;
    }
}
