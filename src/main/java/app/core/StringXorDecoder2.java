/*
 * Reverses a two-key XOR on a string. Walking back from the last character, characters alternate
 * between FIRST_KEY and SECOND_KEY.
 */
package app.core;

public class StringXorDecoder2 {
    private static final char FIRST_KEY = 'z';
    private static final char SECOND_KEY = '0';

    public static String decode(String string) {
        char[] charArray = new char[string.length()];
        // Each pass handles two characters: index i with FIRST_KEY, then i-1 with SECOND_KEY. For
        // length 3, index 2 uses FIRST_KEY, 1 uses SECOND_KEY and 0 uses FIRST_KEY.
        for (int i = charArray.length - 1; i >= 0; i--) {
            char c = string.charAt(i);
            charArray[i] = (char) (FIRST_KEY ^ c);
            if (--i >= 0) {
                charArray[i] = (char) (string.charAt(i) ^ SECOND_KEY);
            }
        }
        return new String(charArray);
    }

    public static String decodeString(String s) {
        // Applies no transformation; the input is returned as is.
        return s;
    }
}
