package com.jalvozo.smarttalent.bean;

/**
 * State of the user; no field of it is read.
 */
public class UserStateBean {
}
