/*
 * Event built by Lombok that carries a finish type and an int value.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.folder.event;

import lombok.Data;

@Data
public class FolderDetailFinishEvent {
    public enum Type {
        Folder_Detail_Finish
    }

    private final Type type;
    private final int data;
}
