/*
 * Shows the terms-of-use screen through data binding and sends clicks on the close icon, the
 * agree-all text and the button to one onClick switch. onCreate inflates the layout, gives the
 * binding this activity, then wires listeners, which must come after the binding exists. Close
 * opens a confirmation popup whose positive button goes to PolicyClickListener. Agree-all marks
 * both agreement layouts as selected.
 */
package com.renvenix.android.veaver.enterprise.scene.main.policy;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.ActivityPolicyBinding;

import app.core.CustomAlertDialogBuilder;
import app.core.PolicyClickListener;

public class PolicyActivity extends Activity implements View.OnClickListener
{

    /**
     * Data Binding Layout
     *
     * @see com.renvenix.android.veaver.enterprise.databinding.ActivityPolicyBinding
     *      ActivityPolicyBinding
     */
    private ActivityPolicyBinding binding;

    @Override
    public void onCreate(Bundle savedInstances)
    {
        super.onCreate(savedInstances);
        // DataBindingUtil.setContentView sets the layout and returns the generated binding that
        // every later view access goes through.
        binding = (ActivityPolicyBinding) DataBindingUtil.setContentView(this, R.layout.activity_policy);
        binding.setActivity(this);

        setListeners();
    }


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.policyTitleClose_imageView: {
				// 이용 약관 완전 Close버튼 클릭
				new CustomAlertDialogBuilder(this)
						.setCustomView(View.inflate(getBaseContext(), R.layout.layout_common_popup, null))
						.setMessage(getString(R.string.policy_0005))
						.setPositiveButton(R.string.common_0001, new PolicyClickListener(PolicyActivity.this)).show();
			}
			break;
			case R.id.policyEntireAgree_textView: {
				// 이용 약관 모두 동의 하기
				// 이용약관, 개인정보 수집이용약관 모두 true
				binding.policyServiceAgreeLayout.setSelected(true);
				// The selected state of the two layouts records the agreements; agree-all only
				// ever sets both to true and nothing here clears them.
				binding.policyPrivateAgreeLayout.setSelected(true);
			}
			break;
			default:
				break;
		}

	}


	private void setListeners()
	{
		binding.policyTitleCloseImageView.setOnClickListener(this);
		binding.policyEntireAgreeTextView.setOnClickListener(this);
		binding.policyButton.setOnClickListener(this);
	}


}
