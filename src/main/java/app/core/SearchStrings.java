/*
 * decode returns the string passed in, with no change made.
 */
package app.core;

public class SearchStrings {

    public static String decode(String s) {
        return s;
    }
}
