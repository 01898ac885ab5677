/*
 * Global layout listener that estimates how much of the screen the soft keyboard covers in
 * AddQuestionFragment. It takes the root view height and subtracts the visible window frame plus
 * two dimension resources looked up by name. A result of zero or less clears the fragment's
 * currentEditTextView, and a result large enough to overlap the quiz content stores the currently
 * focused view there instead.
 */
package app.core;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.mapper.KnowledgeRequestItemMapper;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddQuestionFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.PinOrderItem;

public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener  {
    public final AddQuestionFragment fragment;

    public KeyboardVisibilityListener(AddQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        int insetHeight;
        int softFrame;
        int insetResId = fragment.getResources().getIdentifier(
                PinOrderItem.decodeString(""), KnowledgeRequestItemMapper.xorDecode(""), PinOrderItem.decodeString(""));

        // getIdentifier returns 0 when no such resource exists, so that inset then counts as zero
        // height.
        if (insetResId > 0) {
            insetHeight = fragment.getResources().getDimensionPixelSize(insetResId);
        } else {
            insetHeight = 0;
        }

        int extraInsetHeight = 0;
        int extraInsetResId = fragment.getResources().getIdentifier(
                KnowledgeRequestItemMapper.xorDecode(""), PinOrderItem.decodeString(""), KnowledgeRequestItemMapper.xorDecode(""));

        if (extraInsetResId > 0) {
            extraInsetHeight = fragment.getResources().getDimensionPixelSize(extraInsetResId);
        }

        Rect r = new Rect();
        fragment.getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

        if ((fragment.mBinding.makerCardQuizLayout != null) && (fragment.mBinding.makerCardQuizLayout.getRootView() != null)) {
            // Root height minus the visible frame and both insets leaves the hidden height, e.g.
            // 2000 - (1200 + 60 + 100) = 640 pixels.
            softFrame = fragment.mBinding.makerCardQuizLayout.getRootView().getHeight() - (r.height() + insetHeight + extraInsetHeight);
            if (softFrame <= 0) {
                fragment.currentEditTextView = null;
            } else {
                // The focused view is stored only when hidden height plus content height exceeds
                // the usable height; otherwise the field keeps its previous value.
                if (softFrame + fragment.mBinding.makerCardQuizContentLayout.getHeight() > (fragment.mBinding.makerCardQuizLayout.getRootView().getHeight() - extraInsetHeight - insetHeight)) {
                    fragment.currentEditTextView = fragment.getActivity().getCurrentFocus();
                }
            }
        }
    }
}
