/*
 * Handles taps on the bottom pop-up menu of the knowledge request detail screen. The fragment's
 * bottomSelectType decides which menu is showing, and the tapped position decides the action. Edit
 * and reply actions hide the pop-up and set up the comment layout in search mode with a hint and a
 * button label. They then register the fragment as the back-key listener on MainActivity and show
 * the keyboard. Delete actions open a confirmation dialog, and one position calls the presenter's
 * onPositionChanged.
 */
package app.core;

import android.view.LayoutInflater;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.replymore.KnowledgeRequestMoreFragment;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.item.mapper.ProfileItemMapper;

public class KnowledgeRequestItemClickListener2 implements ItemClickListener7 {
    /**
     * This is the fragment whose views, state and presenter every menu action reads or changes.
     */
    public final KnowledgeRequestMoreFragment fragment;

    public KnowledgeRequestItemClickListener2(KnowledgeRequestMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // bottomSelectType is read once per click; a position-3 tap in the second menu changes it
        // for later clicks.
        String selectType = this.fragment.bottomSelectType;
        if (selectType.equals(ProfileItemMapper.unscrambleText(""))) {
            // Only position 0 acts in this menu; every other position does nothing.
            if (position == 0) {
                this.fragment.setCommentLayoutGone();
                this.fragment.setBottomPopUpGone();
                this.fragment.commentLayout.reset();
                this.fragment.commentLayout.setSearchMode();
                this.fragment.commentLayout.setHintText(this.fragment.getResources().getString(R.string.knowledgeRequest_0013));
                this.fragment.commentLayout.setDoneButtonText(this.fragment.getResources().getString(R.string.knowledgeRequest_0014));
                ((MainActivity) this.fragment.getActivity()).setOnKeyBackPressedListener(this.fragment);
                // The keyboard is shown last, after the layout is configured and the back-key
                // listener is registered.
                this.fragment.commentLayout.showKeyboard();
            }
        } else if (selectType.equals(XorTextCodec.decode(""))) {
            if (position == 0) {
                // Position 0 passes the request's index and its getViewPosion value to the
                // presenter, and changes neither the layout nor the pop-up.
                this.fragment.presenter.onPositionChanged(this.fragment.mKnowledgeRequest.getIdx(), this.fragment.mKnowledgeRequest.getViewPosion());
            } else if (position == 1) {
                this.fragment.setCommentLayoutGone();
                this.fragment.commentLayout.reset();
                this.fragment.commentLayout.setSearchMode();
                this.fragment.commentLayout.setHintText(this.fragment.getResources().getString(R.string.knowledgeRequest_0015));
                // Unlike the first menu, this path fills the layout with the request's current
                // content and labels the done button with the edit string, so the user changes the
                // existing text.
                this.fragment.commentLayout.setComment(this.fragment.mKnowledgeRequest.getContent());
                this.fragment.commentLayout.setDoneButtonText(this.fragment.getResources().getString(R.string.k_edit));
                this.fragment.setBottomPopUpGone();
                ((MainActivity) this.fragment.getActivity()).setOnKeyBackPressedListener(this.fragment);
                this.fragment.commentLayout.showKeyboard();
            } else if (position == 2) {
                // Position 2 asks for confirmation. The delete button gets a
                // KnowledgeRequestRetryListener built on this listener, and the cancel button's
                // EmptyClickListener8 runs no code.
                new CustomAlertDialogBuilder(this.fragment.getContext())
                        .setCustomView(LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.layout_common_popup, null))
                        .setMessage(this.fragment.getResources().getString(R.string.knowledgeRequest_0016))
                        .setNegativeButton(R.string.cancel, new EmptyClickListener8(this))
                        .setPositiveButton(R.string.delete, new KnowledgeRequestRetryListener(this))
                        .show();
            } else if (position == 3) {
                this.fragment.setCommentLayoutGone();
                // Position 3 sets bottomSelectType from the same XorTextCodec.decode call this
                // branch compared against. It then builds the same blank-comment layout as the
                // first menu, with hint knowledgeRequest_0013.
                this.fragment.bottomSelectType = XorTextCodec.decode("");
                this.fragment.commentLayout.reset();
                this.fragment.commentLayout.setSearchMode();
                this.fragment.commentLayout.setHintText(this.fragment.getResources().getString(R.string.knowledgeRequest_0013));
                this.fragment.commentLayout.setDoneButtonText(this.fragment.getResources().getString(R.string.knowledgeRequest_0014));
                this.fragment.setBottomPopUpGone();
                ((MainActivity) this.fragment.getActivity()).setOnKeyBackPressedListener(this.fragment);
                this.fragment.commentLayout.showKeyboard();
            }
        } else if (selectType.equals(ProfileItemMapper.unscrambleText(""))) {
            // This menu has two positions: 0 edits the existing content with hint
            // knowledgeRequest_0017, and 1 asks for deletion confirmation.
            if (position == 0) {
                this.fragment.setCommentLayoutGone();
                this.fragment.commentLayout.reset();
                this.fragment.commentLayout.setSearchMode();
                this.fragment.commentLayout.setHintText(this.fragment.getResources().getString(R.string.knowledgeRequest_0017));
                this.fragment.commentLayout.setComment(this.fragment.mKnowledgeRequest.getContent());
                this.fragment.commentLayout.setDoneButtonText(this.fragment.getResources().getString(R.string.k_edit));
                this.fragment.setBottomPopUpGone();
                ((MainActivity) this.fragment.getActivity()).setOnKeyBackPressedListener(this.fragment);
                this.fragment.commentLayout.showKeyboard();
            } else if (position == 1) {
                // The delete button here uses KnowledgeDeleteListener and the cancel button uses
                // EmptyClickListener2, both built on this listener.
                new CustomAlertDialogBuilder(this.fragment.getContext())
                        .setCustomView(LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.layout_common_popup, null))
                        .setMessage(this.fragment.getResources().getString(R.string.knowledgeRequest_0018))
                        .setNegativeButton(R.string.cancel, new EmptyClickListener2(this))
                        .setPositiveButton(R.string.delete, new KnowledgeDeleteListener(this))
                        .show();
            }
        }
    }
}
