package com.jalvozo.smarttalent.bean;

/**
 * Reply to a courseware event; type "结束" after the end report.
 */
public class VideoStateBean {

    private String type;

    public String getType() {
        return type;
    }
}
