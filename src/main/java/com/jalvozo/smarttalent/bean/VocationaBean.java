/*
 * Holds one certificate list entry, with an id, name and level as strings read through getters
 * only.
 */
package com.jalvozo.smarttalent.bean;

/**
 * A vocational certificate in the list.
 */
public class VocationaBean {

    private String id;
    private String name;
    private String level;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLevel() {
        return level;
    }
}
