/*
 * Pairs an int icon with a title. Unlike the reply beans, it is built through its constructor, and
 * both values are read-only after that.
 */
package com.jalvozo.smarttalent.bean;

/**
 * A spread task entry.
 */
public class SpreadTaskBean {

    private int icon;
    private String title;

    public SpreadTaskBean(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
