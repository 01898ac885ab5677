/*
 * Click handler that captures a row's position, label, three ids, tree node and flag when it is
 * built. On click, it hands them unchanged to the choice popup's presenter to load a timeline
 * node.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;
import com.unnamed.b.atv.model.TreeNode;

public class ChoiceClickListener4 implements View.OnClickListener {

	public final ChoicePopupActivity activity;
	public final int position;
	public final String label;
	public final long id1;
	public final long id2;
	public final long id3;
	public final TreeNode node;
	public final int flag;

	public ChoiceClickListener4(ChoicePopupActivity activity,
	                            int position,
	                            String label,
	                            long id1,
	                            long id2,
	                            long id3,
	                            TreeNode node,
	                            int flag) {
		this.activity = activity;
		this.position = position;
		this.label = label;
		this.id1 = id1;
		this.id2 = id2;
		this.id3 = id3;
		this.node = node;
		this.flag = flag;
	}

	@Override
	public void onClick(View v) {
		// The presenter is read from a static field on the activity class, not from the captured
		// instance, so clicks are ignored while that field is null.
		if (ChoicePopupActivity.mPresenter != null) {
			ChoicePopupActivity.mPresenter.loadTimelineNode(position, label, id1, id2, id3, node, flag);
		}
	}
}
