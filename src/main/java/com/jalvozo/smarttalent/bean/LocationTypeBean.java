package com.jalvozo.smarttalent.bean;

/**
 * A row of a type list; type 2 selected, 0 above it, 1 below it, 3 other.
 */
public class LocationTypeBean {

    private int type;
    private String typeName;

    /** Starts unselected (type 3). */
    public LocationTypeBean(String typeName) {
        this(3, typeName);
    }

    public LocationTypeBean(int type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }
}
