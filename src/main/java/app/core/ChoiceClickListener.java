package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;
import com.unnamed.b.atv.model.TreeNode;

/**
 * On click, hands one tree node's depth, name, code and id, plus the node itself, to the choice
 * popup's presenter. The presenter uses them to load users for that level. All values are captured
 * when the listener is built.
 */
public class ChoiceClickListener implements View.OnClickListener {

    public final int depth;
    public final String name;
    public final String code;
    public final ChoicePopupActivity activity;
    public final long id;
    public final TreeNode node;

    /**
     * Create a new instance of {@link  ChoiceClickListener}.
     */
    public ChoiceClickListener(ChoicePopupActivity activity, int depth, final String name, final String code, final long id, final TreeNode node) {
	this.activity = activity;
	this.depth = depth;
	this.name = name;
	this.code = code;
	this.id = id;
	this.node = node;
    }

    @Override
    public void onClick(View v) {

	// The presenter is read from a static field of the activity; when that field is null, the
	// click is ignored.
	if (ChoicePopupActivity.mPresenter != null) {
	    ChoicePopupActivity.mPresenter.loadUserDepth(depth, name, code, id, node);
	}
    }
}
