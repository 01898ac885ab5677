/*
 * decode returns the given string as is, with nothing changed.
 */
package app.core;

public class StringUtil {

    public static String decode(String s) {
        return s;
    }
}
