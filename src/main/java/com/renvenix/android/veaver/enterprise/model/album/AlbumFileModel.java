/*
 * Holds an image's file path, id and thumbnail path; Lombok generates accessors, equals and
 * hashCode, while toString joins the three values between strings returned by decryptString
 * helpers.
 */
package com.renvenix.android.veaver.enterprise.model.album;

import com.renvenix.android.veaver.enterprise.common.application.Global;

import app.core.EnumTriple;
import lombok.Data;

@Data
public class AlbumFileModel {

    public String filePath;
    public String imageId;
    public String thumbFilePath; // 썸네일

    public String getThumbFilePath() {
        return thumbFilePath;
    }

    public boolean canEqual(Object other) {
        return other instanceof AlbumFileModel;
    }

    @Override
    public String toString() {
        return new StringBuilder().insert(0, Global.decryptString("")).append(getFilePath())
                .append(EnumTriple.decryptString("")).append(getImageId()).append(Global.decryptString(""))
                .append(getThumbFilePath()).append(EnumTriple.decryptString("")).toString();
    }

    // Decodes a string whose characters are XOR-ed with two alternating keys, starting from the end
    public static String decryptString(String encryptedString) {
        int length = encryptedString.length();
        char[] charArray = new char[length];
        // Steps down from the last index in pairs: the last character and every second one before
        // it use key 4, and the rest use ';', so for length 3 indices 2 and 0 use 4 and index 1
        // uses ';'.
        int i = length - 1;
        while (i >= 0) {
            charArray[i] = (char) (encryptedString.charAt(i) ^ 4);
            // Ends the loop at index 0 for odd lengths, so the second step never reads index -1.
            if (i < 1) {
                break;
            }
            i--;
            charArray[i] = (char) (encryptedString.charAt(i) ^ ';');
            i--;
        }
        return new String(charArray);
    }

    /**
     * Returns its argument unchanged.
     */
    public static String decodeString(String s) {
        return s;
    }
}
