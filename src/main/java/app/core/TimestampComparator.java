/*
 * Comparator on FilterState that puts higher getCount values first, plus a static helper that XORs
 * every character of a string.
 */
package app.core;

import java.util.Comparator;

// Orders entries by descending count.
public class TimestampComparator implements Comparator<FilterState> {
    @Override
    public int compare(FilterState filter1, FilterState filter2) {
        // Example: counts 5 and 3 give -1, so 5 sorts first; equal counts give 0. Comparing
        // instead of subtracting cannot overflow.
        return filter1.getCount() > filter2.getCount() ? -1 : filter1.getCount() < filter2.getCount() ? 1 : 0;
    }

    // XORs characters from the end backwards, alternating between two keys.
    public static String transformChars(String str) {
        char[] buffer = new char[str.length()];
        for (int i = str.length() - 1; i >= 0; i--) {
            // For a three-character string, indexes 2 and 0 are XORed with 68 and index 1 with 37;
            // the output has the input's length.
            buffer[i] = (char) (((int) str.charAt(i)) ^ 68);
            i--;
            if (i < 0) {
                break;
            }
            buffer[i] = (char) (((int) str.charAt(i)) ^ 37);
        }
        return new String(buffer);
    }
}
