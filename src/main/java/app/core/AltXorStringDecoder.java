/*
 * Undoes a two-key character XOR: decode rebuilds the string from back to front, and decodeString
 * returns its argument unchanged.
 */
package app.core;

public class AltXorStringDecoder {
    public static String decode(String encoded) {
        int i, len = encoded.length();
        char keychar = 0x0e;
        i = len - 1;
        char[] chars = new char[len];
        char c = 'F';

        // Walks backwards, alternating the two XOR keys
        while (i >= 0) {
            int prev = i - 1;
            chars[i] = (char) (encoded.charAt(i) ^ keychar);

            // Odd lengths end here, with index 0 taking keychar; for example, length 3 uses
            // keychar at indexes 2 and 0 and c at index 1.
            if (prev < 0) {
                return new String(chars);
            }

            i -= 2;
            chars[prev] = (char) (encoded.charAt(prev) ^ c);
        }
        return new String(chars);
    }

    public static String decodeString(String s) {
        return s;
    }
}
