/*
 * Requests a share view can make: user search, full or section share, employee invite and sending
 * a temporary timeline. It also carries the view-alive flag from ViewAliveAware.
 */
package app.core;

import java.util.List;

public interface TimelineShareView extends ViewAliveAware {
    void requestUserSearch(String query, int position, int requestType);
    /**
     * Takes the same first four arguments as requestShare, plus a start, an end and a quality
     * value.
     */
    void requestSectionShare(List<Long> members, String message, long bookmarkId, List<String> nicknames, long startSec, long endSec, long quality);
    void requestShare(List<Long> members, String message, long bookmarkId, List<String> nicknames);
    void requestEmployeeInvite(long bookmarkId, List<String> memberKeys, String token);
    void requestSendTempTimeLine(long members, String message, String token, String vidx);
}
