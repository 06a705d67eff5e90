/*
 * Geocodes a search address and centers the fragment's map on the result. The first non-null value
 * of the geocode map is parsed as JSON. Only a status of "OK" replaces the built-in default
 * coordinates with the lat and lng from result.location. Any failure leaves the defaults, and the
 * finally block always applies the search zoom and calls setCenterPoint with the searched address.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.util.Log;

import com.belvatro.smarthome.android.app.chat.activity.BaiduMapActivity;

import java.util.Map;

import org.json.JSONObject;

class AddressSearchTask implements Runnable {
    final BaiduMapFragment fragment;
    private final String address;

    AddressSearchTask(BaiduMapFragment fragment, String searchKey) {
        this.fragment = fragment;
        this.address = searchKey;
    }

    @Override
    public void run() {
        double latitude=22.546054;
        double longitude=114.025974; //default address

        try {

            Map<String,Object> result= BaiduMapActivity.geocode(address);
          //parse geocoding result
            String jsonResult = null;
            // Takes the first non-null map value in iteration order; a null or empty map leaves
            // jsonResult null, so the defaults are kept.
            if(result!=null && result.size()>0){
                for(Object v: result.values()){
                    if(v!=null){
                        jsonResult = v.toString();
                        break;
                    }
                }
            }

            if (jsonResult != null) {
                JSONObject json = new JSONObject(jsonResult);
                String status = json.optString("status");
                if ("OK".equals(status)) {
                    Log.d("Ruiwen", "search address =" + jsonResult);
                    json = new JSONObject(json.optString("result"));
                    if (json != null) {
                        json = new JSONObject(json.optString("location"));
                        if (json != null) {
                            // optDouble gives NaN for a missing key, and that NaN then replaces
                            // the default.
                            longitude = json.optDouble("lng");
                            latitude = json.optDouble("lat");
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            //center the map on the resolved location, or on the default one if geocoding failed.
            final LocationInfo location = new LocationInfo();
            location.latitude = latitude;
            location.longitude = longitude;
            location.address = address;

            // A zoom failure is caught on its own so that setCenterPoint below still runs.
            try {
                fragment.mapView.getController().setZoom(fragment.getSearchLevel());
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            fragment.setCenterPoint(location);

        }
    }
}
