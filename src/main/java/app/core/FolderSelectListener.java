/*
 * Click handler for one folder row in the folder dialog: it makes that row's folder the adapter's
 * chosen one and redraws the list.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.folder.FolderGetResponseModel;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.adapter.MyFolderDialogAdapter;

public class FolderSelectListener implements View.OnClickListener {

    public final FolderGetResponseModel.Folder folder;
    public final MyFolderDialogAdapter.ShareUserSearchHolder holder;

    public FolderSelectListener(final MyFolderDialogAdapter.ShareUserSearchHolder holder, final FolderGetResponseModel.Folder folder) {
        this.holder = holder;
        this.folder = folder;
    }

    @Override
    public void onClick(final View v) {
        // The choice is kept as the folder's idx, not the row position, and notifyDataSetChanged
        // rebinds every row, so a row that showed the earlier choice is refreshed too.
        this.holder.adapter.mChoiceIdx = this.folder.getIdx();
        this.holder.adapter.notifyDataSetChanged();
    }
}
