/*
 * decode returns its input unchanged.
 */
package app.core;

public class MiscUtil {

    public static String decode(String s) {
        return s;
    }
}
