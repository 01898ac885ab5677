/*
 * Holds one recent entry, a selection flag and its timeline, with Lombok @Data generating
 * accessors, equals, hashCode and toString. The four static decode methods each return their
 * argument unchanged.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.recent.item;

import com.renvenix.android.veaver.enterprise.model.folder.VideoRecentResponseModel;

import lombok.Data;

@Data
public class RecentItem {
    private boolean select;
    private VideoRecentResponseModel.Timeline timeline;

    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }

    public static String decodeText(String s) {
        return s;
    }

    public static String decodeValue(String s) {
        return s;
    }
}
