/*
 * Connects a two-button dialog to the add-text-event fragment. The left button hides the keyboard
 * and runs the activity's back handling. The right button calls the fragment's throwContent.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.event.add.AddEventTextFragment;

public class AddTextEventCallback implements DialogButtonListener {

    public final AddEventTextFragment fragment;

    public AddTextEventCallback(AddEventTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClicked() {
        // キーボードをしまう
        ViewUtils2.hideKeyboard((View) fragment.mBinding.addTextEditText);
        // 戻るボタンと同じ処理
        fragment.getActivity().onBackPressed();
    }

    @Override
    public void onRightClicked() {
        fragment.throwContent();
    }
}
