package com.jalvozo.smarttalent.util;

import android.content.Context;
import android.location.LocationManager;

public class GpsUtil {

    /**
     * True when GPS or network location is switched on.
     */
    public static boolean isOPen(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
