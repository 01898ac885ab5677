/*
 * Toggles the activity's select-all control when it is clicked, then asks the activity to refresh
 * its selection data.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.home.category.UserCategoryViewActivity;

public class CategorySelectAllClickListener implements View.OnClickListener {
    public final UserCategoryViewActivity activity;

    @Override
    public void onClick(View view) {
        // The new state is the opposite of the text view's current selection, and the text, its
        // label and the image are all set to it before refreshAllSelectData runs.
        boolean selected = !activity.mBind.categoryAllSelectTextView.isSelected();
        activity.mBind.categoryAllSelectTextView.setSelected(selected);
        activity.mBind.categoryAllSelectTextView.setText(selected ? R.string.home_curation_category_0003 : R.string.home_curation_category_0002);
        activity.mBind.categoryAllSelectImageView.setSelected(selected);

        activity.refreshAllSelectData();
    }

    public CategorySelectAllClickListener(UserCategoryViewActivity activity) {
        this.activity = activity;
    }
}
