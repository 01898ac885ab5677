/*
 * Writes a debug log line ending with the new focus state each time the watched view gains or
 * loses focus; nothing else is changed.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.home.RecentKnowledgeReplyResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddTextFragment;

public class FocusLogListener implements View.OnFocusChangeListener {
    public final AddTextFragment fragment;

    public FocusLogListener(AddTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        AppLog.debug(RecentKnowledgeReplyResponseModel.decode("") + hasFocus);
    }
}
