/*
 * Handles the category screen's dialog buttons: the left one leaves the activity, and the right
 * one saves the user's current curation list through the presenter, or does nothing when no
 * presenter exists.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.home.category.UserCategoryViewActivity;

public class UserCategoryActionListener implements DialogButtonListener {
    public final UserCategoryViewActivity activity;

    @Override
    public void onLeftClicked() {
        activity.onBackPressed();
    }

    @Override
    public void onRightClicked() {
        if( activity.mPresenter != null ){
            activity.mPresenter.updateSelection(activity.getUserCurationList());
        }
    }

    public UserCategoryActionListener(UserCategoryViewActivity activity) {
        this.activity = activity;
    }
}
