/*
 * Both decode and decodeString return their argument unchanged.
 */
package app.core;

public class StringCodec {

    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }
}
