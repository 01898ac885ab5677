/*
 * decode returns the string it is given, with no change made.
 */
package app.core;

public class RequestHeaderText {

    public static String decode(String s) {
        return s;
    }
}
