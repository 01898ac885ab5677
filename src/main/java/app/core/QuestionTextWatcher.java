package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.adapter.AddQuestionAdapter;

public class QuestionTextWatcher implements TextWatcher {
    public final AddQuestionAdapter.QuestionHolder holder;

    public QuestionTextWatcher(AddQuestionAdapter.QuestionHolder holder) {
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // When isEnableTextChanged is false the edit is not recorded, so text set while the flag
        // is off never reaches the map.
        if (holder.isEnableTextChanged)
            holder.onTextChangedListener.getFormFields().put(holder.getAdapterPosition(), s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
