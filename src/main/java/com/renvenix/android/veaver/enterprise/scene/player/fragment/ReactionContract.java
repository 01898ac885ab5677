/*
 * Declares the MVP pair for the reaction screens: views render either the latest reactions or the
 * like-reaction section, and presenters request either the latest reactions for a video or the
 * likes within a begin/end range. It also holds a static string decoder that XORs characters with
 * two alternating keys.
 */
package com.renvenix.android.veaver.enterprise.scene.player.fragment;

import com.renvenix.android.veaver.enterprise.model.reaction.ReactionsLatestModel;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionsLikeModel;

import app.core.ViewAliveAware;
import app.core.MvpView;

public class ReactionContract {
    interface View extends MvpView<ReactionContract.Presenter> {
        void renderReactionsLatestModel(ReactionsLatestModel model);
        void renderLikeReactionTimeLineSection(ReactionsLikeModel model);
    }

    interface Presenter extends ViewAliveAware {
        void requestReactionLastest(long vidoeIdx);
        void requestReactionLike(long videoIdx, long begin, long end);
    }

    // XORs the characters pairwise from the end: the later one with 0x67, the earlier one with 0x3f.
    public static String decodeString(String value) {
        final char[] b = new char[value.length()];
        int i = value.length() - 1;
        while (i >= 0) {
            b[i] = (char) (value.charAt(i) ^ 0x67);
            // With an odd length the walk ends on index 0 here, so the first character gets 0x67.
            // For length 3, indices 2 and 0 use 0x67 and index 1 uses 0x3f.
            if (i - 1 < 0) {
                break;
            }
            b[i - 1] = (char) (value.charAt(i - 1) ^ 0x3f);
            i -= 2;
        }

        return new String(b);
    }

}
