/*
 * decode, decodeOrderText and unscrambleString each return their argument exactly as given.
 */
package app.core;

public class TextCodec {

    public static String decode(String s) {
        return s;
    }

    public static String decodeOrderText(String s) {
        return s;
    }

    public static String unscrambleString(String s) {
        return s;
    }
}
