/*
 * Reverses a per-character XOR mask, choosing one of two fixed keys by each character's distance
 * from the end of the string.
 */
package app.core;

public class AltXorStringDecoder2 {

    // Unmasks characters from the end, alternating between two XOR keys.
    public static String decode(String encoded) {
        int length = encoded.length();
        char[] decoded = new char[length];
        int i = length - 1;
        while (i >= 0) {
            decoded[i] = (char) (encoded.charAt(i) ^ 0x65);
            // For a length-3 input, indexes 2 and 0 take 0x65 and index 1 takes 0x7d; the break
            // ends odd lengths at index 0.
            int next = i - 1;
            if (next < 0) {
                break;
            }
            decoded[next] = (char) (encoded.charAt(next) ^ 0x7d);
            i = next - 1;
        }

        return new String(decoded);
    }
}
