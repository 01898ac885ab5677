/*
 * Decodes strings by XOR-ing each character with one of two fixed keys, picked by its position.
 */
package app.core;

public class StringDecoder2 {

    // XORs characters from the end alternately with ',' and ')'.
    public static String decodeString(String encoded) {
        char[] chars = new char[encoded.length()];
        int i = encoded.length() - 1;
        while (i >= 0) {
            // Walking from the end assigns keys by distance from the last character. For length 3,
            // indexes 2 and 0 use ',' and index 1 uses ')'.
            int i2 = i - 1;
            chars[i] = (char) (encoded.charAt(i) ^ ',');
            if (i2 < 0) {
                i = i2;
            } else {
                i = i2 - 1;
                chars[i2] = (char) (encoded.charAt(i2) ^ ')');
            }
        }
        return new String(chars);
    }
}
