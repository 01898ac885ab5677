/*
 * Holds one category's idx, name and checkedFlag string, and four static helpers that each return
 * their argument as given.
 */
package com.renvenix.android.veaver.enterprise.model.home.category;

import lombok.Data;

@Data
public class CurationViewCategory {
    private int idx;
    private String name;
    private String checkedFlag;

    public static String F(String s) {
        return s;
    }

    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }

    public static String decryptString(String s) {
        return s;
    }
}
