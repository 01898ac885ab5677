/*
 * A single static helper, xorDecode, that hands back exactly the string it is given.
 */
package app.core;

public class VideoInfo {

    public static String xorDecode(String s) {
        return s;
    }
}
