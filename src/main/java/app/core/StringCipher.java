/*
 * decode returns the string it is given, with nothing changed.
 */
package app.core;

public class StringCipher {

    public static String decode(String s) {
        return s;
    }
}
