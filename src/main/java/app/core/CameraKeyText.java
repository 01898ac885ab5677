/*
 * decode returns its argument unchanged, null included.
 */
package app.core;

public class CameraKeyText {

    public static String decode(String s) {
        return s;
    }
}
