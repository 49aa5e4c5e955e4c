/*
 * Pairs a city name, fixed at construction, with a selection flag that starts false and is toggled
 * through setFlag.
 */
package com.jalvozo.smarttalent.bean;

/**
 * A city; flag marks the selected one.
 */
public class UrbanAreaBean {

    private String cityName;
    private boolean flag;

    public UrbanAreaBean(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
