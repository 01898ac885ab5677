/*
 * Models a response whose Data holds a user count and a list of UserChoiceResponseModel.User
 * entries; Lombok generates accessors, equals and hashCode, and toString appends the nested Data
 * and list between strings from decryptString helpers.
 */
package com.renvenix.android.veaver.enterprise.model.bookmark;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.home.category.CurationViewCategory;
import com.renvenix.android.veaver.enterprise.model.search.UserChoiceResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.FolderListItem;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.PinOrderItem;

import java.util.List;

import app.core.DisplayUtils;

@lombok.Data
public class BookMarkUserResponseModel extends BaseModel {
    private Data data;

    @Override
    public boolean canEqual(Object other) {
        return other instanceof BookMarkUserResponseModel;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .insert(0, CurationViewCategory.decryptString(""))
                .append(getData()).append(PinOrderItem.decryptString("")).toString();
    }

    @lombok.Data
    public static class Data {
        /**
         * Held apart from userList, and nothing here checks that it matches the list size.
         */
        private int userListCount;
        private List<UserChoiceResponseModel.User> userList;

        public boolean canEqual(Object other) {
            return other instanceof Data;
        }

        @Override
        public String toString() {
            // The user list is printed with List.toString, so each User's own toString decides how
            // entries appear.
            return new StringBuilder()
                    .insert(0, FolderListItem.decryptString(""))
                    .append(getUserListCount()).append(DisplayUtils.decryptString(""))
                    .append(getUserList()).append(FolderListItem.decryptString("")).toString();
        }
    }
}
