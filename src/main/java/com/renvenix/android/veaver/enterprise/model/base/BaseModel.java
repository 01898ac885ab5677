/*
 * Base of the response models: a header holding an int result code and a message, with accessors,
 * equals, hashCode and toString from Lombok's @Data. Each static decode helper returns its
 * argument unchanged.
 */
package com.renvenix.android.veaver.enterprise.model.base;

import lombok.Data;

@Data
public class BaseModel {
    private Header header;

    @lombok.Data
    public static class Header {
        private int resultCode;
        private String resultMessage;
    }

    public static String decode(String s) {
        return s;
    }

    public static String decodeSpan(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }

    public static String decodeText(String s) {
        return s;
    }

    public static String transformString(String s) {
        return s;
    }
}
