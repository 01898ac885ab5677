/*
 * A single-choice list dialog built from a fixed layout. The constructor inflates the layout and
 * wires the negative and positive buttons. Callers then chain setTitle, setSelectedIndex,
 * setListener and setItems. setItems builds one row per string and marks the row at selectedIndex,
 * so setSelectedIndex must be called before setItems for the mark to appear. Each row gets a
 * TagSelectListener, and each label is tagged with its index.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;

import java.util.List;

public class SpinnerPopupDialog extends Dialog {
    public TextView titleView = null;
    public LinearLayout contentLayout = null;

    /**
     * Receiver for the chosen item; it stays null unless setListener is called.
     */
    public ItemClickListener6 listener = null;

    /**
     * Index of the row drawn as selected. It defaults to 0, so the first row is marked when
     * nothing else is set.
     */
    public int selectedIndex = 0;

    public TextView negativeButton = null;
    public TextView positiveButton = null;

    public ScrollView contentScrollView = null;

    private void initViews() {
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_common_spinner_popup);
        getWindow().setBackgroundDrawableResource(R.color.transparent);

        titleView = (TextView)findViewById(R.id.dialogTitle_textView);
        negativeButton = (TextView)findViewById(R.id.dialogNegative_button);
        positiveButton = (TextView)findViewById(R.id.dialogPositive_button);
        contentScrollView = (ScrollView)findViewById(R.id.dialog_content_scrollView);

        // The title stays hidden until setTitle makes it visible and sets its text.
        titleView.setVisibility(View.GONE);

        contentLayout = (LinearLayout)findViewById(R.id.dialog_content_layout);

        negativeButton.setOnClickListener(new DismissClickListener2(this));
        positiveButton.setOnClickListener(new DialogItemClickListener(this));
    }

    public SpinnerPopupDialog(Context context) {
        super(context);

        initViews();
    }

    public SpinnerPopupDialog setTitle(String str) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(str);
        return this;
    }

    public SpinnerPopupDialog setItems(List<String> items) {
        // Clearing first lets setItems be called again to rebuild the list without duplicate rows.
        contentLayout.removeAllViews();

        // One params object is shared by every row, giving each an 8 dp bottom margin and vertical
        // centring.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, ViewUtils2.dpToPx(8f, getContext()));
        params.addRule(RelativeLayout.CENTER_VERTICAL);

        TextView itemTextView;
        ImageView itemImageView;

        View view;
        RelativeLayout layout;

        for (int i = 0; i < items.size(); i++) {
            layout = new RelativeLayout(getContext());
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setLayoutParams(params);

            view = LayoutInflater.from(getContext()).inflate(R.layout.item_common_spinner_list, layout, false);
            itemTextView = (TextView)view.findViewById(R.id.spinnerTitle_TextView);
            itemImageView = (ImageView)view.findViewById(R.id.spinnerCheck_ImageView);

            // Stores the row index as the label's tag; the label and the full list are passed to
            // the row's TagSelectListener.
            itemTextView.setTag(i);
            itemTextView.setText(items.get(i));

            // The selected row uses the main colour and a selected check image; every other row
            // uses the dark text colour and an unselected image.
            if (selectedIndex == i) {
                itemTextView.setTextColor(ViewUtils2.getColor(getContext(), R.color.common_main));
                itemImageView.setSelected(true);
            } else {
                itemTextView.setTextColor(ViewUtils2.getColor(getContext(), R.color.common_1f1f1f));
                itemImageView.setSelected(false);
            }

            layout.addView(view);

            layout.setOnClickListener(new TagSelectListener(this, itemTextView, items));
            contentLayout.addView(layout);
        }

        // With eight or more rows the scroll area is fixed at 300 dp; shorter lists keep the
        // layout's own height.
        if (items.size() >= 8) {
            contentScrollView.getLayoutParams().height = ViewUtils2.dpToPx(300f, getContext());
        }

        return this;
    }

    /**
     * Affects only rows built by a later setItems call.
     */
    public SpinnerPopupDialog setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        return this;
    }

    public SpinnerPopupDialog setListener(ItemClickListener6 listener) {
        this.listener = listener;
        return this;
    }
}
