/*
 * decode gives back the same string it receives, with no change.
 */
package app.core;

public class MiscUtils {

    public static String decode(String s) {
        return s;
    }
}
