/*
 * Shows a title row that opens a SpinnerPopupDialog of string entries when tapped and then shows
 * the picked entry as its title. setEntries stores the choices and turns the row's click handling
 * on or off. onClick opens the dialog at the current index, and the dialog calls back onItemClick,
 * which updates the title and index and forwards the position to an optional outer listener.
 * currentIndex stays -1 until a choice is made or set.
 */
package com.renvenix.android.veaver.enterprise.common.layout.widget.list;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.ItemClickListener6;
import app.core.RequestLayoutRunnable;
import app.core.SpinnerPopupDialog;

public class ListSpinnerItem extends RelativeLayout implements View.OnClickListener, ItemClickListener6 {
    private View spinnerView = null;
    public TextView titleTextView = null;
    public ImageView spinnerImageView = null;

    private boolean enabled = true;

    private List<String> entries = new ArrayList<>();
    private int currentIndex = -1;
    /**
     * Heading for the popup; filled from the first setTitle call when it is not set explicitly.
     */
    private String popUpTitle = null;

    private ItemClickListener6 itemClickListener = null;

    public Activity activity = null;

    public ListSpinnerItem(Context context) {
        super(context);
        initViews();
    }

    public ListSpinnerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ListSpinnerItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void setActivity(Activity act) {
        activity = act;
    }

    public void setListEnable(boolean enabled) {
        titleTextView.setEnabled(enabled);
        spinnerImageView.setEnabled(enabled);
        spinnerView.setEnabled(enabled);
        this.enabled = enabled;
    }

    private void initViews() {
         LayoutInflater inflater = LayoutInflater.from(getContext());
         // Inflated straight into this view, so no separate addView is needed and spinnerView is
         // this layout itself.
         spinnerView = inflater.inflate(R.layout.layout_common_item_spinner, this);
         titleTextView = (TextView) spinnerView.findViewById(R.id.list_item_title_textView);
         spinnerImageView = (ImageView) spinnerView.findViewById(R.id.list_item_spinner_imageView);
    }

    public void setTitle(String title) {
        // Only the first title is kept for the popup: if the caller never set one and "B" is the
        // first entry picked, "B" becomes the popup heading for later openings.
        if (popUpTitle == null) {
            popUpTitle = title;
        }

        titleTextView.setText(title);
    }

    public void setCurrentIdx(int index) {
        this.currentIndex = index;

        // A negative index is stored but leaves the shown title untouched; an index past the end
        // of the list throws from entries.get.
        if (index > -1) {
            setTitle(entries.get(index));
        }
    }

    public int getCurrentIdx() {
        return this.currentIndex;
    }

    public void setEntries(List<String> list) {
        entries.clear();
        // Copies the elements, so later changes to the caller's list or array do not reach this
        // view.
        entries.addAll(list);
        if(entries.size() != 0) {
            setOnClickListener(this);
        } else {
            setOnClickListener(null);
        }
    }

    public void setEntries(String[] entries) {
        setEntries(Arrays.asList(entries));
    }

    public boolean isListEnabled() {
        return this.enabled;
    }

    public String getEntry(int index) {
        return this.entries.get(index);
    }

    public void setPopUpTitle(String title) {
        this.popUpTitle = title;
    }

    @Override
    public void onItemClick(int position) {
        this.setTitle(entries.get(position));
        currentIndex = position;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    public void setOnItemClickListener(ItemClickListener6 listener) {
        itemClickListener = listener;
    }

    public void setSelection(int position) {
        // Goes through onItemClick, so the outer listener is notified just as it is for a user's
        // pick.
        onItemClick(position);
    }

    @Override
    public void onClick(View v) {
        SpinnerPopupDialog dialog = new SpinnerPopupDialog(this.getContext())
                .setListener(this)
                .setSelectedIndex(getCurrentIdx())
                .setTitle(popUpTitle)
                .setItems(entries);

        dialog.show();
        // Posted after show(), so the runnable runs on a later pass of the main loop once the
        // dialog's window is in place.
        dialog.getWindow().getDecorView().post(new RequestLayoutRunnable(this, dialog));
    }
}
