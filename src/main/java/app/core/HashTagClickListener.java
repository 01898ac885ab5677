/*
 * Tap handler for the tags inside an editable hashtag view that toggles a tag's selection and
 * keeps the view's editing index in step. Selecting a tag makes it the one being edited, clears
 * and focuses the edit text and shows the keyboard. Deselecting resets the editing index to -1.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.widget.tag.EditableHashTag;

public class HashTagClickListener implements View.OnClickListener {
	public final EditableHashTag hashTag;
	
	public HashTagClickListener(EditableHashTag hashTag) {
		this.hashTag = hashTag;
	}
	
	@Override
	public void onClick(View view) {
		boolean selected = true;
		int index = this.hashTag.indexOfChild(view);
		// Before toggling, any other tag that was being edited is deselected, so at most one tag
		// shows as selected.
		if (EditableHashTag.getEditingIndex(this.hashTag) > -1 && index != EditableHashTag.getEditingIndex(this.hashTag) && this.hashTag.getChildAt(EditableHashTag.getEditingIndex(this.hashTag)).findViewById(R.id.tag_TextView) != null) {
			this.hashTag.getChildAt(EditableHashTag.getEditingIndex(this.hashTag)).findViewById(R.id.tag_TextView).setSelected(false);
		}
		TextView tagTextView = view.findViewById(R.id.tag_TextView);
		// A tap on a tag that is already selected deselects it.
		if (tagTextView.isSelected()) {
			selected = false;
		}
		tagTextView.setSelected(selected);
		if (selected) {
			EditableHashTag.setEditingIndex(this.hashTag, index);
			if (!EditableHashTag.getEditText(this.hashTag).isFocused()) {
				EditableHashTag.getEditText(this.hashTag).requestFocus();
			}
			// The edit text is emptied each time a tag is chosen for editing.
			EditableHashTag.getEditText(this.hashTag).setText("");
			ViewUtils2.showKeyboard(EditableHashTag.getEditText(this.hashTag));
			return;
		}
		EditableHashTag.setEditingIndex(this.hashTag, -1);
	}
}
