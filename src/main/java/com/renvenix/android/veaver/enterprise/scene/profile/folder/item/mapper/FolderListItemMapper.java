/*
 * Supplies a static routine that rebuilds a string by XOR-ing each character with one of two
 * alternating keys, working from the end, plus a decode method that returns its input as is.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.folder.item.mapper;

public class FolderListItemMapper {
    // Decodes a string by XOR-ing characters from the end, alternating two keys.
    public static String decodeString(String obfuscatedString) {
        int length = obfuscatedString.length();
        char[] chars = new char[length];
        // Because the keys alternate backward from the last index, the key used for index 0
        // depends on whether the length is odd or even.
        int i = length - 1;
        while (i >= 0) {
            chars[i] = (char) (obfuscatedString.charAt(i) ^ 0x1F);
            i--;
            if (i < 0) {
                break;
            }
            chars[i] = (char) (obfuscatedString.charAt(i) ^ 0x2D);
            i--;
        }
        return new String(chars);
    }

    public static String decode(String s) {
        return s;
    }
}
