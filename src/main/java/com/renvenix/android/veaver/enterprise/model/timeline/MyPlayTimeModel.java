/*
 * Holds two empty nested Lombok data types and three static string helpers, each of which returns
 * its argument unchanged, null included.
 */
package com.renvenix.android.veaver.enterprise.model.timeline;

import lombok.Data;

@Data
public class MyPlayTimeModel {

    @lombok.Data
    public static class SavePlayTime {
    }

    @lombok.Data
    public static class RealPlayTime {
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
