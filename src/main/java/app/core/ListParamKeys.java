/*
 * decode is an identity function that returns its input as is.
 */
package app.core;

public class ListParamKeys {

    public static String decode(String s) {
        return s;
    }
}
