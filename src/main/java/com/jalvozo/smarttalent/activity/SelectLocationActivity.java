/*
 * Lets the user pick a place on an AMap map. onCreate builds the result list and a fixed POI
 * query, then turns on the location dot; each location callback stores the latest coordinates, and
 * only the first one centres the camera. Tapping the search icon runs the query in the background,
 * and onPoiSearched adds the hits to the shared poiItemList and gives the adapter the current
 * coordinates. The lifecycle overrides pass onCreate, onResume, onPause and onDestroy on to the
 * MapView, which needs them.
 */
package com.jalvozo.smarttalent.activity;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.adapter.SearchPoiResultAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectLocationActivity extends AppCompatActivity implements AMap.OnMyLocationChangeListener, View.OnClickListener, PoiSearch.OnPoiSearchListener, OnItemClickListener {


    private MapView mapView;
    private AMap map;
    /**
     * False until the first location fix arrives. onMyLocationChange sets it after centring the
     * camera once, so later fixes update the coordinates without moving the map under the user.
     */
    private boolean isLocation;
    /**
     * Holds the latitude and longitude of the latest fix. Both stay 0.0 until a fix arrives, so a
     * search that finishes before then passes (0, 0) to the adapter.
     */
    private double latitude;
    private double longitude;
    private String desc;
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    /**
     * Backing list given to resultAdapter. Results are added to it in place, so the adapter sees
     * them after notifyDataSetChanged without being handed a new list.
     */
    private List<PoiItem> poiItemList;
    private SearchPoiResultAdapter resultAdapter;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_location);
        mapView = findViewById(R.id.map);
        // Passed on before initMap calls getMap, because the map view needs its own onCreate
        // before the map is used.
        mapView.onCreate(savedInstanceState);
        init();
        initMap();
    }

    private void init() {
        poiItemList = new ArrayList<>();
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvRight = findViewById(R.id.tvRight);
        tvTitle.setText("选择目标地址");
        tvRight.setText("完成");
        // The query is built once: fixed keyword, empty category, fixed city, first page, at most
        // 15 results. Every tap on the search icon runs this same query again.
        query = new PoiSearch.Query("加油站", "", "天津市");
        query.setPageNum(1);
        query.setPageSize(15);
        resultAdapter = new SearchPoiResultAdapter(R.layout.item_rcv_poiresult,poiItemList);
        RecyclerView rvSearchResult = findViewById(R.id.rv_search_result);
        rvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        rvSearchResult.setAdapter(resultAdapter);

        // The listener is registered here, so searchPOIAsyn results arrive in onPoiSearched.
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);


        tvRight.setOnClickListener(this);
        findViewById(R.id.imgLeft).setOnClickListener(this);
        findViewById(R.id.iv_search).setOnClickListener(this);
        resultAdapter.setOnItemClickListener(this);

    }


    private void initMap() {

        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.strokeColor(Color.TRANSPARENT);// 设置定位蓝点精度圆圈的边框颜色的方法。
        myLocationStyle.myLocationType(6);
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);// 设置定位蓝点精度圆圈的填充颜色的方法。

        map = mapView.getMap();

        myLocationStyle.showMyLocation(true);//设置是否显示定位小蓝点，用于满足只想使用定位，不想使用定位小蓝点的场景，设置false以后图面上不再有定位蓝点的概念，但是会持续回调位置信息。
        map.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        map.addOnMyLocationChangeListener(this);

        // The style and the change listener are set before this call, which starts locating.
        map.setMyLocationEnabled(true);//设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

        map.moveCamera(CameraUpdateFactory.zoomTo(16));//设置放大层级


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }


    @Override
    public void onMyLocationChange(Location location) {
        Bundle bundle = location.getExtras();
        desc = bundle.getString("desc");
        latitude = location.getLatitude();
        longitude = location.getLongitude();

        // Only the first fix moves the camera. changeLatLng moves only the centre, so the zoom of
        // 16 set in initMap stays.
        if (isLocation == false) {
            map.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude))); // 直接移动到指定点
            isLocation = true;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imgLeft:
                finish();
                break;
            case R.id.iv_search:
                // Runs in the background and reports back to onPoiSearched. Nothing clears
                // poiItemList, so each tap adds the returned items after those already listed.
                poiSearch.searchPOIAsyn();
                break;
            case R.id.tvRight:
                // Returns result code 1 with no data Intent, then closes.
                setResult(1);
                finish();
                break;

        }

    }



     @Override
     public void onPoiSearched(PoiResult poiResult, int i) {

         // A null result or a null POI list leaves the list unchanged. The result code i is not
         // consulted here.
         if (poiResult == null || poiResult.getPois() == null) {
             return;
         }
         poiItemList.addAll(poiResult.getPois());
         // Passes the most recent fix, or (0, 0) before any fix, so the adapter can relate each
         // POI to the user's position.
         resultAdapter.setLatlon(new LatLng(latitude,longitude));
         resultAdapter.notifyDataSetChanged();
     }

     @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
