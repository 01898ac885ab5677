/*
 * Shows the user's inquiries in a vertical list and offers a text row that starts a new inquiry
 * activity. onCreateView inflates the binding, builds the presenter and wires the title bar, the
 * inquiry row and the RecyclerView. Each onResume asks the presenter for the list again, so the
 * list also reloads when the user comes back from the inquiry activity. Results come back through
 * the contract callbacks: responseContactUsList fills the adapter, removeItem drops one row, and
 * authFail and serverError hand off to ViewUtils2. onDestroyView marks the view as gone on the
 * presenter.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.contactus.list;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentSettingContactUsListBinding;
import com.renvenix.android.veaver.enterprise.model.setting.ContactUsDetailResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.contactus.inquire.ContactUsInquireActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.contactus.list.adapter.ContactUsListAdapter;

import java.util.List;

import app.core.DialogButtonListener;
import app.core.ViewUtils2;

/**
 * Inquiry list screen with a button that opens a new inquiry.
 */
public class ContactUsListFragment extends BaseFragment implements ContactUsListContract.View {

    private FragmentSettingContactUsListBinding mBinding;
    private ContactUsListContract.Presenter mPresenter;
    private ContactUsListAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_contact_us_list, container, false);
        // The presenter is built before initView and before the first onResume, which both rely on
        // mPresenter being set.
        mPresenter = new ContactUsListPresenter(getContext(), this);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.titleBarLayout.setTitleBar(1, 2, 0, null, getString(R.string.contact_us_button), null);
        mBinding.titleBarLayout.setTitleBarLayoutListener(new DialogButtonListener() {
            @Override
            public void onLeftClicked() {
                // The left title-bar button behaves like pressing back.
                getActivity().onBackPressed();
            }

            @Override
            public void onRightClicked() {
            }
        });
        mBinding.contactUsInquireTextView.setText(R.string.contact_us_inquiry);
        mBinding.contactUsInquireTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ContactUsInquireActivity.class));
            }
        });
        mAdapter = new ContactUsListAdapter(getContext());
        mBinding.contactUsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.contactUsRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, with the arguments 0, 20 and false; each
        // response replaces the whole adapter list through setList.
        mPresenter.requestContactUsList(0, 20, false);
    }

    @Override
    public void setmPresenter(ContactUsListContract.Presenter presenter) {
        mPresenter = presenter;
        mPresenter.setViewAlive(true);
    }

    @Override
    public void responseContactUsList(List<ContactUsDetailResponseModel.Data> list, long totalCount) {
        mAdapter.setList(list);
        // The empty layout follows the server's totalCount rather than list.size(), so a nonzero
        // totalCount hides it even when the list is empty.
        mBinding.contactUsEmptyLayout.setVisibility(totalCount == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void removeItem(int idx) {
        // idx is matched against each row's getRegNum() value, not used as a list position; see
        // the adapter.
        mAdapter.removeItem(idx);
    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void serverError(ResponseModel data) {
        ViewUtils2.showServerError(getActivity(), data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Marks the view as gone on the presenter; a recreated view builds a fresh presenter in
        // onCreateView rather than reviving this one.
        mPresenter.setViewAlive(false);
    }
}
