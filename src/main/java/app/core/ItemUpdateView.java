/*
 * View callbacks that update one item's state, its video result and the user text shown, with the
 * alive flag from ViewAliveAware.
 */
package app.core;

public interface ItemUpdateView extends ViewAliveAware {

    void updateItemState(long uId, int curCardIndex, boolean isMute);

    void updateVideoResult(String id, int type, int position, int duration, String fileErrorMessage);

    void updateUserText(String userId, String nickName, int imageFlag);
}
