/*
 * Listener that submits a vote and also carries ViewAliveAware's view-alive contract.
 */
package app.core;

import java.util.List;

public interface VoteRequestListener extends ViewAliveAware {
    void submitVote(String tempTimelineIdx, String choiceCutIdx, String choiceCutIdxStr, String themeIdxStr, long writerIdx, List<String> choiceList);
}
