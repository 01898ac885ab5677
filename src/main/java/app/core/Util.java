/*
 * Returns its string argument unchanged.
 */
package app.core;

public class Util {

    public static String DecodeBase64(String s) {
        return s;
    }
}
