/*
 * Click handler that, when the fragment has a callback set, shows a confirmation dialog asking
 * whether to continue the user selection. The dialog uses a custom popup layout, and its negative
 * and positive buttons each get a listener built from this object, so they can reach the same
 * fragment.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;

public class ContinueSelectionClickListener implements View.OnClickListener {
    public final FavoritesTitleHolder fragment;

    public ContinueSelectionClickListener(FavoritesTitleHolder fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A null callback makes the tap do nothing, so no dialog appears.
        if (FavoritesTitleHolder.callbackOf(fragment) != null) {
            new CustomAlertDialogBuilder(FavoritesTitleHolder.rootContextOf(fragment))
                    .setCustomView(LayoutInflater.from(FavoritesTitleHolder.contextOf(fragment)).inflate(R.layout.layout_common_popup,null))
                    .setTitle(R.string.user_selection_continue_popup_title)
                    .setMessage(FavoritesTitleHolder.appContextOf(fragment).getString(R.string.user_selection_continue_popup))
                    .setNegativeButton(R.string.common_0002, new NoOpClickListener2(this))
                    .setPositiveButton(R.string.user_selection_continue, new ActionClickListener7(this))
                    .show();
        }
    }
}
