/*
 * decode returns its argument unchanged, so callers get back the same string.
 */
package app.core;

public class EncodedStrings {

    public static String decode(String s) {
        return s;
    }
}
