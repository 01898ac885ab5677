/*
 * decodeKey returns its argument unchanged, so callers get back the same string.
 */
package app.core;

public class HeaderKeys {

    public static String decodeKey(String s) {
        return s;
    }
}
