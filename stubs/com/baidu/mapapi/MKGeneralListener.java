// Stand-in for the Baidu map SDK (com.baidu.mapapi.MKGeneralListener): network and key state of the map engine.
package com.baidu.mapapi;

public interface MKGeneralListener {
    void onGetNetworkState(int error);

    void onGetPermissionState(int error);
}
