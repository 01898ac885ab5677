/*
 * Declares what a board screen offers its presenter: showing, adding, replacing and removing
 * knowledge entries in a list, toggling progress and stack indicators, and reporting retries,
 * authentication failure and server errors. Implementers receive their presenter through the
 * PresenterAware contract, typed here to ExtendedCallback.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import java.util.List;

public interface BoardView extends PresenterAware<ExtendedCallback> {

    void setChangeTime(int fileIdx, int time);

    void showStack();

    void hideStack();

    void resetEditStatus();

    @Deprecated
    void getDividedTime();

    void retryRequestFileData();

    void retryRequestFileUpload(String filePath);

    void showBoardList(List<KnowledgeRequestEntry> knowldges);
    void addBoardItem(KnowledgeRequestEntry data);
    void setBoardItem(KnowledgeRequestEntry data, int position);
    void removeBoardItem(int position);

    void addBoardItemList(List<KnowledgeRequestEntry> data);

    void addBoardItemList(List<KnowledgeRequestEntry> data, int time);

    void showProgress();

    void hideProgress();

    void moveNextPage();

    void authFail();

    void serverError(ResponseModel responseModel);
}
