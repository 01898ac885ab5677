/*
 * decode returns the given string unchanged, with no transformation.
 */
package app.core;

public class ShareStringUtil {

    public static String decode(String s) {
        return s;
    }
}
