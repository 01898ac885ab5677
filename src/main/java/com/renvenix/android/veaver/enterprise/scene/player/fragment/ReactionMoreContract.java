/*
 * Declares the view contract for a reaction detail screen: rendering a reaction and its replies,
 * profile info and a retry for it, deletes and edits of reactions and replies, blocking, and
 * closing the activity. The presenter side adds nothing beyond ViewAliveAware. A static decoder
 * XORs characters from the end with two alternating keys.
 */
package com.renvenix.android.veaver.enterprise.scene.player.fragment;

import com.renvenix.android.veaver.enterprise.model.me.MeProfileInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionReplyResponseModel;

import app.core.ViewAliveAware;
import app.core.MvpView;

public class ReactionMoreContract {
    interface View extends MvpView<ReactionMoreContract.Presenter> {

        void renderResctionReplysNewest(ReactionReplyResponseModel model);
        void renderReaction(ReactionReplyResponseModel model);
        void renderResctionReply(ReactionReplyResponseModel model);

        void responseProfileInfo(MeProfileInfoResponseModel model);
        void retryRequestProfileInfo(String videoId);

        void deleteReaction();
        void updateReaction();
        void deleteReactionReply();

        void deleteReactoin();
        void sucessReactionEdit(String body);
        void successReactionReplyEdit(String body, String replyId);

        void viewBlockReaction();
        void finishActivity();

        
    }

    interface Presenter extends ViewAliveAware {
    }

    // XORs the characters pairwise from the end: the later one with 0x5c, the earlier one with 0x61.
    public static String decodeString(String value) {
        final char[] b = new char[value.length()];
        int i = value.length() - 1;
        while (i >= 0) {
            b[i] = (char) (value.charAt(i) ^ 0x5c);
            // For odd lengths the walk stops on index 0 after XORing it with 0x5c; for length 4,
            // indices 3 and 1 use 0x5c and indices 2 and 0 use 0x61.
            if (i - 1 < 0) {
                break;
            }
            b[i - 1] = (char) (value.charAt(i - 1) ^ 0x61);
            i -= 2;
        }

        return new String(b);
    }

}
