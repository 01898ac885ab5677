/*
 * decode returns the string it is given, with nothing changed.
 */
package app.core;

public class TextCipher {

    public static String decode(String s) {
        return s;
    }
}
