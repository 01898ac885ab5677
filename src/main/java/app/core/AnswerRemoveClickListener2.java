package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddVoteFragment;

public class AnswerRemoveClickListener2 implements View.OnClickListener {

    public final AddVoteFragment fragment;

    public AnswerRemoveClickListener2(AddVoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.removeAnswer(v);
    }
}
