/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalvozo.smarttalent;

public class DataBindingInfo {
}
