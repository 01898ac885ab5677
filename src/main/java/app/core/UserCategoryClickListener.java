/*
 * Click handler that, when the activity's presenter is set, passes the list fixed at construction
 * to updateSelection. Clicks are ignored while the presenter is null.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.category.UserCategoryViewActivity;

import java.util.List;

public class UserCategoryClickListener implements View.OnClickListener {
    public final UserCategoryViewActivity fragment;
    public final List list;

    @Override
    public void onClick(View view) {
        if (fragment.mPresenter != null) {
            fragment.mPresenter.updateSelection(list);
        }
    }

    public UserCategoryClickListener(UserCategoryViewActivity activity, List list) {
        this.fragment = activity;
        this.list =  list;
    }
}
