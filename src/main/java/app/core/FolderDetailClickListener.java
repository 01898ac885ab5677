/*
 * Forwards each click to the folder detail fragment's own onClick, once a fragment has been bound.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.FolderDetailFragment;

public class FolderDetailClickListener implements View.OnClickListener {
    private FolderDetailFragment fragment;

    @Override
    public void onClick(View v) {
        this.fragment.onClick(v);
    }

    /**
     * Returns null for a null fragment so the caller can tell the bind failed; onClick
     * dereferences the field, so it must not run before a successful bind.
     */
    public FolderDetailClickListener bindFragment(FolderDetailFragment folderDetailFragment) {
        this.fragment = folderDetailFragment;
        if (folderDetailFragment == null) {
            return null;
        }
        return this;
    }
}
