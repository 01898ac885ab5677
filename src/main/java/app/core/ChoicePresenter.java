/*
 * Presenter for the share choice screen. Each load method sends one request through ApiRequests
 * with its own callback. That callback keeps this presenter and the request arguments, so it can
 * reach the view and retry with the same values. Callbacks read the view and the alive flag
 * through the static getView and isViewAlive accessors. The constructor links the presenter to the
 * view and registers it on the main-thread bus, and release unregisters it.
 */
package app.core;

import android.content.Context;

import com.unnamed.b.atv.model.TreeNode;

import java.util.List;

public class ChoicePresenter implements RequestView {

    private ShareUserView2 view;
    private Context context;

    /**
     * Starts true and changes only through setViewAlive. renderSelectedCount, and callbacks such
     * as UserChoiceCallback, skip view calls while it is false.
     */
    private boolean viewAlive = true;

    private MainThreadBus bus = ViewUtils2.getEventBus();

    public ChoicePresenter(Context context, final ShareUserView2 view) {
        this.context = context;
        this.view = view;
        // Gives the view its back reference to this presenter as soon as the presenter exists.
        this.view.setmPresenter(this);
        bus.register(this);
    }

    @Override
    public void setViewAlive(boolean is) {
        this.viewAlive = is;
    }

    @Override
    public void loadInitialData() {
        ApiRequests.requestTimelineCached(AuthTokens.getDecryptedI(), new BookmarkListCallback(this));
    }

    @Override
    public void loadTimeLine(String keyword, long prev, long sub, long next) {
        ApiRequests.requestTimeline(AuthTokens.getDecryptedI(), keyword, prev, sub, next, new UserKeywordCallback(this, keyword, prev, sub, next));
    }

    @Override
    public void loadTags(String keyword, List<String> list) {
        ApiRequests.requestTags(keyword, list, new BookmarkResponseCallback2(this, keyword, list));
    }

    @Override
    public void loadCategory(String depth, String keyword, long number) {
        // requestCategory receives keyword before depth, the reverse of this method's order.
        // number is not sent; it goes only to the callback.
        ApiRequests.requestCategory(keyword, depth, new UserKeywordCallback2(this, depth, keyword, number));
    }

    @Override
    public void loadUserDepth(int depth, String keyword, String subject, long idx, final TreeNode node) {
        // requestUserDepth receives subject before keyword. idx and node are kept only in
        // UserChoiceCallback, which stores them so a retry can pass depth, keyword, subject, idx
        // and node back in this method's order.
        ApiRequests.requestUserDepth(depth, subject, keyword, new UserChoiceCallback(this, node, depth, keyword, subject, idx));
    }

    @Override
    public void loadTimelineNode(int depth, String keyword, long prev, long sub, long next, final TreeNode node, int nodeNumber) {
        ApiRequests.requestTimelineNode(AuthTokens.getDecryptedI(), depth, keyword, prev, sub, next, nodeNumber, new UserDepthResponseCallback(this, node, nodeNumber, depth, keyword, prev, sub, next));
    }

    @Override
    public void loadUserList(long prev, List<String> sub) {
        ApiRequests.requestUserList(sub, new ListRequestCallback(this, prev, sub));
    }

    @Override
    public void loadSearchResult(String keyword, String sub, long prev, long next) {
        ApiRequests.requestSearchResult(keyword, sub, prev, next, new SearchUsersAllDepthCallback(this, keyword, sub, prev, next));
    }

    @Override
    public void loadTimelineRange(long prev, String keyword, int sub, String next) {
        // prev is not part of the request; it travels only in SearchUsersCallback.
        ApiRequests.requestTimelineRange(keyword, sub, next, new SearchUsersCallback(this, prev, keyword, sub, next));
    }

    @Override
    public void loadTimelineItems(List<Long> elements, String keyword, long prev, List<String> sub) {
        ApiRequests.requestTimelineItems(AuthTokens.getDecryptedI(), elements, keyword, prev, sub, new ShareResponseCallback(this, elements, keyword, prev, sub));
    }

    @Override
    public void loadPagedTimeline(long prev, String keyword, long sub, List<String> next, long number, long userId) {
        ApiRequests.requestPagedTimeline(AuthTokens.getDecryptedI(), prev, keyword, sub, next, number, userId, new SectionShareCallback(this, prev, keyword, sub, next, number, userId));
    }

    @Override
    public void loadTimelineNames(long prev, List<String> sub, String keyword) {
        ApiRequests.requestTimelineNames(prev, sub, keyword, new InviteChannelCallback(this, prev, sub, keyword));
    }

    @Override
    public void loadRelatedItems(long prev, List<String> sub, String keyword) {
        ApiRequests.requestRelatedItems(AuthTokens.getDecryptedI(), prev, sub, keyword, new EmployeeInviteCallback(this, prev, sub, keyword));
    }

    @Override
    public void loadRankInfo(int prev, String keyword) {
        // keyword is sent, but BookmarkUserListCallback keeps only prev.
        ApiRequests.requestRankInfo(prev, keyword, new BookmarkUserListCallback(this, prev));
    }

    @Override
    public void loadDetail(long prev, String keyword, String sub, String next) {
        ApiRequests.requestDetail(prev, keyword, sub, next, new TempTimelineCallback(this, prev, keyword, sub, next));
    }

    @Override
    public void renderSelectedCount(int count) {
        // Skips drawing when the view has been marked dead or is null.
        if (viewAlive && view != null) {
            view.renderSelectedCount(count);
        }
    }

    /**
     * Static accessor that lets callbacks in this package read the private view field.
     */
    public static ShareUserView2 getView(ChoicePresenter choicePresenter) {
        return choicePresenter.view;
    }

    public static boolean isViewAlive(ChoicePresenter choicePresenter) {
        return choicePresenter.viewAlive;
    }

    @Override
    public void release() {
        // Leaves view and viewAlive untouched, so callbacks that arrive later still go through
        // their isViewAlive checks.
        bus.unregister(this);
    }
}
