/*
 * decodeString returns its argument unchanged, so callers get back the same string.
 */
package app.core;

public class HeaderKeys2 {

    public static String decodeString(String s) {
        return s;
    }
}
