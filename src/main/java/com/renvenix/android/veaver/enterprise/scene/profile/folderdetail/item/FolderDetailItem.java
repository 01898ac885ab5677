/*
 * Holds one pinned entry of a folder's content list, filled by FolderDetailItemMapper from a
 * response pin. Lombok @Data generates the getters, setters, equals, hashCode and toString. Each
 * of the four static string methods returns its argument unchanged.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item;

import com.renvenix.android.veaver.enterprise.model.common.BaseUserInfoModel;
import com.renvenix.android.veaver.enterprise.model.folder.VideoRecentResponseModel;

import lombok.Data;

@Data
public class FolderDetailItem {
    private long idx;
    private long regDate;
    private String message;
    private long begin;
    private long end;
    /**
     * The mapper always sets this to false and never sets openShare, so new items start unselected
     * with a null openShare.
     */
    private boolean select;
    private String openShare;
    private VideoRecentResponseModel.Timeline timeline;
    private BaseUserInfoModel user;

    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }

    public static String decodeText(String s) {
        return s;
    }

    public static String decodeOpenShare(String s) {
        return s;
    }
}
