/*
 * Models a bookmark list response: the outer object holds Data, which carries a count and a list
 * of BookMark entries, each with index, title, user count, thumbnail URLs and a flag string.
 * Lombok generates accessors, equals and hashCode from the fields, and each level's toString
 * appends the next level, so printing the response prints every bookmark.
 */
package com.renvenix.android.veaver.enterprise.model.bookmark;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.home.category.CurationViewCategory;
import com.renvenix.android.veaver.enterprise.scene.player.item.ResolutionItem;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.PinOrderItem;

import java.util.List;

import app.core.AlertDialogHelper;
import app.core.DoubleBackExitHelper;
import app.core.QuizVoteGroupBuilder;

@lombok.Data
public class BookMarkListResponseModel extends BaseModel {
    private Data data;

    /**
     * Lombok's equals calls canEqual on the other object, so this override treats only
     * BookMarkListResponseModel instances and subclasses as comparable.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof BookMarkListResponseModel;
    }

    @Override
    public String toString() {
        return new StringBuilder().insert(0, AlertDialogHelper.decryptString(""))
                .append(getData()).append(CurationViewCategory.decryptString("")).toString();
    }

    @lombok.Data
    public static class Data {
        /**
         * Kept apart from userBookmarkList; nothing here keeps it equal to the list size.
         */
        private int totalListCount;
        private List<BookMark> userBookmarkList;

        public boolean canEqual(Object other) {
            return other instanceof Data;
        }

        @Override
        public String toString() {
            // A null userBookmarkList prints as null; otherwise List.toString calls
            // BookMark.toString for each entry.
            return new StringBuilder()
                    .insert(0, DoubleBackExitHelper.decryptString(""))
                    .append(getTotalListCount()).append(QuizVoteGroupBuilder.decryptString(""))
                    .append(getUserBookmarkList()).append(DoubleBackExitHelper.decryptString("")).toString();
        }
    }

    @lombok.Data
    public static class BookMark {
        private int bookmarkIdx;
        private String title;
        private int userCount;
        private List<String> thumbnailUrlList;
        private String newFlag;

        public boolean canEqual(Object other) {
            return other instanceof BookMark;
        }

        @Override
        public String toString() {
            return new StringBuilder()
                    .insert(0, ResolutionItem.decryptString(""))
                    .append(getBookmarkIdx()).append(PinOrderItem.decryptString("")).append(getTitle())
                    .append(ResolutionItem.decryptString("")).append(getUserCount())
                    .append(PinOrderItem.decryptString("")).append(getThumbnailUrlList())
                    .append(ResolutionItem.decryptString("")).append(getNewFlag())
                    .append(PinOrderItem.decryptString("")).toString();
        }
    }
}
