/*
 * Marker overlay whose tap opens one of the fragment's two panels, anchored at the tapped point.
 * When filterPointsAt returns more than one company at that point, the list panel is filled
 * through pointAdapter, sized and shown, and the info panel is hidden. Otherwise the info panel is
 * shown with the item's snippet on the confirm button and its title as the cancel area's tag. Each
 * panel is repositioned with updateViewLayout before it becomes visible.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.belvatro.smarthome.android.app.adapter2.EnterpriseItem;

import java.util.List;

public class NearbyOverlay extends ItemizedOverlay<OverlayItem> {
    final BaiduMapFragment fragment;

    public NearbyOverlay(BaiduMapFragment fragment, Drawable marker,
                         MapView mapview) {
        super(marker, mapview);
        this.fragment = fragment;
    }

    @Override
    protected boolean onTap(int index) {

        Log.d("Ruiwen", "onTap...");
        OverlayItem item = getItem(index);
        if (item != null) {
            Log.d("Pop", " title = " + item.getSnippet());
            GeoPoint point = item.getPoint();
            List<EnterpriseItem> pointList = fragment.filterPointsAt(point);
            if (pointList != null && pointList.size() > 1) {
                fragment.pointAdapter.setItems(pointList);
                fragment.listTitle.setText("附近共" + fragment.pointAdapter.getCount() + "家公司:");
                MapView.LayoutParams pListParams = new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT, MapView.LayoutParams.WRAP_CONTENT, point, Gravity.TOP | Gravity.LEFT);
                // The list panel is half the display width, and the title counts the companies
                // found.
                pListParams.width = fragment.getActivity().getWindowManager().getDefaultDisplay().getWidth() / 2;
                // If measuring the first row fails, the panel keeps a WRAP_CONTENT height but
                // still gets the half-screen width.
                try {
                    View rowView = fragment.pointAdapter.getView(0, null, fragment.pointList);
                    int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    rowView.measure(w, h);

                    // One unconstrained row height is multiplied by a row count capped at five: 2
                    // items give 3 rows, 4 give 5, and 5 or more stay at 5.
                    int itemCount = fragment.pointAdapter.getCount() >= 5 ? 5 : fragment.pointAdapter.getCount() + 1;
                    pListParams.height = rowView.getMeasuredHeight() * itemCount;
                    Log.d("Ruiwen", "height = " + pListParams.height);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mMapView.updateViewLayout(fragment.listPanel, pListParams);


                //show list info first
                fragment.infoPanel.setVisibility(View.GONE);
                fragment.listPanel.setVisibility(View.VISIBLE);

            } else {
                MapView.LayoutParams infoParams = new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT, MapView.LayoutParams.WRAP_CONTENT, point, Gravity.TOP | Gravity.LEFT);
                mMapView.updateViewLayout(fragment.infoPanel, infoParams);

                fragment.infoPanel.setVisibility(View.VISIBLE);
                fragment.listPanel.setVisibility(View.GONE);


                fragment.panelConfirmButton.setText(item.getSnippet().toString());
                fragment.panelCancelArea.setTag(item.getTitle());
            }

        }

        // A tap on an item is always reported as handled, even when getItem returns null.
        return true;
    }


    @Override
    public boolean onTap(GeoPoint point, MapView mapview) {
        return super.onTap(point, mapview);
    }
}
