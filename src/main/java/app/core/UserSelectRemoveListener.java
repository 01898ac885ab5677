package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.adapter.ChoicePopupUserSelectAdapter;

/**
 * Removes the clicked row from the choice-popup selection adapter.
 */
public class UserSelectRemoveListener implements View.OnClickListener
{
    public final ChoicePopupUserSelectAdapter adapter;
    public final ChoicePopupUserSelectAdapter.UserSelectListViewHolder holder;

    public UserSelectRemoveListener(ChoicePopupUserSelectAdapter adapter, ChoicePopupUserSelectAdapter.UserSelectListViewHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v)
    {
        // The position is read from the holder at click time, not stored, so rows shifted by
        // earlier removals still remove the right entry.
        adapter.remove(holder.getAdapterPosition());
    }
}
