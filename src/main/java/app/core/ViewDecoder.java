/*
 * A single static helper, decode, that hands back exactly the string it is given.
 */
package app.core;

public class ViewDecoder {

    public static String decode(String s) {
        return s;
    }
}
