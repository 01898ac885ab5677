/*
 * Lets the user write a new inquiry and send it with a category, a priority and device details.
 * onCreate builds the presenter; init then fills the title bar, device model, OS and app version
 * and asks for the category list, which comes back to renderCategory. Two text watchers enable the
 * send button only while both title and description are non-empty. Pressing send checks the fields
 * again, checks the category index and asks for confirmation before requestSendEmail. The
 * presenter reports progress, success, retries and errors through the view methods.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.contactus.inquire;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Toast;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseActivity;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.ActivityContactUsBinding;
import com.renvenix.android.veaver.enterprise.model.common.BaseUserInfoModel;
import com.renvenix.android.veaver.enterprise.model.setting.ContactUsCategoryResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.mapper.FolderListItemMapper;

import java.util.ArrayList;
import java.util.List;

import app.core.AppConstants;
import app.core.ViewUtils2;
import app.core.CustomAlertDialogBuilder;
import app.core.DialogButtonListener;
import app.core.ProgressOverlay;
import app.core.RequestBuilder;
import app.core.ViewAnimations;
import app.core.XorTextCodec;

/**
 *
 * 고객센터 문의
 *
 */

public class ContactUsInquireActivity extends BaseActivity implements View.OnClickListener, ContactUsInquireContract.View {
    /**
     * Added to the picker's zero-based position to form the category code that is sent; for
     * example, position 0 sends 1.
     */
    private final int INDEX = 1;

    private ActivityContactUsBinding mBinding;

    private ProgressOverlay mCommonProgress = null;

    private ContactUsInquireContract.Presenter mPresenter;

    private String mVersion, mDeviceOS, mModel;             // 앱 버전, 디바이스 버전, 디바이스 명

    /**
     * Chooses which of two decoded priority values is sent; the two priority text views toggle it,
     * and false matches the normal view being selected at start.
     */
    private boolean importCheckBox = false;                 // 중요도 체크 여부
    /**
     * Holds the send confirmation dialog built in onRightClicked.
     */
    private Dialog mDialog = null;
    private Dialog mDialogClose = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView returns the binding, and setActivity exposes this activity to the
        // layout's binding expressions.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us);
        mBinding.setActivity(this);

