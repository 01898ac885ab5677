/*
 * Presenter that registers itself with a RewardDetailView. When an item is selected, it posts the
 * item's id with the current user key from Global and hands the reply to a RewardDetailCallback
 * built from this presenter and that id. The static getView and isViewAlive methods expose the
 * view and its alive flag.
 */
package app.core;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.common.application.Global;

public class UserPresenter implements ItemIdListener {
    private Context context;
    private RewardDetailView presenter;
    private boolean viewAlive = true;

    public UserPresenter(Context context, RewardDetailView presenter) {
        this.context = context;
        this.presenter = presenter;

        this.presenter.setmPresenter(this);
    }

    public static RewardDetailView getView(UserPresenter owner) {
        return owner.presenter;
    }

    public static boolean isViewAlive(UserPresenter owner) {
        return owner.viewAlive;
    }

    @Override
    public void onItemSelected(long id) {
        ApiRequests.postWithId(id, Global.getInstance().getCurrentUserKey(), new RewardDetailCallback(this, id));
    }

    @Override
    public void setViewAlive(boolean viewAlive) {
        this.viewAlive = viewAlive;
    }
}
