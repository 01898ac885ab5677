/*
 * Routes an answered choice to the popup's shared static presenter, picking the request by the
 * static choice mode, and adds a chosen user to the activity.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.search.UserChoiceResponseModel;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;

public class ChoicePopupListener2 implements UserChoiceListener {

    public final ChoicePopupActivity activity;


    public ChoicePopupListener2(ChoicePopupActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onChoiceAnswered(int position, String mWho) {
        // position is zero-based and is sent one-based, so position 0 goes out as 1 (or "1" for
        // searches). Mode 7 loads a timeline range, 2 passes the folder index, 4 passes the
        // bookmark index, 3 does nothing, and any other mode searches with both indexes 0.
        if (ChoicePopupActivity.mChoiceMode == 7) {
            ChoicePopupActivity.mPresenter.loadTimelineRange(0L, activity.mChannelUrl, position + 1, mWho);
        } else if (ChoicePopupActivity.mChoiceMode == 2) {
            ChoicePopupActivity.mPresenter.loadSearchResult(String.valueOf(position + 1), mWho, ChoicePopupActivity.mFolderIdx, 0L);
        } else if (ChoicePopupActivity.mChoiceMode == 4) {
            ChoicePopupActivity.mPresenter.loadSearchResult(String.valueOf(position + 1), mWho, 0L, ChoicePopupActivity.mBookmarkIdx);
        } else if (ChoicePopupActivity.mChoiceMode != 3) {
            ChoicePopupActivity.mPresenter.loadSearchResult(String.valueOf(position + 1), mWho, 0L, 0L);
        }

    }


    @Override
    public void onUserChosen(UserChoiceResponseModel.User user) {
        activity.addUser(user);
    }

}
