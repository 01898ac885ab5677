package com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.mapper;

public class FolderDetailItemMapper {

    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }
}
