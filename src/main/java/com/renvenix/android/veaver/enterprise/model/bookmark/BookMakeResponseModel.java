/*
 * Wraps a Data payload of a bookmark index plus total, overlap and succeeded counts; Lombok
 * supplies accessors and equality, and each toString appends field values between strings from
 * decryptString helpers.
 */
package com.renvenix.android.veaver.enterprise.model.bookmark;

import com.renvenix.android.veaver.enterprise.model.album.AlbumFileModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoCategoryResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.shoot.ProfileShootContract;

import app.core.StringDecoder;

@lombok.Data
public class BookMakeResponseModel extends BaseModel {
    private Data data;

    /**
     * Lombok's generated equals calls canEqual on the other object, so only BookMakeResponseModel
     * instances and subclasses compare equal.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof BookMakeResponseModel;
    }

    @Override
    public String toString() {
        // A null data field is appended as the text null by StringBuilder.append(Object);
        // otherwise Data.toString supplies the text.
        return new StringBuilder().insert(0, AlbumFileModel.decryptString("")).append(getData())
                .append(VideoCategoryResponseModel.decryptString("")).toString();
    }

    @lombok.Data
    public static class Data {
        private long bookmarkIdx;
        private long totalCount;
        private long overlapCount;
        private long succeededCount;

        public boolean canEqual(Object other) {
            return other instanceof Data;
        }

        @Override
        public String toString() {
            return new StringBuilder().insert(0, StringDecoder.decryptString(""))
                    .append(getBookmarkIdx()).append(ProfileShootContract.decryptString("")).append(getTotalCount())
                    .append(StringDecoder.decryptString("")).append(getOverlapCount())
                    .append(ProfileShootContract.decryptString("")).append(getSucceededCount())
                    .append(StringDecoder.decryptString("")).toString();
        }
    }
}
