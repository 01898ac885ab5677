/*
 * Turns a VideoRecentResponseModel into FolderDetailItem rows, one per pin and in pin order. Each
 * row copies the pin's fields and starts unselected. Its two static string methods return their
 * argument unchanged.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.mapper;

import com.renvenix.android.veaver.enterprise.model.folder.VideoRecentResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.FolderDetailItem;

import java.util.ArrayList;
import java.util.List;

public class FolderDetailItemMapper {

    /**
     * The response itself must be non-null. Missing data or a missing pin list gives an empty list
     * rather than null, so callers can always read its size.
     */
    public List<FolderDetailItem> getFolderDetailItemList(VideoRecentResponseModel response) {
        List<FolderDetailItem> itemList = new ArrayList<>();
        if (response.getData() == null || response.getData().getPins() == null) {
            return itemList;
        }

        for (VideoRecentResponseModel.Pin pin : response.getData().getPins()) {
            FolderDetailItem item = new FolderDetailItem();
            item.setIdx(pin.getIdx());
            item.setRegDate(pin.getRegDate());
            item.setMessage(pin.getMessage());
            item.setBegin(pin.getBegin());
            item.setEnd(pin.getEnd());
            // Every row starts unselected, whatever state an earlier list had.
            item.setSelect(false);
            item.setTimeline(pin.getTimeline());
            item.setUser(pin.getUser());
            itemList.add(item);
        }
        return itemList;
    }

    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }
}
