/*
 * Edits a text card and sends it back to the editor as an event. onCreateView sets up the title
 * bar with a disabled done button, a title text watcher and a focus listener, and initData opens
 * the keyboard. onStart reads an existing text and its position from the arguments once. Those two
 * values decide whether throwContent posts a new-card EventMessage or an EditEventMessage carrying
 * the position. The window's soft-input mode is set to resize in onStart and set back to hidden
 * with pan in onDestroy.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.board.add;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMakerVideoAddCardBinding;
import com.renvenix.android.veaver.enterprise.scene.make.base.MakerBaseFragment;

import org.json.JSONObject;

import app.core.AddTextNavListener;
import app.core.DialogButtonListener;
import app.core.EditEventMessage;
import app.core.EventMessage;
import app.core.FocusLogListener;
import app.core.KnowledgeRequestType;
import app.core.StringDecoder;
import app.core.TitleTextWatcher;
import app.core.ViewUtils2;

public class AddTextFragment extends MakerBaseFragment {
    public FragmentMakerVideoAddCardBinding mBinding;
    /**
     * Text passed in for editing; null only until onStart first reads the arguments.
     */
    private String mEditStr;
    /**
     * -1 means no edit position; any value below 0 makes throwContent post a new card.
     */
    private int mEditPosition = -1;

    public DialogButtonListener addTextTitleBarLayoutListener = new AddTextNavListener(this);

    public AddTextFragment(Context context) {
        super(context);
    }

    public static AddTextFragment newInstance(Activity activity) {
        return new AddTextFragment(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_maker_video_add_card, container, false);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.titleBarLayout.setTitleBar(3, 1, 7, null, getContext().getString(R.string.maker_card_text), getContext().getString(R.string.common_0004));
        mBinding.titleBarLayout.setTitleBarLayoutListener(addTextTitleBarLayoutListener);
        mBinding.titleBarLayout.setRightButtonEnable(false);

        mBinding.addTextEditText.addTextChangedListener(new TitleTextWatcher(this));
        mBinding.addTextEditText.setOnFocusChangeListener(new FocusLogListener(this));
    }

    @Override
    public void initData() {
        ViewUtils2.showKeyboard(mBinding.addTextEditText);
    }

    @Override
    public void onStart() {
        super.onStart();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // onStart runs on every start, but once mEditStr has been read (the default makes it ""
        // rather than null) the arguments are not applied again, so coming back to this screen
        // does not overwrite what the user typed.
        if (mEditStr == null && getArguments() != null) {
            mEditStr = getArguments().getString(StringDecoder.decode(""), "");
            mEditPosition = getArguments().getInt(StringDecoder.decode(""), -1);
            if (!TextUtils.isEmpty(mEditStr)) {
                mBinding.addTextEditText.setText(mEditStr);
                // The cursor is placed after the restored text so typing continues at its end.
                mBinding.addTextEditText.setSelection(mEditStr.length());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The mode is reset after super.onDestroy so the host screen stops resizing for the
        // keyboard once this editor is gone.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    public final void throwContent() {
        // Empty text returns without closing the screen or posting anything.
        if (mBinding.addTextEditText.getText().length() == 0) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), mBinding.addTextEditText.getText().toString());

            // The keyboard is hidden before the screen closes.
            ViewUtils2.hideKeyboard((View) mBinding.addTextEditText);
            getActivity().onBackPressed();

            // An edit needs both a non-empty original text and a position of 0 or more: text "abc"
            // at position 3 posts an EditEventMessage with 3, while an empty original text posts a
            // new EventMessage even at position 3.
            if (TextUtils.isEmpty(mEditStr) || mEditPosition < 0) {
                ViewUtils2.getEventBus().post(new EventMessage(KnowledgeRequestType.TEXT, jsonObject));
            } else {
                ViewUtils2.getEventBus().post(new EditEventMessage(KnowledgeRequestType.TEXT, jsonObject, mEditPosition));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
