/*
 * Folder list response: the inherited header plus a list of folders, each with an index, name,
 * type index, thumbnail, pin count, flag and two timestamps. equals and hashCode skip the header
 * because of callSuper=false.
 */
package com.renvenix.android.veaver.enterprise.model.folder;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class FolderGetResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private List<Folder> folders;
    }

    @lombok.Data
    public static class Folder {
        private long idx;
        private String folderName;
        private int folderTypeIdx;
        private String recentThumbnail;
        private int pinCount;
        private String newPinFlag;
        private long uptDate;
        private long regDate;
    }
}
