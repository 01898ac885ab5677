/*
 * decodeText hands back the same string it is given, unchanged.
 */
package app.core;

public class PlayerFactory {

    public static String decodeText(String s) {
        return s;
    }
}
