package com.renvenix.android.veaver.enterprise.scene.player.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseRelativeLayout;
import com.renvenix.android.veaver.enterprise.databinding.LayoutCommentBinding;

import app.core.CommentLayoutListener;
import app.core.KeyboardUtils;

public class CommentLayout extends BaseRelativeLayout {
    private CommentLayoutListener listener;
    private LayoutCommentBinding binding;
    private boolean hasComment = false;
    private String comment = null;

    @Override // com.renvenix.android.veaver.enterprise.common.layout.base.BaseRelativeLayout
    public int getLayoutRes() {
        return R.layout.layout_comment;
    }

    protected CommentLayout() {
        super(null);
    }

    public CommentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        binding = LayoutCommentBinding.bind(getChildAt(0));
        initViews();
    }

    public void setComment(String comment) {
        if (comment != null) {
            this.hasComment = true;
            this.comment = comment;
            this.binding.commentEditText.setText(comment);
            this.binding.commentEditText.setSelection(comment.length());
            return;
        }
        this.hasComment = false;
        this.comment = null;
        this.binding.commentEditText.setText("");
    }

    public void setHintText(String text) {
        this.binding.commentEditText.setHint(text);
    }

    public void setDoneButtonText(String text) {
        this.binding.commentDoneButton.setText(text);
    }

    public void setCommentLayoutListener(CommentLayoutListener listener) {
        this.listener = listener;
    }

    private void hideKeyboard() {
        KeyboardUtils.dismissKeyboard(getContext());
    }

    private void initViews() {
        hideKeyboard();
    }

    public void setText(String text) {
        this.binding.commentEditText.setText(text);
    }
}
