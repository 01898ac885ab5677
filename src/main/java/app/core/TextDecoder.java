/*
 * decode and xorDecode both return their argument unchanged.
 */
package app.core;

public class TextDecoder {

    public static String decode(String s) {
        return s;
    }

    public static String xorDecode(String s) {
        return s;
    }
}
