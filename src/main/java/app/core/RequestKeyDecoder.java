/*
 * Both decodeString and xorDecode return their argument unchanged.
 */
package app.core;

public class RequestKeyDecoder {

    public static String decodeString(String s) {
        return s;
    }

    public static String xorDecode(String s) {
        return s;
    }
}
