/*
 * When run, passes the current text of the add-link fragment's link field to the fragment's
 * bindData.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddLinkFragment;

public class BindLinkDataRunnable implements Runnable{

    public final AddLinkFragment fragment;

    public BindLinkDataRunnable(AddLinkFragment addLinkFragment) {

        this.fragment = addLinkFragment;
    }

    @Override
    public void run() {
        // The text is read when run executes, not when the runnable is built, so a posted run sees
        // the latest edits.
        fragment.bindData(fragment.mBinding.makerLinkEditText.getText());
    }
}
