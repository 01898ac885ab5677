/*
 * Lombok-generated data holder for a filter's enabled flag, title and count. It also has a static
 * XOR character transform and a pass-through decrypt.
 */
package app.core;

import lombok.Data;

@Data
public class FilterState {
    private boolean enabled;
    private String title;
    private int count;

    /**
     * Uses the same backward pairwise walk as AlertDialogHelper.decode, with 0x4e for the last
     * character and 0x70 for the one before it.
     */
    public static String decode(String encoded) {
        int length = encoded.length();
        char[] chars = new char[length];
        int i = length - 1;
        while (i >= 0) {
            char c = encoded.charAt(i);
            int next = i - 1;
            chars[i] = (char) (c ^ 0x4e);
            if (next < 0) {
                break;
            }
            i = next - 1;
            chars[next] = (char) (encoded.charAt(next) ^ 0x70);
        }
        return new String(chars);
    }

    public static String decrypt(String s) {
        return s;
    }
}
