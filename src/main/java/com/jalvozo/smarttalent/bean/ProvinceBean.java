package com.jalvozo.smarttalent.bean;

/**
 * A province; flag marks the selected one, index its place in the full list.
 */
public class ProvinceBean {

    private String name;
    private boolean flag;
    private int index;
    private String firstLetter;

    public ProvinceBean(String name, boolean flag, int index) {
        this.name = name;
        this.flag = flag;
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public int getIndex() {
        return index;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    /** Sets firstLetter to the upper-case first pinyin letter of name. */
    public void initName() {
        firstLetter = com.jalvozo.smarttalent.util.Cn2Spell.getPinYinFirstLetter(name).toUpperCase();
    }
}
