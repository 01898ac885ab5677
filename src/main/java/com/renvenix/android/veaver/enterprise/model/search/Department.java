/*
 * Holds three static methods that each return their String argument unchanged; the class has no
 * fields.
 */
package com.renvenix.android.veaver.enterprise.model.search;

public class Department {

    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }

    public static String keyOf(String s) {
        return s;
    }
}
