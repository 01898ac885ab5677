/*
 * Builds the title row of a favorites tree node. The node's Integer value decides whether a
 * drop-down arrow shows, and a constructor flag decides whether the edit label shows. Clicking the
 * edit label runs a ContinueSelectionClickListener built with this holder, which can reach the
 * context and the Finishable through the static accessors.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.unnamed.b.atv.model.TreeNode;

public class FavoritesTitleHolder extends TreeNode.BaseNodeViewHolder<Integer> {

    private View rootView;
    private Finishable callback = null;
    private boolean showEdit = true;

    public FavoritesTitleHolder(Context context, Finishable finishable, boolean edit) {
        super(context);
        this.callback = finishable;
        this.showEdit = edit;
    }

    @Override
    public View createNodeView(TreeNode node, Integer value) {
        rootView = LayoutInflater.from(context).inflate(R.layout.item_favorites_title, null, false);
        // A value above zero, such as 3, shows the arrow. A value of 0 or less keeps it invisible
        // but still taking space. A null value throws when it is unboxed.
        rootView.findViewById(R.id.dropDown_ImageView).setVisibility(value > 0 ? View.VISIBLE : View.INVISIBLE);
        // GONE takes the edit label out of the layout entirely when editing is off.
        rootView.findViewById(R.id.favoritesEdit_TextView).setVisibility(showEdit ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.favoritesEdit_TextView).setOnClickListener(new ContinueSelectionClickListener(this));

        return rootView;
    }

    @Override
    public void toggle(boolean active) {
        super.toggle(active);
        // Relies on createNodeView having run first, because rootView is only set there.
        rootView.findViewById(R.id.dropDown_ImageView).setSelected(active);
    }

    /**
     * All three context accessors return the same holder context.
     */
    public static Context contextOf(FavoritesTitleHolder holder) {
        return holder.context;
    }

    public static Finishable callbackOf(FavoritesTitleHolder holder) {
        return holder.callback;
    }

    public static Context rootContextOf(FavoritesTitleHolder holder) {
        return holder.context;
    }

    public static Context appContextOf(FavoritesTitleHolder holder) {
        return holder.context;
    }
}
