/*
 * Shows a quiz card with a title and a sort label on a draggable board list. onBind sets the title
 * from the entry's path. It then parses the entry's format string as JSON and picks one of two
 * string resources from a type value inside it. The context passed to newInstance is stored and
 * used to look up those resources.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.board.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.ItemListMakerQuizBinding;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.adapter.holder.base.BaseDragHolder;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.ToMeItemMapper;

import app.core.ReportKey;
import app.core.KnowledgeRequestEntry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The BoardQuiz holder.
 */
public class BoardQuizHolder extends BaseDragHolder {
    public ItemListMakerQuizBinding binding;
    public Context mContext;

    public static BoardQuizHolder newInstance(Context context) {
        ItemListMakerQuizBinding binding = ItemListMakerQuizBinding.inflate(LayoutInflater.from(context), null, false);
        // Unlike the other holders, the factory passes the caller's context in, rather than
        // relying on the root view's context.
        BoardQuizHolder boardQuizHolder = new BoardQuizHolder(binding, context);
        return boardQuizHolder;
    }

    /**
     * The constructor BoardQuiz holder.
     * @param binding the binding
     * @param context the context
     */
    public BoardQuizHolder(ItemListMakerQuizBinding binding, Context context) {
        super(binding.getRoot());
        mContext = context;
        this.binding = binding;
    }

    @Override
    public void onBind(KnowledgeRequestEntry entry) {
        super.onBind(entry);
        // The title is set before the JSON is parsed, so it still shows when parsing fails.
        binding.itemMakeBoardQuizTitleTextView.setText(entry.getPath());
        try {
            // If the format string is not valid JSON or lacks the key, a JSONException is thrown
            // and caught below, and the sort label keeps its text from any earlier bind.
            JSONObject json = new JSONObject(entry.getFormat());
            String type = json.getString(ReportKey.decode(""));
            // The type is lowercased before the comparison, so differences in case still match; a
            // match selects maker_0040, and any other value selects maker_0041.
            if (type != null && type.toLowerCase().equals(ToMeItemMapper.xorDecode(""))) {
                binding.itemMakeBoardQuizSortTextView.setText(mContext.getResources().getString(R.string.maker_0040));
            } else {
                binding.itemMakeBoardQuizSortTextView.setText(mContext.getResources().getString(R.string.maker_0041));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDrag(boolean isDrag) {
        super.onDrag(isDrag);
        makerCardOuterglowTopView.setVisibility(isDrag ? View.VISIBLE : View.GONE);
        // Both glow views follow the drag state, shown while dragging and GONE otherwise.
        makerCardOuterglowBottomView.setVisibility(isDrag ? View.VISIBLE : View.GONE);
    }
}
