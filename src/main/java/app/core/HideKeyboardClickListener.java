/*
 * Click handler on the login screen that hides the soft keyboard attached to the given edit text,
 * whichever view was clicked.
 */
package app.core;

import android.view.View;
import android.widget.EditText;

import com.renvenix.android.veaver.enterprise.scene.account.login.LoginActivity;

public class HideKeyboardClickListener implements View.OnClickListener {
	public final LoginActivity activity;

	public final EditText editText;

	public HideKeyboardClickListener(LoginActivity activity, final EditText editText) {
		this.activity = activity;
		this.editText = editText;
	}

	@Override
	public void onClick(View view) {
		ViewUtils2.hideKeyboard(editText);
	}
}
