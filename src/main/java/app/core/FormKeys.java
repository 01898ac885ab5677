/*
 * Offers two string helpers. xorDecode unmasks characters walking back from the end, using key 2
 * for the last character and 0x3a for the one before, alternating. decode returns its argument
 * unchanged.
 */
package app.core;

public class FormKeys {
    // Unmasks characters from the end, alternating between two XOR keys.
    public static String xorDecode(String input) {
        int length = input.length();
        char[] output = new char[length];
        int i = length - 1;
        while (i >= 0) {
            output[i] = (char) (input.charAt(i) ^ 2);
            int next = i - 1;
            // An odd-length input stops here after index 0, which has taken key 2.
            if (next < 0) {
                break;
            }
            output[next] = (char) (input.charAt(next) ^ 0x3a);
            i = next - 1;
        }
        return new String(output);
    }

    public static String decode(String s) {
        return s;
    }
}
