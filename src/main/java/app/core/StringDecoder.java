/*
 * Static string helpers: xorDecode XORs each character with one of two alternating keys, and the
 * other three methods return their input unchanged.
 */
package app.core;

public class StringDecoder {
    public static String xorDecode(String value) {
        char[] c = new char[value.length()];

        // Works backwards in pairs: the last char is XORed with 0x1d and the one before it with
        // 0x1b. For length 3 the indices get 0x1d, 0x1b, 0x1d. An empty string skips the loop and
        // returns empty.
        for (int i = value.length() - 1; i >= 0; i--) {
            c[i] = (char) (value.charAt(i) ^ 0x1d);
            if (i - 1 < 0) {
                break;
            }
            c[i - 1] = (char) (value.charAt(i - 1) ^ 0x1b);
            i--;
        }

        return new String(c);
    }

    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }

    public static String decryptString(String s) {
        return s;
    }
}
