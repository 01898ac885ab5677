/*
 * Backs a RecyclerView of quiz answer rows built from ItemMakerQuizMinusBinding. The row count
 * comes from itemCount, and each row's text is looked up in editMap by adapter position. Each
 * QuestionHolder attaches one QuestionTextWatcher when it is created and passes it the shared
 * FormFieldProvider. bind keeps isEnableTextChanged false exactly while it fills the field.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.databinding.ItemMakerQuizMinusBinding;

import java.util.HashMap;
import java.util.Map;

import app.core.AddQuestionRemoveListener;
import app.core.FormFieldProvider;
import app.core.QuestionTextWatcher;

public class AddQuestionAdapter extends RecyclerView.Adapter<AddQuestionAdapter.QuestionHolder> {
    private Context context;

    private int itemCount;

    private HashMap<Integer, String> editMap;

    private FormFieldProvider textChangedListener;

    @Override
    public void onBindViewHolder(QuestionHolder holder, int position) {
        holder.bind(editMap);

        // The remove listener captures the position at bind time.
        holder.binding.minusImageView.setOnClickListener(new AddQuestionRemoveListener(this, position));
    }

    @Override
    public QuestionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item's root layout params are not taken from the
        // RecyclerView.
        ItemMakerQuizMinusBinding binding = ItemMakerQuizMinusBinding.inflate(LayoutInflater.from(context), null, false);
        return new QuestionHolder(binding, textChangedListener);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Redraws every row through notifyDataSetChanged.
     */
    public final void removeList(int position) {
        notifyDataSetChanged();
    }

    public static class QuestionHolder extends RecyclerView.ViewHolder {
        public ItemMakerQuizMinusBinding binding;
        public boolean isEnableTextChanged = false;
        public FormFieldProvider onTextChangedListener = null;
        /**
         * The watcher is created per holder and added once in the constructor, so rebinding a
         * recycled holder does not stack watchers.
         */
        private TextWatcher watcher = new QuestionTextWatcher(this);

        public QuestionHolder(ItemMakerQuizMinusBinding itemBinding, FormFieldProvider listener) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            onTextChangedListener = listener;

            binding.makerQuizEditText.addTextChangedListener(watcher);
        }

        /**
         * The flag is false only during setText, then true again for edits that follow.
         */
        public void bind(Map<Integer, String> map) {
            isEnableTextChanged = false;
            String value = map.get(getAdapterPosition());
            binding.makerQuizEditText.setText(value);
            isEnableTextChanged = true;
        }
    }

}
