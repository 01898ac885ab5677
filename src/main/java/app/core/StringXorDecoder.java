/*
 * xorDecode walks from the last character backwards and XORs the characters alternately with 44
 * and 50, so the last character gets 44. decode returns its input unchanged.
 */
package app.core;

public class StringXorDecoder {

    public static String xorDecode(final String target) {
        final char[] chars = new char[target.length()];
        for (int i = target.length() - 1; i >= 0; ) {
            chars[i] = (char) (target.charAt(i) ^ 44);
            i--;
            if (i >= 0) {
                chars[i] = (char) (target.charAt(i) ^ 50);
                i--;
            } else {
                return new String(chars);
            }
        }
        return new String(chars);

    }

    public static String decode(String s) {
        return s;
    }
}
