/*
 * decode, decodeString and decrypt each return their argument exactly as given.
 */
package app.core;

public class StringDecryptorB {

    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }

    public static String decrypt(String s) {
        return s;
    }
}
