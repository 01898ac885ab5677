/*
 * A single text entry screen: the user types text and throwContent posts it as a TEXT entry on the
 * event bus after closing the screen. If the arguments carry a non-empty string when the fragment
 * starts, the screen opens in edit mode with that text prefilled, and the result is posted as an
 * EnumJsonModel rather than a PostEvent. The soft input mode is switched to resize in onStart and
 * set back in onDestroy.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.event.add;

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
import com.renvenix.android.veaver.enterprise.scene.profile.recent.item.RecentItem;

import app.core.AddTextEventCallback;
import app.core.DialogButtonListener;
import app.core.EntryType;
import app.core.EnumJsonModel;
import app.core.PostEvent;
import app.core.StringMasker;
import app.core.TextWatcherListener;
import app.core.ViewUtils2;

import org.json.JSONObject;

public class AddEventTextFragment extends MakerBaseFragment {
    public FragmentMakerVideoAddCardBinding mBinding;
    /**
     * Text read from the arguments in onStart; when it is non-empty, the screen is in edit mode.
     */
    private String mEditStr;
    private boolean mIsEdit = false;

    public AddEventTextFragment(Context context) {
        super(context);
    }

    public DialogButtonListener addEventTitleBarLayoutListener = new AddTextEventCallback(this);

    private void initView() {
        mBinding.titleBarLayout.setTitleBar(3, 1, 7, null, getContext().getString(R.string.maker_0045), getContext().getString(R.string.common_0004));
        mBinding.titleBarLayout.setTitleBarLayoutListener(addEventTitleBarLayoutListener);
        // The complete button starts disabled; TextWatcherListener is attached to follow the text
        // field.
        mBinding.titleBarLayout.setRightButtonEnable(false);

        mBinding.addTextEditText.addTextChangedListener(new TextWatcherListener(this));
    }

    @Override
    public void initData() {
        // Opens the keyboard on the text field, so it must run after onCreateView has created the
        // binding.
        ViewUtils2.showKeyboard(mBinding.addTextEditText);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_maker_video_add_card, container, false);
        mBinding.setEventFragment(this);

        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        if (getArguments() != null) {
            // A missing key returns the default value, so mIsEdit ends up false and the field is
            // left untouched.
            mEditStr = getArguments().getString(StringMasker.transformChars(""), "");

            mIsEdit = !TextUtils.isEmpty(mEditStr);
            if (mIsEdit) {
                mBinding.addTextEditText.setText(mEditStr);
                // Puts the cursor at the end of the prefilled text.
                mBinding.addTextEditText.setSelection(mEditStr.length());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    public static AddEventTextFragment newInstance(Activity activity) {
        return new AddEventTextFragment(activity);
    }

    public final void throwContent() {
        // Empty text is ignored without any message.
        if (mBinding.addTextEditText.getText().length() == 0) {
            return;
        }

        try {
            String content = mBinding.addTextEditText.getText().toString();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put(RecentItem.decodeString(""), content);

            ViewUtils2.hideKeyboard((View) mBinding.addTextEditText);
            // The screen goes back before the event is posted, so subscribers receive the entry
            // after navigation has started.
            getActivity().onBackPressed();

            // A new entry is posted as a PostEvent and an edit as an EnumJsonModel, both with the
            // TEXT type and the same JSON.
            if (!mIsEdit)
                ViewUtils2.getEventBus().post(new PostEvent(EntryType.TEXT, jsonObject));
            else
                ViewUtils2.getEventBus().post(new EnumJsonModel(EntryType.TEXT, jsonObject));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
