/*
 * decode returns its input string as is, with no change made.
 */
package app.core;

public class RequestKeys {

    public static String decode(String s) {
        return s;
    }
}
