/*
 * Lets the user type a web address, builds a link preview for it, and returns the link card to the
 * editor through the event bus. Text changes and keyboard actions go to LinkTextWatcher and
 * LinkEditorActionListener, which hold this fragment. bindData turns the typed text into a URL and
 * asks TextCrawler for a preview, whose result is handed to LinkPreviewHandler. throwContent packs
 * the shown link, thumbnail URL, title and subtitle into JSON, closes the screen and posts a LINK
 * event. delayHandler and run are shared with the helper classes, and onDestroy removes any
 * pending run.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.board.add;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import com.leocardz.link.preview.library.TextCrawler;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMakerVideoAddCardLinkBinding;
import com.renvenix.android.veaver.enterprise.scene.make.base.MakerBaseFragment;

import org.json.JSONObject;

import app.core.AddLinkButtonListener;
import app.core.BindLinkDataRunnable;
import app.core.DialogButtonListener;
import app.core.EventMessage;
import app.core.KnowledgeRequestType;
import app.core.LinkEditorActionListener;
import app.core.LinkPreviewHandler;
import app.core.LinkTextWatcher;
import app.core.StringDecoder;
import app.core.ViewUtils2;

public class AddLinkFragment extends MakerBaseFragment {
    public FragmentMakerVideoAddCardLinkBinding mBinding;
    public boolean isNext = false;
    public boolean mIsEditUrl = false;
    /**
     * Thumbnail URL written into the JSON by throwContent; it stays empty unless something assigns
     * it.
     */
    public String thumbUrl = "";
    public Handler delayHandler = new Handler();
    public Runnable run = new BindLinkDataRunnable(this);
    private TextCrawler textCrawler = new TextCrawler();

    public DialogButtonListener addLinkTitleBarLayoutListener = new AddLinkButtonListener(this);

    public AddLinkFragment(Context context) {
        super(context);
    }

    public static AddLinkFragment newInstance(Activity activity) {
        return new AddLinkFragment(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_maker_video_add_card_link, container, false);

        mBinding.titleBarLayout.setTitleBar(3, 1, 7, null, getContext().getString(R.string.maker_card_link), getContext().getString(R.string.common_0004));
        mBinding.titleBarLayout.setTitleBarLayoutListener(addLinkTitleBarLayoutListener);
        // The done button starts disabled and the preview card starts hidden, so nothing can be
        // sent before a link is entered.
        mBinding.titleBarLayout.setRightButtonEnable(false);
        mBinding.linkLayout.setVisibility(View.GONE);

        mBinding.makerLinkEditText.addTextChangedListener(new LinkTextWatcher(this));
        mBinding.makerLinkEditText.setOnEditorActionListener(new LinkEditorActionListener(this));
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        ViewUtils2.showKeyboard(mBinding.makerLinkEditText);
    }

    @Override
    public void onDestroy() {
        // Removing the pending runnable before super.onDestroy keeps a queued BindLinkDataRunnable
        // from running after the fragment is destroyed.
        delayHandler.removeCallbacks(run);
        super.onDestroy();
    }

    public void bindData(CharSequence text) {
        // Trimming first means input of only spaces counts as empty: the preview is hidden, isNext
        // is cleared and no request is made.
        String url = text.toString().trim();
        if (TextUtils.isEmpty(url)) {
            mBinding.linkLayout.setVisibility(View.GONE);
            isNext = false;
            return;
        }
        // Text without an http or https scheme goes through URLUtil.guessUrl, so input like
        // "example.com" is turned into an http address before the crawl.
        if (!URLUtil.isNetworkUrl(url)) {
            url = URLUtil.guessUrl(url);
        }
        textCrawler.makePreview(new LinkPreviewHandler(this), url);
    }

    /**
     * The values are read from the preview views, not from the edit text, so the posted card
     * matches what the preview shows.
     */
    public final void throwContent() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), mBinding.makerLinkTextView.getText().toString());
            jsonObject.put(StringDecoder.decode(""), thumbUrl);
            jsonObject.put(StringDecoder.decode(""), mBinding.makerLinkTitleTextView.getText().toString());
            jsonObject.put(StringDecoder.decode(""), mBinding.makerLinkSubTitleTextView.getText().toString());

            // The screen is closed first and the LINK event is posted afterwards; if building the
            // JSON throws, the exception is only printed and neither step happens.
            getActivity().onBackPressed();
            ViewUtils2.getEventBus().post(new EventMessage(KnowledgeRequestType.LINK, jsonObject));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
