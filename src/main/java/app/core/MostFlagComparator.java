/*
 * Comparator that puts quiz-vote groups whose most flag equals a marker from
 * ReactionModel.xorDecode ahead of all other groups.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.reaction.ReactionModel;
import com.renvenix.android.veaver.enterprise.scene.player.item.QuizVoteExpandableGroup;

import java.util.Comparator;

public class MostFlagComparator implements Comparator<QuizVoteExpandableGroup> {
    public final QuizVoteGroupBuilder builder;

    public MostFlagComparator(QuizVoteGroupBuilder builder) {
        this.builder=builder;
    }


    @Override
    public int compare(QuizVoteExpandableGroup lhs, QuizVoteExpandableGroup rhs) {
        // A null flag never matches. Matching sides return 0, so a stable sort keeps the existing
        // order within each side: flags [A, M, B] with only M matching sort to [M, A, B].
        boolean lhsMost = ReactionModel.xorDecode("").equals(lhs.getMostFlag());
        if (lhsMost == ReactionModel.xorDecode("").equals(rhs.getMostFlag())) {
            return 0;
        } else if (lhsMost) {
            return -1;
        } else {
            return 1;
        }
    }
}
