/*
 * xorString returns its argument unchanged, so callers get back the same string.
 */
package app.core;

public class EventStringDecoder {

    public static String xorString(String s) {
        return s;
    }
}