        // Built before init because initView calls mPresenter.requestCategory.
        mPresenter = new ContactUsInquirePresenter(getApplicationContext(), this);
        init();
    }

    private void init() {

        initView();

        mCommonProgress = new RequestBuilder(getApplicationContext(), AppConstants.PROGRESS_STYLE).withActivity(this).build();
        // Non-cancelable, so the user cannot dismiss it while a request is running; stateProgress
        // shows and hides it.
        mCommonProgress.setCancelable(false);
        // A scrolling movement method lets a long title scroll inside the edit text.
        mBinding.contactUsTitleEditText.setMovementMethod(new ScrollingMovementMethod());
    }

    /**
     * 고객센터 TitleBar 설정
     */
    private void initView() {
        mBinding.viewTitleBar.setTitleBar(3, 2, 6, null, getResources().getString(R.string.contact_us_button),
                getResources().getString(R.string.setting_no_contact_send));

        // Sends the title bar's left and right button presses to contactUsTitleBarLayoutListener.
        mBinding.viewTitleBar.setTitleBarLayoutListener(contactUsTitleBarLayoutListener);

        // Send stays disabled until both title and description hold text.
        mBinding.viewTitleBar.setRightButtonEnable(false);
        mBinding.contactUsCategoryView.setTitle(getResources().getString(R.string.me_0012));

        PackageInfo pi = null;
        try {
            // The app version comes from this package's PackageInfo versionName.
            pi = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String version = pi.versionName;

        mModel = Build.MODEL;
        // The OS label is a decoded prefix followed by the platform release string.
        mDeviceOS = XorTextCodec.decode("") + Build.VERSION.RELEASE;
        mVersion = version;

        mBinding.deviceNameTextView.setText("" + mModel);
        mBinding.deviceOsTextView.setText(mDeviceOS);
        mBinding.appVersionTextView.setText("" + mVersion);

        // Categories are requested during view setup; renderCategory fills the picker when they
        // come back.
        mPresenter.requestCategory();

        mBinding.contactUsUrgencyTextView.setOnClickListener(this);
        mBinding.contactUsNormalTextView.setOnClickListener(this);

        // Normal priority starts selected, which matches importCheckBox being false.
        mBinding.contactUsNormalTextView.setSelected(true);
        mBinding.contactUsUrgencyTextView.setSelected(false);

        mBinding.contactUsTitleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Enabled only when this field and the description are both non-empty; for
                // example, typing a title while the description is blank keeps send disabled.
                if (charSequence.toString().length() > 0 && !mBinding.contactUsDescriptionEditText.getText().toString().isEmpty()) {
                    mBinding.viewTitleBar.setRightButtonEnable(true);
                } else {
                    mBinding.viewTitleBar.setRightButtonEnable(false);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mBinding.contactUsDescriptionEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Mirrors the title watcher, so whichever field changes last decides the button
                // state.
                if (charSequence.toString().length() > 0 && !mBinding.contactUsTitleEditText.getText().toString().isEmpty()) {
                    mBinding.viewTitleBar.setRightButtonEnable(true);
                } else {
                    mBinding.viewTitleBar.setRightButtonEnable(false);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onClick(View view) {

        // Each priority view selects itself and deselects the other, so exactly one stays selected
        // and importCheckBox stays in step with it.
        switch (view.getId()) {
            case R.id.contactUsUrgency_TextView:
                importCheckBox = true;

                mBinding.contactUsNormalTextView.setSelected(false);
                mBinding.contactUsUrgencyTextView.setSelected(true);
                break;

            case R.id.contactUsNormal_TextView:
                importCheckBox = false;

                mBinding.contactUsNormalTextView.setSelected(true);
                mBinding.contactUsUrgencyTextView.setSelected(false);
                break;
        }
    }

    @Override
    public void stateProgress(boolean bState) {
        // The overlay shows only when asked and when it exists; a false request goes to dismiss.
        if (bState && mCommonProgress != null) {
            mCommonProgress.show();
        } else {

           mCommonProgress.dismiss();
        }
    }

    /**
     * Field initializers run at construction, so this listener already exists when initView
     * attaches it.
     */
    public DialogButtonListener contactUsTitleBarLayoutListener = new DialogButtonListener() {

        // Asks whether to leave: the positive button shows a toast and goes back, and the negative
        // button's handler does nothing itself.
        @Override
        public void onLeftClicked() {
            // 이전 화면 이동

            new CustomAlertDialogBuilder(ContactUsInquireActivity.this)
                    .setTitle(getString(R.string.contact_us_inquiry))
                    .setCustomView(View.inflate(ContactUsInquireActivity.this, R.layout.layout_common_popup, null))
                    .setMessage(getString(R.string.contact_exception_06))
                    .setPositiveButton(R.string.common_0001, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ViewUtils2.showToast(R.string.contact_exception_07);
                            onBackPressed();
                        }
                    }).setNegativeButton(R.string.common_0002, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            })
                    .show();
        }

        // Checks the title, then the description, then the category index, and shows the first
        // matching error toast; only when all three pass does it confirm and send.
        @Override
        public void onRightClicked() {
            // 입력 확인 후 문의 전송

            String title = mBinding.contactUsTitleEditText.getText().toString();

            if (mBinding.contactUsTitleEditText.getText().toString().isEmpty()) {
                Toast.makeText(getApplicationContext(), R.string.contact_exception_02, Toast.LENGTH_SHORT).show();
            } else if (mBinding.contactUsDescriptionEditText.getText().toString().isEmpty()) {
                Toast.makeText(getApplicationContext(), R.string.contact_exception_03, Toast.LENGTH_SHORT).show();
            } else {

                final int spinnerIdx = mBinding.contactUsCategoryView.getCurrentIdx();

                // A current index of -1 stops the send and shows an error toast.
                if (spinnerIdx == -1) {
                    Toast.makeText(ContactUsInquireActivity.this, R.string.contact_exception_01, Toast.LENGTH_SHORT).show();
                } else {

                    mDialog = new CustomAlertDialogBuilder(ContactUsInquireActivity.this)
                            .setTitle(getString(R.string.profile_contact_us_notice))
                            .setCustomView(View.inflate(ContactUsInquireActivity.this, R.layout.layout_common_popup, null))
                            .setMessage(getString(R.string.contact_exception_08))
                            .setPositiveButton(R.string.common_0001, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The category code is position plus INDEX, so position 2
                                    // sends 3; title and description are read again at click time,
                                    // and importCheckBox picks one of two decoded priority values.
                                    mPresenter.requestSendEmail(spinnerIdx + INDEX, mBinding.contactUsTitleEditText.getText().toString(),
                                            mBinding.contactUsDescriptionEditText.getText().toString(),
                                            mVersion, mDeviceOS, mModel,
                                            importCheckBox ? FolderListItemMapper.decodeString("") : ViewAnimations.reverseXorString(""));
                                }
                            })
                            .show();
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops presenter callbacks from reaching this destroyed activity.
        mPresenter.setViewAlive(false);
    }

    @Override
    public void setmPresenter(ContactUsInquireContract.Presenter presenter) {
        mPresenter = presenter;
        // Registers the presenter and marks this view alive.
        mPresenter.setViewAlive(true);
    }

    @Override
    public void renderCategory(ContactUsCategoryResponseModel response) {

        // Copies each category's name, in order, into the picker, then selects position 0;
        // onRightClicked maps the position back to a code.
        if (response != null) {

            List<ContactUsCategoryResponseModel.Data> list = response.getData();
            List<String> list2 = new ArrayList<>();

            for (ContactUsCategoryResponseModel.Data model : list) {
                list2.add(model.getName());
            }

            mBinding.contactUsCategoryView.setEntries(list2);
            mBinding.contactUsCategoryView.setActivity(this);
            mBinding.contactUsCategoryView.setCurrentIdx(0);
        }
    }

    @Override
    public void sendSuccess() {
        // Closes the screen once the presenter reports that the inquiry was sent.
        finish();
    }

    @Override
    public void retryRequestCategory() {
        ViewUtils2.showRetryDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The retry sends the category request again only if a presenter exists.
                if (mPresenter != null) {
                    mPresenter.requestCategory();
                }
            }
        });
    }

    @Override
    public void retryRequestSendEmail(final int code, final String title, final String description) {
        ViewUtils2.showRetryDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPresenter != null) {
                    // The retry reuses the code, title and description from the failed call but
                    // reads the device fields and importCheckBox again; here the two priority
                    // values are decoded through BaseUserInfoModel and XorTextCodec.
                    mPresenter.requestSendEmail(code, title, description, mVersion, mDeviceOS, mModel,
                            importCheckBox ? BaseUserInfoModel.decodeString("") : XorTextCodec.decode(""));
                }
            }
        });
    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(this);
    }

    @Override
    public void serverError(ResponseModel response) {
        // Hands the error response to the shared server-error display for this activity.
        ViewUtils2.showServerError(this, response);
    }

}
