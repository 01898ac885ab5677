/*
 * Runs a search when the keyboard's done action fires in the choice popup. It hides the keyboard
 * and reads the trimmed search text. Non-blank text asks the shared presenter to load matching
 * categories or timelines; blank text hides the result views and shows the container again. Focus
 * is cleared in both cases.
 */
package app.core;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;

public class ChoiceSearchEditorListener implements TextView.OnEditorActionListener {

    public final ChoicePopupActivity activity;


    public ChoiceSearchEditorListener(ChoicePopupActivity act){

        activity = act;

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ViewUtils2.hideKeyboard((View) v);
            String inputText = activity.mBinding.searchGroupEditText.getText().toString().trim();
            if (!inputText.isEmpty()) {
                activity.showProgress();
                // 선택 모드에 따라 검색 파라미터가 다름
                if (ChoicePopupActivity.mChoiceMode == 7) {
                    // Mode 7 searches categories in the activity's channel, mode 2 limits the
                    // timeline search to the current folder, mode 4 to the current bookmark, and
                    // any other mode passes neither.
                    ChoicePopupActivity.mPresenter.loadCategory(inputText, activity.mChannelUrl, 0);
                } else if (ChoicePopupActivity.mChoiceMode == 2) {
                    ChoicePopupActivity.mPresenter.loadTimeLine(inputText, 0, ChoicePopupActivity.mFolderIdx, 0);
                } else if (ChoicePopupActivity.mChoiceMode == 4) {
                    ChoicePopupActivity.mPresenter.loadTimeLine(inputText, 0, 0, ChoicePopupActivity.mBookmarkIdx);
                } else {
                    ChoicePopupActivity.mPresenter.loadTimeLine(inputText, 0, 0, 0);
                }

            } else {
                activity.mBinding.emptyLayout.setVisibility(View.GONE);
                activity.mBinding.userSearchRecyclerView.setVisibility(View.GONE);
                activity.mBinding.favoriteGroupLayout.setVisibility(View.GONE);
                activity.mBinding.container.setVisibility(View.VISIBLE);
            }

            v.clearFocus();
        }
        // Returning false leaves the action unconsumed, so the text view's default handling still
        // runs.
        return false;
    }
}
