package com.jalvozo.smarttalent.bean;

/**
 * Content of a scanned exam QR code; rangem is the radius in metres around lat/lot.
 */
public class PCScanBean {

    private String scanType;
    private String accountId;
    private double lat;
    private double lot;
    private double rangem;

    public String getScanType() {
        return scanType;
    }

    public String getAccountId() {
        return accountId;
    }

    public double getLat() {
        return lat;
    }

    public double getLot() {
        return lot;
    }

    public double getRangem() {
        return rangem;
    }
}
