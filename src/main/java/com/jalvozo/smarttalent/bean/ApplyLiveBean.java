package com.jalvozo.smarttalent.bean;

/**
 * A live room; no field of it is read.
 */
public class ApplyLiveBean {
}
