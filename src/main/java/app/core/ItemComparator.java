/*
 * Orders FilterState items by ascending getCount, returning 0 for equal counts. The class also
 * carries two static string helpers.
 */
package app.core;

import java.util.Comparator;

public class ItemComparator implements Comparator<FilterState> {
    @Override
    public int compare(FilterState item1, FilterState item2) {
        if (item1.getCount() < item2.getCount()) {
            return -1;
        } else if (item1.getCount() > item2.getCount()) {
            return 1;
        }
        return 0;
    }
    /**
     * Walks backwards from the last character in pairs, XORing index i with 0x64 and index i-1
     * with 0x3b. For a length of 3, indices 2 and 0 use 0x64 and index 1 uses 0x3b.
     */
    public static String decrypt(String s) {
        char[] ret = new char[s.length()];
        for (int i = s.length()-1; i >= 0; i-=2) {
            ret[i] = (char) (s.charAt(i) ^ 0x64);
            if (i-1 < 0) break;
            ret[i-1] = (char) (s.charAt(i-1) ^ 0x3b);
        }
        return new String(ret);
    }

    /**
     * Returns its argument unchanged.
     */
    public static String xorDecode(String s) {
        return s;
    }
}
