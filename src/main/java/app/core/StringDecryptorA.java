/*
 * decodeString returns the string passed in, with no change made.
 */
package app.core;

public class StringDecryptorA {

    public static String decodeString(String s) {
        return s;
    }
}
