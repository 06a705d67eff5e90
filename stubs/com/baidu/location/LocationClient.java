// Stand-in for the Baidu location SDK (com.baidu.location.LocationClient).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The device position comes from the system property baidu.location ("latitude,longitude[,address]"), by default
 * the app's own fallback point in Shenzhen.
 */
public class LocationClient {
    static final String DEFAULT = "22.546054,114.025974,广东省深圳市福田区";

    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<BDLocationListener>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        started = true;
        requestLocation();
    }

    public void stop() {
        started = false;
    }

    /** Reports the position to the listeners on the main thread; 0 when asked, 1 when not started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        final BDLocation location = read(System.getProperty("baidu.location", DEFAULT));
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (BDLocationListener l : listeners) {
                    l.onReceiveLocation(location);
                }
            }
        });
        return 0;
    }

    static BDLocation read(String setting) {
        String[] parts = setting.split(",", 3);
        BDLocation location = new BDLocation();
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        location.setAddrStr(parts.length > 2 ? parts[2].trim() : null);
        return location;
    }
}
