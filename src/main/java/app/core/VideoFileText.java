/*
 * A single static helper, xorDecode, that hands back exactly the string it is given.
 */
package app.core;

public class VideoFileText {

    public static String xorDecode(String s) {
        return s;
    }
}
