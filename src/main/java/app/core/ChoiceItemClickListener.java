/*
 * Click handler that asks the choice popup's shared presenter to load a category, using the title,
 * path and folder index captured when the handler was built.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;

public class ChoiceItemClickListener implements View.OnClickListener {
    public final ChoicePopupActivity activity;
    public final String title;
    public final String path;
    public final long folderIdx;

    public ChoiceItemClickListener(ChoicePopupActivity activity, String title, String path, long folderIdx) {
        this.activity = activity;
        this.title = title;
        this.path = path;
        this.folderIdx = folderIdx;
    }

    @Override
    public void onClick(View v) {
        // mPresenter is static on the activity and may be null, in which case the click does
        // nothing.
        if (ChoicePopupActivity.mPresenter != null)
            ChoicePopupActivity.mPresenter.loadCategory(title, path, folderIdx);
    }
}
