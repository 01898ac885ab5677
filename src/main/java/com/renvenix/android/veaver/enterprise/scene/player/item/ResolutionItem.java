/*
 * Immutable description of one video resolution: name, width, height and format as strings, plus a
 * note that takes one of four enum values. Each of the three static string helpers returns its
 * argument as it was passed in.
 */
package com.renvenix.android.veaver.enterprise.scene.player.item;

public class ResolutionItem {

    public enum ResolutionNoteEnum {
        LHD, MHD, HD, XLHD
    }

    public final String name;
    public final String width;
    public final String height;
    public final String format;
    public final ResolutionNoteEnum note;

    public ResolutionItem(String name, String width, String height, String format, ResolutionNoteEnum note) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.format = format;
        this.note = note;
    }

    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }

    public static String decryptString(String s) {
        return s;
    }
}
