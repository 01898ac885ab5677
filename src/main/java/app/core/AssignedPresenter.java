/*
 * Presenter that passes assigned-timeline actions to ApiRequests, giving each request a callback
 * object built from this presenter and the call's arguments. The constructor binds itself to the
 * view and registers on the shared event bus, so release must be called to unregister it. The
 * static accessors give those callback classes the context, view, mapper and viewAlive flag, which
 * they use to reach the view once a response arrives. setViewAlive lets the screen mark the view
 * as gone.
 */
package app.core;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.AssignedItemMapper;

import java.util.List;

public class AssignedPresenter implements AssignedContract {
    private Context context;
    private AssignedView view;
    private MainThreadBus bus = ViewUtils2.getEventBus();
    private AssignedItemMapper mapper = new AssignedItemMapper();
    /**
     * Starts true, so callbacks may reach the view until setViewAlive(false) is called.
     */
    private boolean viewAlive = true;

    public AssignedPresenter(Context context, AssignedView view) {
        this.context = context;
        this.view = view;
        this.view.setmPresenter(this);
        bus.register(this);
    }

    @Override
    public void release() {
        bus.unregister(this);
    }

    @Override
    public void setViewAlive(boolean viewAlive) {
        this.viewAlive = viewAlive;
    }

    @Override
    public void loadAssigned(long timelineKey, final int position) {
        ApiRequests.requestSingleById(timelineKey, new TimelineAllowCallback3(this, position));
    }

    @Override
    public void submitReaction(String origin_backup_key, int assignedKey, int position) {
        // The decrypted value from AuthTokens is sent as the first argument of the reaction
        // request.
        String i = AuthTokens.getDecryptedI();
        ApiRequests.requestReaction(i, origin_backup_key, assignedKey, position, new AssignedTimelinesCallback(this, origin_backup_key, assignedKey, position));
    }

    @Override
    public void deleteAssigned(List<Long> keyList) {
        String i = AuthTokens.getDecryptedI();
        ApiRequests.requestListByIdsWithToken(i, keyList, new AssignedTimelinesHiddenCallback(this, keyList));
    }

    public static Context getContext(AssignedPresenter presenter) {
        return presenter.context;
    }

    public static AssignedView getView(AssignedPresenter presenter) {
        return presenter.view;
    }

    public static AssignedItemMapper getMapper(AssignedPresenter presenter) {
        return presenter.mapper;
    }

    public static boolean isViewAlive(AssignedPresenter presenter) {
        return presenter.viewAlive;
    }
}
