/*
 * View contract for vote creation: receives the created vote's status, type and URL string, or an
 * error message.
 */
package app.core;

public interface MakeVoteView extends PresenterAware<VoteRequestListener> {
    void responseMakeVote(String vueStatus, long vueType, String s3url);

    void showError(String message);
}
