package app.core;

import android.view.View;

public class ClickHandler implements View.OnClickListener {

    public final ChoiceOwner listener;

    /**
     * Create a new instance of {@link  ClickHandler}.
     */
    public ClickHandler(ChoiceOwner listener) {
		this.listener = listener;
    }

    @Override
    public void onClick(final View v) {

    }
}
