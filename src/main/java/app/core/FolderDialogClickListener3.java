/*
 * Captures the arguments of a folder save request when it is built and replays them to the
 * MyFolderDialog's presenter on each click.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.MyFolderDialog;

public class FolderDialogClickListener3 implements View.OnClickListener {
    public final MyFolderDialog dialog;
    public final String name;
    /**
     * Boxed, so unlike the other indices it may be null, and it is passed to requestSave as is.
     */
    public final Long folderIdx;
    public final long userIdx;
    public final String description;
    public final long timelineIdx;
    public final long videoIdx;

    public FolderDialogClickListener3(final MyFolderDialog dialog, final String name, final Long folderIdx, final long userIdx, final String description, final long timelineIdx, final long videoIdx) {
        this.dialog = dialog;
        this.name = name;
        this.folderIdx = folderIdx;
        this.userIdx = userIdx;
        this.description = description;
        this.timelineIdx = timelineIdx;
        this.videoIdx = videoIdx;
    }

    @Override
    public void onClick(View v) {
        // The presenter is read at click time, not captured, so a click after it has been cleared
        // does nothing instead of failing.
        if (dialog.mPresenter != null)
            dialog.mPresenter.requestSave(name, folderIdx, userIdx, description, timelineIdx, videoIdx);
    }
}
