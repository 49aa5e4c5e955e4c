/*
 * Holds one amount, its currency and a checked flag, all fixed by the constructor, with no getters
 * or setters.
 */
package com.jalvozo.smarttalent.bean;

/**
 * A recharge option.
 */
public class MoneyOptionBean {

    private String money;
    private String currency;
    private boolean checked;

    public MoneyOptionBean(String money, String currency, boolean checked) {
        this.money = money;
        this.currency = currency;
        this.checked = checked;
    }
}
