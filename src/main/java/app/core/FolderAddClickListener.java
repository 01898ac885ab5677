/*
 * Routes a click to the bound FolderFragment's onAddButtonClick. bind returns null for a null
 * fragment and this otherwise, so it can be chained when setting listeners.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.profile.folder.FolderFragment;

public class FolderAddClickListener implements View.OnClickListener {

    private FolderFragment fragment;

    public FolderAddClickListener bind(FolderFragment fragment) {
        this.fragment = fragment;
        return fragment == null ? null : this;
    }

    @Override
    public void onClick(View v) {
        fragment.onAddButtonClick(v);
    }
}
