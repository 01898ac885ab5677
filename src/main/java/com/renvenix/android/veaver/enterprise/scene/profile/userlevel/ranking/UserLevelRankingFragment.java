/*
 * Ranking screen that requests rank info for a rank type taken from its arguments and shows the
 * returned users in a RecyclerView through VeaverRankingDialogAdapter. There is no presenter: the
 * request callback parses the JSON body itself with Jackson. Before touching views it checks
 * mIsAlive, which is true from onCreateView until onDestroyView. A network failure offers a retry
 * with the same rank type, while a parse error is only logged.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.userlevel.ranking;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentVeaverRankingListBinding;
import com.renvenix.android.veaver.enterprise.model.veaver.VeaverRankingResponseModel;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.adapter.VeaverRankingDialogAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.mapper.PinUserItemMapper;

import java.util.ArrayList;

import app.core.ApiRequests;
import app.core.AppLog;
import app.core.BaseCallback;
import app.core.DialogButtonListener;
import app.core.DialogDismissListener;
import app.core.ObjectMapperFactory;
import app.core.ViewUtils2;

import org.codehaus.jackson.map.ObjectMapper;

public class UserLevelRankingFragment extends BaseFragment implements DialogDismissListener {

    private FragmentVeaverRankingListBinding mBinding;
    /**
     * True only between onCreateView and onDestroyView. Callbacks arriving outside that window
     * leave the views alone.
     */
    private boolean mIsAlive;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_veaver_ranking_list, container, false);
        mIsAlive = true;

        mBinding.titleBarLayout.setTitleBar(1, 2, 0, null, getString(R.string.user_level_0000), null);
        mBinding.titleBarLayout.setTitleBarLayoutListener(new DialogButtonListener() {
            @Override
            public void onLeftClicked() {
                getActivity().onBackPressed();
            }

            @Override
            public void onRightClicked() {
            }
        });
        mBinding.veaverRankingListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // With no arguments, or no value under the decoded key, rankType is null and the request
        // is still sent.
        String rankType = getArguments() == null ? null : getArguments().getString(PinUserItemMapper.decodeString(""));
        requestRanking(rankType);

        return mBinding.getRoot();
    }

    private void requestRanking(final String rankType) {
        ApiRequests.requestRankInfo(0, rankType, new BaseCallback() {
            @Override
            public void onSuccess(ResponseModel responseModel) {
                // An empty response or body ends here with nothing shown.
                if (responseModel == null || responseModel.getResultBody() == null) {
                    return;
                }
                ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
                try {
                    VeaverRankingResponseModel model = mapper.readValue(responseModel.getResultBody(), VeaverRankingResponseModel.class);
                    // Parsing runs even after the view is gone. Only rendering waits for mIsAlive
                    // and a non-null data section.
                    if (mIsAlive && model.getData() != null) {
                        renderRanking(model);
                    }
                } catch (Exception e) {
                    AppLog.errorWithThrowable("", e);
                }
            }

            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onUnAuthorization() {
                if (mIsAlive)
                    ViewUtils2.handleUnauthorized(getActivity());
            }

            @Override
            public void onNetworkConnectFailed() {
                if (mIsAlive) {
                    // The retry calls requestRanking with the captured rankType, so each retry is
                    // a fresh request with a fresh callback.
                    ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            requestRanking(rankType);
                        }
                    });
                }
            }

            @Override
            public void onServerError(ResponseModel responseModel) {
                if (mIsAlive)
                    ViewUtils2.showServerError(getActivity(), responseModel);
            }
        });
    }

    private void renderRanking(VeaverRankingResponseModel model) {
        // A null user list becomes an empty list, so the adapter always gets a list. The fragment
        // is passed both as the adapter's third argument and as its ranking listener.
        VeaverRankingDialogAdapter adapter = new VeaverRankingDialogAdapter(getContext(),
                model.getData().getUsers() == null ? new ArrayList<VeaverRankingResponseModel.Users>() : model.getData().getUsers(), this);
        adapter.setVeaverRankingListener(this);
        mBinding.veaverRankingListRecyclerView.setAdapter(adapter);
    }

    /**
     * Required by DialogDismissListener, and does nothing here.
     */
    @Override
    public void dialogDismiss() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIsAlive = false;
    }
}
