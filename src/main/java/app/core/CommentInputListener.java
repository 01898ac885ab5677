/*
 * Callbacks from the comment input; the done callback has an overload that also carries a file
 * path and a file type.
 */
package app.core;

public interface CommentInputListener {
    void onCommentEditClicked(String comment, String questionType);

    void onStartActivity();

    void onCommentDoneClicked(String comment, String questionType);

    void onCommentDoneClicked(String comment, String questionType, String filePath, String fileType);
}
