/*
 * Wraps a URL input field. Every constructor runs init, which writes a debug log, finds the edit
 * text in bindViews and then attaches a LinkKeyListener built around this layout. The order
 * matters because bindKeyListener dereferences the field that bindViews sets. The callback and
 * key-enter listener are stored in public fields for other code to read, and the keyboard methods
 * delegate to ViewUtils2.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.main.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseRelativeLayout;
import com.renvenix.android.veaver.enterprise.common.layout.widget.BackKeyClearFocusEditText;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionModel;

import app.core.AppLog;
import app.core.KeyEnterListener;
import app.core.LinkKeyListener;
import app.core.TextResultCallback;
import app.core.ViewUtils2;

public class LinkLayout extends BaseRelativeLayout {

    private BackKeyClearFocusEditText inputUrlEditText;

    /**
     * Stored by setCallback and never invoked in this class; it is kept public so code holding the
     * layout, such as LinkKeyListener, can reach it.
     */
    public TextResultCallback callback;
    public KeyEnterListener keyEnterListener;

    private void init() {
        AppLog.debug(ReactionModel.xorDecode(""));
        bindViews();
        bindKeyListener();
    }

    public LinkLayout(Context context) {
        super(context);
        init();
    }

    public LinkLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LinkLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_maker_link;
    }

    /**
     * This static accessor is the only route to the private edit text from outside the class.
     */
    public static BackKeyClearFocusEditText getInputUrlEditText(LinkLayout linkLayout) {
        return linkLayout.inputUrlEditText;
    }

    private void bindViews() {
        inputUrlEditText = (BackKeyClearFocusEditText) findViewById(R.id.inputUrl_editText);
    }

    public void setCallback(TextResultCallback callback) {
        this.callback = callback;
    }

    public void setOnKeyEnterListener(KeyEnterListener listener) {
        this.keyEnterListener = listener;
    }

    public void showKeyboard() {
        ViewUtils2.showKeyboard((View) inputUrlEditText);
    }

    public void hideKeyboard() {
        ViewUtils2.hideKeyboard(inputUrlEditText);
    }

    private void bindKeyListener() {
        // The key listener receives the whole layout, so it can read callback and keyEnterListener
        // as they are when a key arrives, rather than as they were here.
        inputUrlEditText.setOnKeyListener(new LinkKeyListener(this));
    }
}
