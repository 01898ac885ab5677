/*
 * Presenter for sharing, invites, temporary timeline sending and user search. Each request method
 * calls the matching ApiRequests endpoint with the decrypted token from AuthTokens and a callback
 * built on this presenter. Callbacks reach the view through the static helpers. Success and
 * failure are reported only while the view is marked alive and is non-null; setViewAlive switches
 * that flag.
 */
package app.core;

import android.content.Context;

import java.util.List;

public class RequestPresenter implements TimelineShareView{

    private Context context = null;
    private ShareUserView view = null;
    private boolean viewAlive = true;

    public RequestPresenter (Context context, ShareUserView view) {
        this.context = context;
        this.view = view;

        // The view receives this presenter immediately, so the view passed in must not be null.
        this.view.setmPresenter(this);
    }


    @Override
    public void requestShare(List<Long> revId, String dept, long timelineId, List<String> employeeNo) {

        // The callback is given every share argument along with this presenter.
        ApiRequests.requestShare(AuthTokens.getDecryptedI(), revId, dept, timelineId, employeeNo, new ShareCallback2(this, revId ,dept, timelineId, employeeNo));
    }

    @Override
    public void requestSectionShare(List<Long> revId, String dept, long timelineId, List<String> employeeNo, long sectionIdx, long startTime, long endTime) {

        // revId is not sent here; the section index and time range are sent instead, and the
        // callback gets only this presenter.
        ApiRequests.requestSectionShare(AuthTokens.getDecryptedI(), sectionIdx, dept, timelineId, employeeNo, startTime, endTime, new ShareResultCallback(this));
    }

    @Override
    public void requestEmployeeInvite(long placeIdx, List<String> employeeNo, String shareType) {

        // The invite callback keeps the place index, employee list and share type.
        ApiRequests.requestEmployeeInvite(AuthTokens.getDecryptedI(), placeIdx, employeeNo, shareType, new EmployeeInviteCallback2(this, placeIdx ,employeeNo, shareType));
    }

    @Override
    public void requestSendTempTimeLine(long timelineId, String title, String description, String categoryCode) {

        // The send callback keeps the timeline id, title, description and category code.
        ApiRequests.requestSendTempTimeLine(AuthTokens.getDecryptedI(), timelineId, title, description, categoryCode, new VideoSendCallback(this, timelineId, title, description, categoryCode));
    }

    @Override
    public void requestUserSearch(String condition, int startIdx, int listSize) {

        // A decoded constant is sent between list size and callback. The callback keeps start
        // index, condition and list size.
        ApiRequests.requestUserSearch(AuthTokens.getDecryptedI(), condition, startIdx, listSize, StringDecoder2.decodeString(""), new SearchUserResponseCallback(this, startIdx, condition, listSize));
    }

    @Override
    public void setViewAlive(boolean viewAlive) {
        this.viewAlive = viewAlive;
    }

    /**
     * Static accessors let callbacks in this package read private state and trigger the private
     * notify methods.
     */
    public static ShareUserView getView(RequestPresenter presenter) {
        return presenter.view;
    }

    public static void notifySuccess(RequestPresenter presenter) {
        presenter.notifySuccess();
    }

    public static boolean isViewAlive(RequestPresenter presenter) {
        return presenter.viewAlive;
    }

    public static void notifyFailure(RequestPresenter presenter) {
        presenter.notifyFailure();
    }

    /**
     * Both notify methods drop the result when the view was marked dead or is null, so a response
     * arriving after that has no effect.
     */
    private void notifyFailure() {

        if (viewAlive == false) {
            return;
        }

        if (view == null) {
            return;
        }

        ( this.view ).requestFailed();
    }

    private void notifySuccess() {

        if (viewAlive == false) {
            return;
        }

        if (view == null) {
            return;
        }

        ( this.view ).requestSuccess();
    }

}
