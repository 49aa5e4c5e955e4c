package com.jalvozo.smarttalent.bean;

/**
 * Customer service of the subsidy: input1 its name, input2 its chat id.
 */
public class SubsidyQueryCustomerServiceBean {

    private String input1;
    private String input2;

    public String getInput1() {
        return input1;
    }

    public String getInput2() {
        return input2;
    }
}
