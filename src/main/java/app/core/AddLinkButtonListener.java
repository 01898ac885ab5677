/*
 * Handles the two buttons of a dialog on an AddLinkFragment: left hides the link field's keyboard
 * and goes back, and right submits only when the fragment's isNext flag is set.
 */
package app.core;

import android.view.View;
import android.widget.Toast;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddLinkFragment;

public class AddLinkButtonListener implements DialogButtonListener {
    public final AddLinkFragment fragment;

    public AddLinkButtonListener(AddLinkFragment AddLinkFragment) {
        this.fragment = AddLinkFragment;
    }

    @Override
    public void onLeftClicked() {
        ViewUtils2.hideKeyboard((View) fragment.mBinding.makerLinkEditText);
        fragment.getActivity().onBackPressed();
    }

    @Override
    public void onRightClicked() {
        // isNext gates submission; when it is false, a short toast is shown and nothing is
        // submitted. The keyboard is hidden first so it is not left open over the next screen.
        if (fragment.isNext) {
            ViewUtils2.hideKeyboard((View) fragment.mBinding.makerLinkEditText);
            fragment.throwContent();
        } else {
            Toast.makeText(fragment.getContext(), R.string.make_exception_0001, Toast.LENGTH_SHORT).show();
        }
    }
}
