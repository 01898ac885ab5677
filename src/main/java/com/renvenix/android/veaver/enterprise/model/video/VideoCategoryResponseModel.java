/*
 * Maps a category list reply in which each Category carries only an int idx. The class also adds
 * static string helpers.
 */
package com.renvenix.android.veaver.enterprise.model.video;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class VideoCategoryResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private List<Category> categories;
    }

    @lombok.Data
    public static class Category {
        private int idx;
    }

    /**
     * Each of the six helpers below returns its argument unchanged, null included, so calling any
     * of them leaves the string as it was.
     */
    public static String decode(String s) {
        return s;
    }

    public static String decodeKey(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }

    public static String decodeTag(String s) {
        return s;
    }

    public static String decodeText(String s) {
        return s;
    }

    public static String decryptString(String s) {
        return s;
    }
}
