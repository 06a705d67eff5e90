// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.MapView).
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * The map is not drawn; a plain layout that keeps centre, zoom and overlays and holds the views placed on it.
 */
public class MapView extends FrameLayout {
    private final MapController controller = new MapController();
    private final List<Overlay> overlays = new ArrayList<Overlay>();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MapController getController() {
        return controller;
    }

    public GeoPoint getMapCenter() {
        return controller.center;
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    public void refresh() {
        invalidate();
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public static final int WRAP_CONTENT = FrameLayout.LayoutParams.WRAP_CONTENT;
        public GeoPoint point;
        public int align;

        public LayoutParams(int width, int height, GeoPoint point, int align) {
            // align goes to FrameLayout as its gravity and point is only stored, so a child is
            // placed by that gravity. In Baidu's MapView such a child is pinned to the map point.
            super(width, height, align);
            this.point = point;
            this.align = align;
        }
    }
}
