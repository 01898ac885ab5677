/*
 * Shows the report reasons supplied by the presenter as selectable rows inside reportRadioGroup,
 * with the first row selected, and sends the selected reason's idx when the send button is
 * pressed. The presenter is built in onCreateView, and its constructor calls setmPresenter back,
 * which marks the view alive; onDestroy marks it dead so that late callbacks are ignored. The
 * fragment arguments decide whether a contents report with a long timeline index or a comment
 * report with a string index is posted. Network failures open a retry dialog that repeats the same
 * presenter call.
 */
package com.renvenix.android.veaver.enterprise.scene.player.report;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentReportBinding;
import com.renvenix.android.veaver.enterprise.model.report.ReportTypeModel;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.ReactionContract;

import java.util.List;

import app.core.DialogButtonListener;
import app.core.VideoItemInfo;
import app.core.ViewUtils2;

public class ReportFragment extends BaseFragment implements View.OnClickListener, ReportContract.View {
    private FragmentReportBinding mBinding;
    /**
     * Null until onCreateView creates the ReportPresenter; every request path checks it first.
     */
    private ReportContract.Presenter mPresenter = null;
    /**
     * Holds the last model received, stored even when it is null.
     */
    private ReportTypeModel mReportTypeModel = null;

    @Override
    public void serverError(ResponseModel response) {
        ViewUtils2.showServerError(getActivity(), response);
    }

    @Override
    public void retryRequestGetReportType() {
        // The dialog's button simply repeats the type request, and a successful retry rebuilds the
        // rows through responseReportType.
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (mPresenter != null) mPresenter.requestGetReportType();
            }
        });
    }

    @Override
    public void responseReportType(ReportTypeModel reportTypeModel) {
        mReportTypeModel = reportTypeModel;
        // A null model or null data leaves the rows already shown untouched.
        if (reportTypeModel != null && reportTypeModel.getData() != null) {
            List<ReportTypeModel.Data> reportItem = reportTypeModel.getData();

            // Clearing first keeps a repeated response, for example after a retry, from adding
            // duplicate rows.
            mBinding.reportRadioGroup.removeAllViews();
            for (int i=0; i< reportItem.size(); i++) {
                final android.view.View childView = getActivity().getLayoutInflater().inflate(R.layout.item_report_radio_button, null);
                ((TextView)childView.findViewById(R.id.reportAnswer_textView)).setText(reportItem.get(i).getMessage());
                // The tag is later cast to Integer in requestPostReport, so getIdx must box to
                // Integer or sending throws ClassCastException.
                childView.setTag(reportItem.get(i).getIdx()); //add idx data

                mBinding.reportRadioGroup.addView(childView);
                // Selecting the first row by default means that sending works without a tap
                // whenever at least one reason exists.
                if (i == 0) {
                    childView.setSelected(true);
                    ((TextView)childView.findViewById(R.id.reportAnswer_textView)).setSelected(true);
                } else {
                    childView.setSelected(false);
                    ((TextView)childView.findViewById(R.id.reportAnswer_textView)).setSelected(false);
                }
                // Clears every row through refreshSelect and then selects this one, so only one
                // row stays selected.
                childView.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        refreshSelect();

                        childView.setSelected(true);
                        ((TextView)childView.findViewById(R.id.reportAnswer_textView)).setSelected(true);
                    }
                });
            }
        }
    }

    @Override
    public void retryRequestPostCommentReport(final int entityType, final String entityIdx, final String content) {
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (mPresenter != null) mPresenter.requestPostCommentReport(entityType, entityIdx, content);
            }
        });
    }

    @Override
    public void reportFailed() {

    }

    @Override
    public void reportSuccess() {
        Toast.makeText(getActivity(), R.string.report_0005, Toast.LENGTH_SHORT).show();
        // Closes the hosting activity once the success toast is shown.
        getActivity().finish();
    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void retryRequestPostContentsReport(final int entityType, final long timelineIdx, final String content) {
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (mPresenter != null) mPresenter.requestPostContentsReport(entityType, timelineIdx, content);
            }
        });
    }

    @Override
    public void onClick(android.view.View v) {
        switch (v.getId()) {
            case R.id.reportSend_button:
                // A long argument other than -1, for example 42, sends a contents report for
                // timeline 42; -1, the default set by ReportActivity, sends a comment report with
                // the string argument.
                if (getArguments().getLong(ReactionContract.decodeString("")) != -1 ) {
                    requestPostReport(getArguments().getLong(VideoItemInfo.xorDecode("")));
                } else {
                    requestPostReport(getArguments().getString(ReactionContract.decodeString("")));
                }
                break;
        }
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_report, container, false);
        mBinding.setFragment(this);

        // The presenter's constructor calls setmPresenter on this fragment, which assigns the same
        // instance and marks the view alive before init issues the first request.
        mPresenter = new ReportPresenter(getActivity(), this);
        init();

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Marks the view dead so presenter callbacks that arrive after destruction do nothing.
        mPresenter.setViewAlive(false);
    }

    @Override
    public void setmPresenter(ReportContract.Presenter presenter) {
        mPresenter = presenter;
        mPresenter.setViewAlive(true);
    }

    private void init() {
        initView();

        requestGetReportType();
    }

    private void initView() {
        mBinding.titleBarLayout.setTitleBar(3, 2, 0, null, getString(R.string.report_0001), null);
        mBinding.titleBarLayout.setTitleBarLayoutListener(new DialogButtonListener() {
            @Override
            public void onLeftClicked() {
                getActivity().onBackPressed();
            }

            @Override
            public void onRightClicked() {

            }
        });

        // The send button is the only view using this listener, which matches the single case in
        // onClick.
        mBinding.reportSendButton.setOnClickListener(this);
    }

    /**
     * Deselects only the direct children of the group, which are the inflated rows.
     */
    private void refreshSelect() {
        for (int i=0; i<mBinding.reportRadioGroup.getChildCount(); i++) {
            mBinding.reportRadioGroup.getChildAt(i).setSelected(false);
        }
    }

    private void requestGetReportType() {
        if (mPresenter != null) mPresenter.requestGetReportType();
    }

    /**
     * Sends one contents report per selected row, using the row's tag as entity type and an empty
     * content string; nothing is sent if the types have not loaded and no rows exist.
     */
    private void requestPostReport(long timelineIdx) {
        if (mPresenter != null) {
            for (int i=0; i<mBinding.reportRadioGroup.getChildCount(); i++) {
                if (mBinding.reportRadioGroup.getChildAt(i).isSelected()) {
                    mPresenter.requestPostContentsReport(
                            (Integer)mBinding.reportRadioGroup.getChildAt(i).getTag()
                            , timelineIdx, "");
                }
            }
    }
}

    /**
     * Same as the long version but posts a comment report keyed by the string index.
     */
    private void requestPostReport(String strIdx) {
        if (mPresenter != null) {
            for (int i=0; i<mBinding.reportRadioGroup.getChildCount(); i++) {
                if (mBinding.reportRadioGroup.getChildAt(i).isSelected()) {
                    mPresenter.requestPostCommentReport(
                            (Integer)mBinding.reportRadioGroup.getChildAt(i).getTag()
                            , strIdx, "");
                }
            }
        }
    }
}
