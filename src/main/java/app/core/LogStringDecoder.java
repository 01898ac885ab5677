/*
 * decode returns the given string untouched, null included.
 */
package app.core;

public class LogStringDecoder {

    public static String decode(String s) {
        return s;
    }
}
