/*
 * Presenter for a user curation view. It registers itself with the view during construction, and
 * its selection methods start list requests whose callbacks receive this presenter. viewAlive
 * starts true and records whether the view may still be updated.
 */
package app.core;

import android.content.Context;

import java.util.List;

public class ListPresenterImpl implements SelectionView {
    private Context context;
    private boolean viewAlive = true;
    private UserCurationView view;

    @Override
    public void updateSelection(List<Integer> list) {
        // The same id list is passed both to the request and to its callback.
        ApiRequests.requestListByIds(list, new CurationRegistCallback(this, list));
    }

    @Override
    public void setViewAlive(boolean z) {
        this.viewAlive = z;
    }

    public ListPresenterImpl(Context context, UserCurationView userCurationView) {
        this.context = context;
        this.view = userCurationView;
        // Registering in the constructor means the view holds this presenter as soon as
        // construction finishes.
        this.view.setmPresenter(this);
    }

    @Override
    public void clearSelection() {
        ApiRequests.requestList(new UserCurationCategoryCallback(this));
    }

    // Accessors used by the request callbacks.
    public static UserCurationView getView(ListPresenterImpl presenter) {
        return presenter.view;
    }

    public static boolean isViewAlive(ListPresenterImpl presenter) {
        return presenter.viewAlive;
    }
}
