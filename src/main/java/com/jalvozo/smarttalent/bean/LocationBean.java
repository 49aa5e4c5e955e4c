/*
 * Pairs a group name with its list of city names.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Cities grouped under the initials in name.
 */
public class LocationBean {

    private String name;
    private List<String> city;

    /**
     * Stores both references as given; the list is not copied, so later changes to it show through
     * getCity.
     */
    public LocationBean(String name, List<String> city) {
        this.name = name;
        this.city = city;
    }

    public String getName() {
        return name;
    }

    public List<String> getCity() {
        return city;
    }
}
