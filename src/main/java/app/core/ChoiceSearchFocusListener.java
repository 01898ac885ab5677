/*
 * When the choice popup's search box loses focus, it either restores the unfiltered page (empty
 * query) or sends the query to the shared presenter, with the request kind picked by the static
 * choice mode. It reads the activity's binding and the static ChoicePopupActivity state directly,
 * so both must be set up before focus changes.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;

/**
 * 선택창 검색
 */
public class ChoiceSearchFocusListener implements View.OnFocusChangeListener
{
    public final ChoicePopupActivity activity;

    public ChoiceSearchFocusListener(ChoicePopupActivity choicePopupActivity)
    {
        activity = choicePopupActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        // Gaining focus does nothing; only losing it acts.
        if (!hasFocus)
        {
            if (activity.mBinding.searchGroupEditText.getText().toString().isEmpty())
            {
                // 빈값으로 포커스 헤제 되였을때 전페이지표시
                activity.mBinding.emptyLayout.setVisibility(View.GONE);
                activity.mBinding.allSelectLayout.setVisibility(View.GONE);
                activity.mBinding.viewLine.setVisibility(View.VISIBLE);
                activity.mBinding.userSearchRecyclerView.setVisibility(View.GONE);
                // Choice mode 3 leaves the favorite group as it is.
                if (ChoicePopupActivity.mChoiceMode != 3)
                    activity.mBinding.favoriteGroupLayout.setVisibility(View.GONE);

                // The container is shown by a runnable posted 100 ms later, not inline.
                ViewUtils2.postDelayed(new ShowContainerRunnable(this), 100);
            }
            else
            {
                // Mode 7 loads categories for the channel; modes 2 and 4 load timelines scoped by
                // folder or bookmark index, other modes load unscoped timelines; every request
                // starts at 0.
                activity.showProgress();
                //검색관련 요청
                if (ChoicePopupActivity.mChoiceMode == 7)
                    ChoicePopupActivity.mPresenter.loadCategory(activity.mBinding.searchGroupEditText.getText().toString(), activity.mChannelUrl, 0);
                else if (ChoicePopupActivity.mChoiceMode == 2)
                    ChoicePopupActivity.mPresenter.loadTimeLine(activity.mBinding.searchGroupEditText.getText().toString(), 0, ChoicePopupActivity.mFolderIdx, 0);
                else if (ChoicePopupActivity.mChoiceMode == 4)
                    ChoicePopupActivity.mPresenter.loadTimeLine(activity.mBinding.searchGroupEditText.getText().toString(), 0, 0, ChoicePopupActivity.mBookmarkIdx);
                else
                    ChoicePopupActivity.mPresenter.loadTimeLine(activity.mBinding.searchGroupEditText.getText().toString(), 0, 0, 0);
            }
        }
    }
}
