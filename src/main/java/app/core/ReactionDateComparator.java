/*
 * Comparator that orders reactions by registration date.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.reaction.ReactionResponseModel;

import java.util.Comparator;

public class ReactionDateComparator implements Comparator<ReactionResponseModel.Reaction> {
    public final ReactionItemConverter item;

    // Newest first.
    @Override
    public int compare(ReactionResponseModel.Reaction reaction, ReactionResponseModel.Reaction reaction2) {
        // Compares with explicit branches instead of subtracting, so large long dates cannot
        // overflow an int. Dates 200 and 100 give -1, which puts 200 first, and equal dates give
        // 0.
        return reaction.getRegDate() > reaction2.getRegDate() ? -1 : (reaction.getRegDate() < reaction2.getRegDate() ? 1 : 0);
    }

    public ReactionDateComparator(ReactionItemConverter reactionItemConverter) {
        this.item = reactionItemConverter;
    }
}
