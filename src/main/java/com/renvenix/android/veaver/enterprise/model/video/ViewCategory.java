/*
 * Lombok-generated data holder for a category's index, name, tag and timeline count; each of its
 * four static helpers returns its argument unchanged.
 */
package com.renvenix.android.veaver.enterprise.model.video;

import lombok.Data;

@Data
public class ViewCategory {
    private int idx;
    private String name;
    private String tag;
    private long timelineCount;

    public static String decode(String s) {
        return s;
    }

    public static String decodeKey(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }

    public static String decodeText(String s) {
        return s;
    }
}
