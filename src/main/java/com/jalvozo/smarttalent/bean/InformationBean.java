package com.jalvozo.smarttalent.bean;

/**
 * An entry of the index menu; no field of it is read.
 */
public class InformationBean {
}
