/*
 * Click handler for one option in a spinner popup. When the dialog has a listener, it stores the
 * option's index taken from the text view's tag and resets the dialog's items to the given list.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import java.util.List;

public class TagSelectListener implements View.OnClickListener {
	public final TextView textView;
	public final SpinnerPopupDialog dialog;
	public final List tags;
	
	public TagSelectListener(SpinnerPopupDialog dialog, TextView textView, List tags) {
		this.dialog = dialog;
		this.textView = textView;
		this.tags = tags;
	}
	
	@Override
	public void onClick(View view) {
		if (this.dialog.listener != null) {
			// The tag must be an Integer, or this cast throws.
			this.dialog.selectedIndex = (Integer) this.textView.getTag();
			this.dialog.setItems(this.tags);
		}
	}
}
