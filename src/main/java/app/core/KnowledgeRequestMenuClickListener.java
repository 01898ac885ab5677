package app.core;

import android.view.LayoutInflater;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.KnowledgeRequestFragment;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.ReactionContract;

public class KnowledgeRequestMenuClickListener implements ItemClickListener7 {
    public final KnowledgeRequestFragment fragment;

    public KnowledgeRequestMenuClickListener(KnowledgeRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // bottomSelectType must be non-null, because hashCode is called on it directly.
        String selectType = fragment.bottomSelectType;
        // menuType stays -1 when no case matches. It then falls to default, and the click does
        // nothing.
        int menuType = -1;
        // the menu type names are decoded at runtime, so they are matched by hash code first
        switch (selectType.hashCode()) {
            // Each hash case still checks equals because different strings can share a hash code.
            // A hash hit without a string match leaves menuType at -1.
            case -211873697:
                if (selectType.equals(ReactionContract.decodeString(""))) {
                    menuType = 1;
                }
                break;
            case 35978416:
                if (selectType.equals(StringDecoder.decodeString(""))) {
                    menuType = 0;
                }
                break;
            case 1414985570:
                if (selectType.equals(StringDecoder.decodeString(""))) {
                    menuType = 2;
                }
                break;
            case 1455832423:
                if (selectType.equals(ReactionContract.decodeString(""))) {
                    menuType = 3;
                }
                break;
            default:
                break;
        }
        switch (menuType) {
            // Menu type 0 has three filter choices. Positions 0, 1 and 2 each write their own pair
            // of filterIsSolve and filterIsMe values. onRefresh runs afterwards for any position,
            // so for example position 5 refreshes with the filters unchanged.
            case 0:
                if (position == 0) {
                    fragment.filterIsSolve = StringDecoder.decodeString("");
                    fragment.filterIsMe = ReactionContract.decodeString("");
                } else if (position == 1) {
                    fragment.filterIsSolve = StringDecoder.decodeString("");
                    fragment.filterIsMe = ReactionContract.decodeString("");
                } else if (position == 2) {
                    fragment.filterIsMe = StringDecoder.decodeString("");
                    fragment.filterIsSolve = ReactionContract.decodeString("");
                }
                fragment.onRefresh();
                break;
            case 1:
                // Menu type 1 has one entry. Position 0 hides the comment and popup layouts and
                // opens the comment layout for input with the first hint and done texts.
                if (position == 0) {
                    fragment.setCommentLayoutGone();
                    fragment.setBottomPopUpGone();
                    fragment.commentLayout.reset();
                    fragment.commentLayout.setSearchMode();
                    fragment.commentLayout.setHintText(fragment.getResources().getString(R.string.knowledgeRequest_0013));
                    fragment.commentLayout.setDoneButtonText(fragment.getResources().getString(R.string.knowledgeRequest_0014));
                    ((MainActivity) fragment.getActivity()).setOnKeyBackPressedListener(fragment);
                    fragment.commentLayout.showKeyboard();
                }
                break;
            case 2:
                // Menu type 2 has four choices. Position 0 passes the current request's idx and
                // view position to the presenter. Position 1 opens the layout pre-filled with the
                // request's content under the edit label. Position 2 asks to confirm deletion.
                // Position 3 changes bottomSelectType and opens the layout for input.
                if (position == 0) {
                    fragment.presenter.onItemSelected(fragment.mKnowledgeRequest.getIdx(), fragment.mKnowledgeRequest.getViewPosion());
                } else if (position == 1) {
                    fragment.setCommentLayoutGone();
                    fragment.commentLayout.reset();
                    fragment.commentLayout.setSearchMode();
                    fragment.commentLayout.setHintText(fragment.getResources().getString(R.string.knowledgeRequest_0015));
                    fragment.commentLayout.setComment(fragment.mKnowledgeRequest.getContent());
                    fragment.commentLayout.setDoneButtonText(fragment.getResources().getString(R.string.k_edit));
                    fragment.setBottomPopUpGone();
                    ((MainActivity) fragment.getActivity()).setOnKeyBackPressedListener(fragment);
                    fragment.commentLayout.showKeyboard();
                } else if (position == 2) {
                    // The cancel and delete buttons get EmptyClickListener and
                    // KnowledgeClickListener, and both are given this listener rather than the
                    // fragment.
                    new CustomAlertDialogBuilder(fragment.getContext())
                            .setCustomView(LayoutInflater.from(fragment.getContext()).inflate(R.layout.layout_common_popup, null))
                            .setMessage(fragment.getResources().getString(R.string.knowledgeRequest_0016))
                            .setNegativeButton(R.string.cancel, new EmptyClickListener(this))
                            .setPositiveButton(R.string.delete, new KnowledgeClickListener(this))
                            .show();
                } else if (position == 3) {
                    fragment.setCommentLayoutGone();
                    // Changing bottomSelectType changes which menu type the next click is matched
                    // against.
                    fragment.bottomSelectType = StringDecoder.decodeString("");
                    fragment.commentLayout.reset();
                    fragment.commentLayout.setSearchMode();
                    fragment.commentLayout.setHintText(fragment.getResources().getString(R.string.knowledgeRequest_0013));
                    fragment.commentLayout.setDoneButtonText(fragment.getResources().getString(R.string.knowledgeRequest_0014));
                    fragment.setBottomPopUpGone();
                    ((MainActivity) fragment.getActivity()).setOnKeyBackPressedListener(fragment);
                    fragment.commentLayout.showKeyboard();
                }
                break;
            case 3:
                // Menu type 3 has two choices. Position 0 opens the layout pre-filled with the
                // current request's content under the edit label, and position 1 asks to confirm
                // deletion.
                if (position == 0) {
                    fragment.setCommentLayoutGone();
                    fragment.commentLayout.reset();
                    fragment.commentLayout.setSearchMode();
                    fragment.commentLayout.setHintText(fragment.getResources().getString(R.string.knowledgeRequest_0017));
                    fragment.commentLayout.setComment(fragment.mKnowledgeRequest.getContent());
                    fragment.commentLayout.setDoneButtonText(fragment.getResources().getString(R.string.k_edit));
                    fragment.setBottomPopUpGone();
                    ((MainActivity) fragment.getActivity()).setOnKeyBackPressedListener(fragment);
                    fragment.commentLayout.showKeyboard();
                } else if (position == 1) {
                    // Unlike the type 2 dialog, this one sets a title and uses EmptyClickListener4
                    // and KnowledgeRequestClickListener9 for its buttons.
                    new CustomAlertDialogBuilder(fragment.getContext())
                            .setCustomView(LayoutInflater.from(fragment.getContext()).inflate(R.layout.layout_common_popup, null))
                            .setTitle(R.string.delete)
                            .setMessage(fragment.getResources().getString(R.string.knowledgeRequest_0018))
                            .setNegativeButton(R.string.cancel, new EmptyClickListener4(this))
                            .setPositiveButton(R.string.delete, new KnowledgeRequestClickListener9(this))
                            .show();
                }
                break;
            default:
                break;
        }
    }
}
