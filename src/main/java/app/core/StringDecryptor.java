/*
 * decrypt returns its argument exactly as given, with no change.
 */
package app.core;

public class StringDecryptor {

    public static String decrypt(String s) {
        return s;
    }
}
