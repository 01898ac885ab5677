/*
 * Has three static methods, each returning its argument unchanged; UserListLayout calls
 * decodeString when it navigates.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.mapper;

public class PinUserItemMapper {

    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }

    public static String decodeXorString(String s) {
        return s;
    }
}
