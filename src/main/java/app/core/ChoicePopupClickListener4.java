/*
 * Click listener that forwards a captured title, subtitle, folder id and user id to the choice
 * popup's shared presenter as a search-result load.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;

public class ChoicePopupClickListener4 implements View.OnClickListener {

    public final long folderId;

    public final long userId;

    public final ChoicePopupActivity activity;

    public final String subtitle;

    public final String title;


    public ChoicePopupClickListener4(final ChoicePopupActivity activity, final String title, final String subtitle, final long folderId, final long userId) {
        this.activity = activity;
        this.title = title;
        this.subtitle = subtitle;
        this.folderId = folderId;
        this.userId = userId;
    }

    @Override
    public void onClick(final View v) {
        // The static presenter is read at click time, not at construction, and a click is silently
        // dropped while it is null.
        if (ChoicePopupActivity.mPresenter != null) {
            ChoicePopupActivity.mPresenter.loadSearchResult(this.title, this.subtitle, this.folderId, this.userId);
        }
    }
}
