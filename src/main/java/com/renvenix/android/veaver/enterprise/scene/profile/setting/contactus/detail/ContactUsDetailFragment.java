package com.renvenix.android.veaver.enterprise.scene.profile.setting.contactus.detail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentContactUsDetailBinding;
import com.renvenix.android.veaver.enterprise.model.setting.ContactUsDetailResponseModel;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.contactus.event.ContactUsEvent;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.shoot.ProfileShootContract;

import app.core.AppConstants;
import app.core.AuthTokens;
import app.core.ViewUtils2;
import app.core.CustomAlertDialogBuilder;
import app.core.ProgressOverlay;
import app.core.RequestBuilder;
import app.core.TypedHolder;

/**
 *
 * 고객센터 상세 보기
 *
 */

public class ContactUsDetailFragment extends BaseFragment implements ContactUsDetailContract.View {
    private ContactUsDetailContract.Presenter mPresenter;
    private String mTitle;
    private int mIdx;       // 코드

    private FragmentContactUsDetailBinding mBinding;

    private ProgressOverlay mCommonProgress = null;

    public ContactUsDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us_detail, container, false);
        mBinding.setFragment(this);

        init();
        return mBinding.getRoot();
    }

    /**
     * TitleBar 세팅
     */
    private void initView() {

        mBinding.titleBarLayout.setTitleBar(1, 2,
                0, null, getString(R.string.me_0010), null);

        mBinding.contactUsCancelButton.setVisibility(LinearLayout.GONE);
    }

    /**
     * 고객센터 상세 받고 id에 뿌려주기
     * @param response
     */
    @Override
    public void responseContactUsDetail(ContactUsDetailResponseModel response) {
        if (response != null && response.getData() != null) {

            mTitle = response.getData().getSubject();

            mBinding.noContactUsDetailTextView.setText("" + response.getData().getRegNum());
            mBinding.noAnswerContactUsDetailTextView.setText("" + response.getData().getRegNum());

            mBinding.dateContactUsDetailTextView.setText("" + ViewUtils2.formatDate(response.getData().getRegDate()));
            mBinding.dateAnswerContactUsDetailTextView.setText("" + ViewUtils2.formatDate(response.getData().getRegDate()));

            mBinding.categoriesContactUsDetailTextView.setText("" + response.getData().getContactUsTypeInfo());
            mBinding.categoriesAnswerContactUsDetailTextView.setText("" + response.getData().getContactUsTypeInfo());

            mBinding.importantContactUsDetailTextView.setText(ProfileShootContract.decodeString("").equals(response.getData().getImportantFlag()) ? getString(R.string.contact_us_normal)
                    : getString(R.string.contact_us_urgency));

            mBinding.importantAnswerContactUsDetailTextView.setText(TypedHolder.decodeString("").equals(response.getData().getImportantFlag()) ? getString(R.string.contact_us_normal)
                    : getString(R.string.contact_us_urgency));

            mBinding.subjectContactUsDetailTextView.setText("" + response.getData().getSubject());

            mBinding.contentContactUsDetailTextView.setText("" + response.getData().getContent());

            // 내가 보낸 것만 취소하기 수행 가능
            if(AuthTokens.getUserKey().equals(response.getData().getUser().getUserKey())){
                mBinding.contactUsCancelButton.setVisibility(LinearLayout.VISIBLE);
            }
            else{
                mBinding.contactUsCancelButton.setVisibility(LinearLayout.GONE);
            }
            if (ProfileShootContract.decodeString("").equals(response.getData().getStatusFlag())) {

                mBinding.contactUsAnswerLayout.setVisibility(View.VISIBLE);
                mBinding.contactUsAnswer2Layout.setVisibility(View.VISIBLE);
                mBinding.contactUsIncompleteLayout.setVisibility(View.GONE);
                mBinding.contactUsCancelLayout.setVisibility(View.GONE);

                if (response.getData().getRemarks() != null) {
                    mBinding.contactUsAnswerTextView.setText(response.getData().getRemarks());
                }
            } else {
                mBinding.contactUsCancelLayout.setVisibility(View.VISIBLE);
                mBinding.contactUsAnswerLayout.setVisibility(View.GONE);
                mBinding.contactUsAnswer2Layout.setVisibility(View.GONE);
                mBinding.contactUsIncompleteLayout.setVisibility(View.VISIBLE);
            }

            if (TypedHolder.decodeString("").equals(response.getData().getStatusFlag()) ||
                    ProfileShootContract.decodeString("").equals(response.getData().getStatusFlag())) {
                mBinding.contactUsCancelButton.setEnabled(false);
            } else {
                mBinding.contactUsCancelButton.setEnabled(true);
            }
        }
    }

    private void finish() {
        getFragmentManager().beginTransaction().remove(this);
    }

    public void onClickCancelButton(final View v) {

        CustomAlertDialogBuilder builder = new CustomAlertDialogBuilder(getContext());
        View view = View.inflate(getContext(), R.layout.layout_common_popup, null);

        builder.setCustomView(view)
                .setTitle(R.string.profile_contact_us_cancel)
                .setMessage(getString(R.string.contact_exception_04))
                .setNegativeButton(R.string.common_0002, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        })
                .setPositiveButton(R.string.common_0001, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.requestContactCancel(mIdx);
                    }
                })
                .show();
    }

    @Override
    public void responseContactCancel() {
        ViewUtils2.showToast(R.string.contact_exception_05);
        ViewUtils2.getEventBus().post(new ContactUsEvent(ContactUsEvent.Type.ContactUsRefresh, mIdx));
        ((MainActivity)getActivity()).onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.setViewAlive(false);
    }

    @Override
    public void setmPresenter(ContactUsDetailContract.Presenter presenter) {
        mPresenter = presenter;
        mPresenter.setViewAlive(true);
    }

    private void init() {
        mPresenter = new ContactUsDetailPresenter(getContext(), this);

        mIdx = AuthTokens.getInt(TypedHolder.decodeString(""), 0);
        initView();
        mCommonProgress = new RequestBuilder(getContext(), AppConstants.PROGRESS_STYLE).withActivity(getActivity()).build();
        mCommonProgress.setCancelable(false);


        mPresenter.requestContactUsDetail(mIdx);
    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void serverError(ResponseModel response) {
        ViewUtils2.showServerError(getActivity(), response);
    }
}
