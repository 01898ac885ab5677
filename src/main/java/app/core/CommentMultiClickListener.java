/*
 * Click handler that hides the attached-file image row of the multi-line comment editor. It then
 * restores the edit text's maximum height from the comment_max_height dimension.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.player.layout.CommentMultiLayout;

public class CommentMultiClickListener implements View.OnClickListener {
    public final CommentMultiLayout layout;

    public CommentMultiClickListener(CommentMultiLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        // With the image row going away, whitespace-only text leaves nothing to send, so the done
        // button is greyed and disabled. Otherwise its state is left as it was.
        if (CommentMultiLayout.getBinding(layout).commentMultiEditText.getText().toString().trim().length() == 0) {
            CommentMultiLayout.getBinding(layout).commentDoneTextView.
                    setBackgroundResource(R.color.color_common_bg2);
            CommentMultiLayout.getBinding(layout).commentDoneTextView.setEnabled(false);
        }

        CommentMultiLayout.getBinding(layout).commentAddedFileImageLinearLayout.setVisibility(View.GONE);
        int maxHeight = layout.getResources().getDimensionPixelSize(R.dimen.comment_max_height);
        CommentMultiLayout.getBinding(layout).commentMultiEditText.setMaxHeight(maxHeight);
    }
}
