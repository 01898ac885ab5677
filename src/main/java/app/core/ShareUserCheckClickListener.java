/*
 * Toggles a user's check mark in the share dialog and keeps the adapter's choice map in step. In
 * single-select mode all earlier choices are cleared before the new state is applied, so at most
 * one entry remains. The change listener is then told the final state.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.search.SearchUserResponseModel;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.adapter.ShareDialogAdapter;

public class ShareUserCheckClickListener implements View.OnClickListener {

    public final int position;

    public final ShareDialogAdapter adapter;

    public final ShareDialogAdapter.ShareUserSearchHolder holder;


    public ShareUserCheckClickListener(final ShareDialogAdapter adapter, final ShareDialogAdapter.ShareUserSearchHolder holder, final int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        this.holder.folderUserCheckImageView.setSelected(!this.holder.folderUserCheckImageView.isSelected());
        if (!this.adapter.mIsMultiSelect) {
            this.adapter.mChoiceArray.clear();
        }
        if (this.holder.folderUserCheckImageView.isSelected()) {
            // Example: in single-select mode with position 2 chosen, a click on position 5 clears
            // the map and leaves only 5 mapped to that user's key.
            this.adapter.mChoiceArray.put(this.position, ((SearchUserResponseModel.User) this.adapter.mSearchUserModel.get(this.position)).getUserKey());
        } else {
            this.adapter.mChoiceArray.remove(this.position);
        }
        this.adapter.mOnCheckChangedListener.onCheckChanged(this.position, this.holder.folderUserCheckImageView.isSelected());
    }
}
