/*
 * On click, clears the selection in the user category activity's presenter; if the presenter has
 * not been set, the click does nothing.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.category.UserCategoryViewActivity;

public class UserCategoryClickListener2 implements View.OnClickListener {
    public final UserCategoryViewActivity activity;

    public UserCategoryClickListener2(UserCategoryViewActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (this.activity.mPresenter != null) {
            this.activity.mPresenter.clearSelection();
        }
    }
}
