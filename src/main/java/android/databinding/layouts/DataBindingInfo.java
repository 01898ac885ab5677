/*
 * Restores readable text from an encoded string by XOR-ing each character with a key picked by its
 * distance from the end.
 */
package android.databinding.layouts;

public class DataBindingInfo {
    public static String F(String pi) {
        int prev;
        char[] chars = new char[pi.length()];
        int i = pi.length() - 1;
        // walks backwards, alternating the XOR key between 0x72 and 1
        while (i >= 0) {
            prev = i - 1;
            chars[i] = (char) (pi.charAt(i) ^ 0x72);
            // With an odd length, index 0 takes the 0x72 key and has no partner, so the loop stops
            // here.
            if (prev < 0) {
                break;
            }
            i = prev - 1;
            chars[prev] = (char) (pi.charAt(prev) ^ 1);
        }
        return new String(chars);
    }
}
