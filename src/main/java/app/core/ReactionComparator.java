/*
 * Orders reactions by ascending sort index, breaking ties with the newer registration date first.
 * Example: indexes 1 and 2 give -1; equal indexes with dates 200 and 100 put 200 first.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.reaction.ReactionResponseModel;

import java.util.Comparator;

public class ReactionComparator implements Comparator<ReactionResponseModel.Reaction>{
    @Override
    public int compare(ReactionResponseModel.Reaction arg0,
                       ReactionResponseModel.Reaction arg1) {
        if(arg0.getSortIndex() == arg1.getSortIndex()) {
            return (arg0.getRegDate() > arg1.getRegDate() ? -1 : (arg0.getRegDate() < arg1.getRegDate() ? 1 : 0));
        } else {
            // Indexes are already known to differ here, so only -1 or 1 is returned.
            return arg0.getSortIndex() > arg1.getSortIndex() ? 1 : -1;
        }
    }

    public ReactionComparator(ReactionItemConverter adapter) {
        this.adapter = adapter;
    }
    public final ReactionItemConverter adapter;
}
