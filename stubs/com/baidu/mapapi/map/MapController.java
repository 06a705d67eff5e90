// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.MapController): centre and zoom of a MapView.
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {
    GeoPoint center;
    int zoom = 12;

    public void setCenter(GeoPoint point) {
        center = point;
    }

    public int setZoom(int level) {
        zoom = Math.max(3, Math.min(19, level));
        return zoom;
    }
}
