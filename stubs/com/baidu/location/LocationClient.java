// Stand-in for Baidu Location's LocationClient: no GPS; start() and requestLocation() report a position read from
// system properties location.latitude, location.longitude, location.city, location.province, location.district,
// location.cityCode and location.address (defaults: 39.915, 116.404, 北京市, 北京市, 东城区, 131, 北京市东城区).
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) throws Exception {
    }

    public static void setAgreePrivacy(boolean agree) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        // The listeners are called right here, inside start() on the caller's thread, whereas the
        // Baidu client finds the position in the background and reports it later.
        requestLocation();
    }

    public void stop() {
        started = false;
    }

    /** Tells every listener the configured position; 0 when started, 1 otherwise. */
    public int requestLocation() {
        if (!started) return 1;
        BDLocation location = new BDLocation(
                Double.parseDouble(System.getProperty("location.latitude", "39.915")),
                Double.parseDouble(System.getProperty("location.longitude", "116.404")),
                System.getProperty("location.city", "北京市"),
                System.getProperty("location.province", "北京市"),
                System.getProperty("location.district", "东城区"),
                System.getProperty("location.cityCode", "131"),
                System.getProperty("location.address", "北京市东城区"));
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) listener.onReceiveLocation(location);
        return 0;
    }

    public boolean requestHotSpotState() {
        return false;
    }

    public boolean startIndoorMode() {
        return false;
    }
}
