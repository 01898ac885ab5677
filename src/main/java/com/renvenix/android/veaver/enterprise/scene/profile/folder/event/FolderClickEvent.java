/*
 * Event posted on the event bus that carries an action type and the folder item it concerns;
 * Lombok @Data generates its constructor and accessors.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.folder.event;

import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.FolderListItem;

import lombok.Data;

@Data
public class FolderClickEvent {
    public enum Type {
        Folder_Add, Folder_Detail, Content_Delete
    }

    private final Type type;
    private final FolderListItem data;
}
