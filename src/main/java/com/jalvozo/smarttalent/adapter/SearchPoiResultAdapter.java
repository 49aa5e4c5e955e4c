/*
 * Lists map search results, showing each PoiItem's title, its snippet as the address, and its
 * straight-line distance from a reference point set through setLatlon. The distance is computed
 * with AMapUtils at bind time and shown in metres or kilometres. The layout is chosen by the
 * caller, but it must contain the three tv_poi views.
 */
package com.jalvozo.smarttalent.adapter;

import androidx.annotation.Nullable;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvozo.smarttalent.R;

import java.text.DecimalFormat;
import java.util.List;

public class SearchPoiResultAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    /**
     * This is the reference point for every distance, so it must be set before any row binds.
     */
    private LatLng latlon;

    public SearchPoiResultAdapter(int layoutResId, @Nullable List<PoiItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_poi_name, item.getTitle())
                .setText(R.id.tv_poi_address, item.getSnippet())
                .setText(R.id.tv_poi_distance, getFistances(item.getLatLonPoint()));
    }

    public void setLatlon(LatLng latlon) {
        this.latlon = latlon;
    }

    private String getFistances(LatLonPoint latLonPoint) {
        LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
        float distance = AMapUtils.calculateLineDistance(latlon, latLng);
        // Under 1 km in metres, otherwise in kilometres with one decimal
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        // Below 1000 the raw float is concatenated unrounded, so 850.5 shows as "850.5m". A
        // distance of 1234 becomes 1.234, which formats to "1.2km".
        if (distance < 1000) {
            return distance + "m";
        } else {
            return decimalFormat.format(distance / 1000.0) + "km";
        }
    }
}
