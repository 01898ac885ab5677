/*
 * decode XORs characters from the end, alternating 73 and 40, so the last character always uses
 * 73; getString returns its argument unchanged.
 */
package app.core;

public class XorTextDecoder {
    public static String decode(String encoded) {
        int len = encoded.length();
        char[] result = new char[len];
        int i = len - 1;
        while (i >= 0) {
            result[i] = (char) (((int) encoded.charAt(i)) ^ 73);
            i--;
            if (i < 0) {
                break;
            }
            int i2 = i - 1;
            result[i] = (char) (((int) encoded.charAt(i)) ^ 40);
            i = i2;
        }
        return new String(result);
    }

    public static String getString(String s) {
        return s;
    }
}
