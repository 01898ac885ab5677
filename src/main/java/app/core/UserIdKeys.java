/*
 * Returns its string argument unchanged.
 */
package app.core;

public class UserIdKeys {

    public static String decode(String s) {
        return s;
    }
}
