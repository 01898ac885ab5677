/*
 * Handles the two buttons of a dialog on the knowledge info screen. The left button hides the
 * keyboard for the title, hashtag and description fields and then goes back. The right button
 * reads the edit and reaction flags from the fragment's arguments and registers the timeline.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.ReactionContract;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.FolderDetailItem;

public class KnowledgeInfoActionListener implements DialogButtonListener {
    private final KnowledgeInfoFragment fragment;

    public KnowledgeInfoActionListener(KnowledgeInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClicked() {
        // All three input fields have their keyboard dismissed before the back navigation is
        // triggered.
        ViewUtils2.hideKeyboard((View) this.fragment.mKnowledeInfoTitleEditText);
        ViewUtils2.hideKeyboard(this.fragment.knowledgeInfoEditableHashTag);
        ViewUtils2.hideKeyboard((View) this.fragment.mKnowledgeInfoDescriptionEditText);
        this.fragment.getActivity().onBackPressed();
    }

    @Override
    public void onRightClicked() {
        // mIsEdit is reloaded from the arguments on every click and is false when the key is
        // absent.
        this.fragment.mIsEdit = this.fragment.getArguments().getBoolean(FolderDetailItem.decodeString(""), false);
        boolean isReaction = this.fragment.getArguments().getBoolean(ReactionContract.decodeString(""), false);
        // When not editing, registTimeline always gets true whatever the reaction flag says; in
        // edit mode it gets the reaction flag, which is false if the key is missing.
        if (this.fragment.mIsEdit) this.fragment.registTimeline(isReaction);
        else this.fragment.registTimeline(true);

    }
}
