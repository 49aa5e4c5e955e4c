/*
 * Holds one certificate's name, level, license time and license images, all as strings.
 * licenseImages is a single string, not a list.
 */
package com.jalvozo.smarttalent.bean;

/**
 * A vocational certificate.
 */
public class VocationalDetailBean {

    private String name;
    private String level;
    private String licenseTime;
    private String licenseImages;

    public String getName() {
        return name;
    }

    public String getLevel() {
        return level;
    }

    public String getLicenseTime() {
        return licenseTime;
    }

    public String getLicenseImages() {
        return licenseImages;
    }
}
