/*
 * Node view holder for a category tree that draws each CurationViewCategory as a one-level filter
 * row with a title and a check toggle. The check state lives in the category's checked-flag
 * string, where one constant means checked and another means unchecked, and the view's selected
 * state mirrors it. Tapping the check flips both the view and the flag, then tells the optional
 * toggle listener the node and its new state. refreshChecked re-reads the flag into the last row
 * built.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.home.category.CurationViewCategory;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.ReactionMoreContract;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.preview.ProfilePreviewContract;
import com.unnamed.b.atv.model.TreeNode;

public class TreeViewHolder extends TreeNode.BaseNodeViewHolder<CurationViewCategory> {
    /**
     * May be null; the click handler checks it before calling.
     */
    private TreeNodeToggleListener callback;
    /**
     * Holds only the most recently created row, and refreshChecked works on this row alone.
     */
    private View nodeView;

    public TreeViewHolder(Context context, TreeNodeToggleListener callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public View createNodeView(final TreeNode node, final CurationViewCategory value) {
        nodeView = LayoutInflater.from(context).inflate(R.layout.item_filter_1depth, null, false);
        TextView titleTextView = (TextView) nodeView.findViewById(R.id.itemFilterTitle_TextView);
        final ImageView checkImageView = (ImageView) nodeView.findViewById(R.id.itemFilterCheck_ImageView);
        // INVISIBLE keeps the arrow's layout space, so the title and check stay where the layout
        // places them.
        nodeView.findViewById(R.id.itemFilterDropDown_ImageView).setVisibility(View.INVISIBLE);

        titleTextView.setText(value.getName());
        // Any flag other than the checked constant, null included, shows as unchecked; equals is
        // called on the constant, so a null flag does not throw.
        checkImageView.setSelected(ReactionMoreContract.decodeString("").equals(value.getCheckedFlag()));
        checkImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is the inverse of the view's current selection, not of the model
                // flag, so the view and flag must stay in step; createNodeView and refreshChecked
                // keep them so.
                boolean checked = !v.isSelected();
                v.setSelected(checked);
                value.setCheckedFlag(checked ? ReactionMoreContract.decodeString("") : ProfilePreviewContract.decodeString(""));
                if (callback != null) {
                    callback.onToggled(node, checked);
                }
            }
        });

        // Inflating with a null parent drops the layout root's own params, so fixed ones are set
        // here: full width and 44 dp high.
        nodeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils2.dpToPx(44.0F)));
        return nodeView;
    }

    public void refreshChecked(CurationViewCategory value) {
        if (nodeView != null) {
            nodeView.findViewById(R.id.itemFilterCheck_ImageView)
                    .setSelected(ReactionMoreContract.decodeString("").equals(value.getCheckedFlag()));
        }
    }
}
