/*
 * Click handler that asks the add-question adapter to remove the entry at the position captured
 * when the listener was built, not the row's position at click time.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.adapter.AddQuestionAdapter;

public class AddQuestionRemoveListener implements View.OnClickListener {
    public final AddQuestionAdapter adapter;
    public final int position;
    public AddQuestionRemoveListener(AddQuestionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        adapter.removeList(position);
    }
}
