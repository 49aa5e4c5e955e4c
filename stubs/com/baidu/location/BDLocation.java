// Stand-in for Baidu Location's BDLocation: a configured position (see LocationClient).
package com.baidu.location;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final String city;
    private final String province;
    private final String district;
    private final String cityCode;
    private final String addrStr;

    BDLocation(double latitude, double longitude, String city, String province, String district, String cityCode, String addrStr) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.province = province;
        this.district = district;
        this.cityCode = cityCode;
        this.addrStr = addrStr;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getDistrict() {
        return district;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAddrStr() {
        return addrStr;
    }

    /** No indoor positioning: always null. */
    public String getFloor() {
        return null;
    }
}
