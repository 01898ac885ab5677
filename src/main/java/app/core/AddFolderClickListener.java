/*
 * Forwards a tap on the add-folder row to the add-folder listener, if one is set. The lookup goes
 * through the holder's own adapter, not through the adapter field.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.adapter.MyFolderDialogAdapter;

public class AddFolderClickListener implements View.OnClickListener {

    public final MyFolderDialogAdapter.AddFolderHolder holder;
    public final MyFolderDialogAdapter adapter;

    public AddFolderClickListener(MyFolderDialogAdapter.AddFolderHolder holder, MyFolderDialogAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set or cleared after construction takes
        // effect; with none set the tap is ignored.
        if (holder.adapter.mOnAddFolderListener != null) {
            holder.adapter.mOnAddFolderListener.onAddFolder();
        }
    }
}
