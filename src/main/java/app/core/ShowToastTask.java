/*
 * Runnable that ends the vote fragment's progress display and then shows a short toast made of a
 * decoded prefix followed by the given message.
 */
package app.core;

import android.widget.Toast;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddVoteFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.FolderDetailItem;

public class ShowToastTask implements Runnable {
    public final AddVoteFragment fragment;
    public final String message;

    public ShowToastTask(AddVoteFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        fragment.hideProgress();
        Toast.makeText(fragment.getActivity(), FolderDetailItem.decode("") + message, Toast.LENGTH_SHORT).show();
    }
}
