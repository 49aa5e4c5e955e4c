/*
 * Wraps one Baidu LocationClient behind a lazily created instance and caches the latest fix in
 * static fields. initLocation must run first: it builds the client once with the default options,
 * registers MyLocationListener and starts it. Each fix then overwrites the static fields that the
 * static getters read. Before any fix the getters give 0 for coordinates and an empty string for
 * text. destroy stops the client and clears it so initLocation can build a new one.
 */
package com.jalvozo.smarttalent.service;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/** 
 * @className LocationService.java
 * @method 位置信息获取类
 */
public class LocationService {
	private static LocationService instance = null;
	public static LocationClient client = null;
	private LocationClientOption mOption;
	/**
	 * Guards creation, start, stop and destroy of the client; the listener and the static getters
	 * use the static fields without it.
	 */
	private Object objLock = new Object();

	private static double latitude = 0;
	private static double longitude = 0;
	private static String address = null;
	private static String city = null;
	private static String province = null;
	private static String country = null;
	private static String code = null;

	public static LocationService getInstance() {
		if (instance == null) {
			instance = new LocationService();
		}
		return instance;
	}

	public static double getLatitude() {
		return latitude;
	}

	public static double getLongitude() {
		return longitude;
	}

	public static String getAddress() {
		if (address == null) {
			return "";
		}
		return address;
	}

	public static String getCity() {
		if (city == null) {
			return "";
		}
		return city;
	}

	public static String getProvince() {
		if (province == null) {
			return "";
		}
		return province;
	}

	public static String getCountry() {
		if (country == null) {
			return "";
		}
		return country;
	}

	public static String getCode() {
		if (code == null) {
			return "";
		}
		return code;
	}

	public void initLocation(Context context) throws Exception {
		synchronized (objLock) {
			if (client == null) {
				client = new LocationClient(context);
				client.setLocOption(getDefaultLocationClientOption());
			    // registerListener dereferences client, so it has to come after the assignment
			    // above.
			    registerListener(new MyLocationListener());
				start();
			}

		}
	}

	public void destroy() {
		synchronized (objLock) {
			if (client != null) {
				stop();
				client = null;
			}
		}
	}

	/*
	 * 刷新位置
	 */
	public static void refreshLocation() {
		// Does nothing before initLocation or after destroy, since client is null then.
		if (client != null) {
			client.requestLocation();
		}
	}

	public LocationClientOption getDefaultLocationClientOption() {
		// Built once and cached in mOption, so later calls return the same options object.
		if (mOption == null) {
			mOption = new LocationClientOption();
			mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
			mOption.setCoorType("bd09ll");
			mOption.setIsNeedAddress(true);
			mOption.setNeedDeviceDirect(false);
			mOption.setIsNeedLocationDescribe(true);
			mOption.setOpenGps(true);
			mOption.setOpenAutoNotifyMode();
			// The first argument is 10 * 60 * 1000 = 600000 ms, ten minutes.
			mOption.setOpenAutoNotifyMode(10 * 60 * 1000, 1, 1);
		}
		return mOption;
	}

	/**
	 * 开启位置检索
	 */
	public void start() {
		synchronized (objLock) {
			if (client != null && !client.isStarted()) {
				client.start();
			}
		}
	}

	/**
	 * 停止位置检索
	 */
	public void stop() {
		synchronized (objLock) {
			if (client != null && client.isStarted()) {
				client.stop();
			}
		}
	}

	/**
	 * 是否开启位置检索
	 */
	public boolean isStart() {
		// Like requestHotSpotState and registerListener, this dereferences client, which is null
		// before initLocation and after destroy.
		return client.isStarted();
	}

	/**
	 * 请求查询热点状态
	 */
	public boolean requestHotSpotState() {
		return client.requestHotSpotState();
	}

	/**
	 * 注册位置监听接口
	 */
	public boolean registerListener(BDAbstractLocationListener listener) {
		boolean isSuccess = false;
		if (listener != null) {
			client.registerLocationListener(listener);
			isSuccess = true;
		}
		return isSuccess;
	}

	public void unregisterListener(BDAbstractLocationListener listener) {
		if (listener != null) {
			client.unRegisterLocationListener(listener);
		}
	}

	public class MyLocationListener extends BDAbstractLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			latitude = location.getLatitude();
			longitude = location.getLongitude();
			city = location.getCity();
			province = location.getProvince();
			// country receives the district, so getCountry returns the district name from the fix.
			country = location.getDistrict();
			code = location.getCityCode();
			
			// When a fix has no address the one from the previous fix is kept. The other fields
			// are overwritten even with null, which the getters turn into an empty string.
			if (location.getAddrStr() != null) {
				address = location.getAddrStr();
			}
			if (location.getFloor() != null) {
				client.startIndoorMode();
				latitude = location.getLatitude();
				longitude = location.getLongitude();
			}
		}
	}
}
