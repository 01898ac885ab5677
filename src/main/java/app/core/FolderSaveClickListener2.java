/*
 * Click listener that captures a folder name, parent id, item list and share URL when it is
 * created. On click, it asks the folder dialog's presenter to add those items.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.MyFolderDialog;

import java.util.List;

public class FolderSaveClickListener2 implements View.OnClickListener {
    public final List items;
    public final String shareUrl;
    public final MyFolderDialog folderDialog;
    public final String folderName;
    public final Long parentId;

    /**
     * parentId is a boxed Long and is passed through unchanged, so a null value reaches the
     * presenter as it is.
     */
    public FolderSaveClickListener2(MyFolderDialog myFolderDialog,
                                    String folderName,
                                    Long parentId,
                                    List items,
                                    String shareUrl) {

        this.folderDialog = myFolderDialog;
        this.folderName = folderName;
        this.parentId = parentId;
        this.items = items;
        this.shareUrl = shareUrl;
    }

    @Override
    public void onClick(View view) {
        // When the dialog has no presenter, the click is ignored and no request is made.
        if (folderDialog.mPresenter != null) {
            folderDialog.mPresenter.requestAddItems(folderName, parentId, items, shareUrl);
        }
    }
}
