/*
 * A title bar inflated from a data-binding layout. It has four possible left buttons, a title area
 * that shows either an image or a text block with count, drop-down and select-user icons, and two
 * possible right buttons. Every constructor binds the views, attaches click listeners and applies
 * a default mode. The setters switch modes by hiding every candidate view and then showing the
 * chosen one, which they remember in leftButton or rightButton for later show/hide or enable
 * calls. The listener fields and the binding are exposed through static getters.
 */
package com.renvenix.android.veaver.enterprise.common.layout.base;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.databinding.LayoutTitlebarBinding;

import java.io.File;

import app.core.CenterClickListener;
import app.core.DialogButtonListener;
import app.core.TitleBarBackClickListener;
import app.core.TitleBarClickListener;

public class TitleBarLayout extends RelativeLayout {

    /**
     * The file name used under the cache or files directory by F.
     */
    private static final String TITLE_IMAGE_FILE = "title_image";

    public Context mContext;
    private LayoutTitlebarBinding binding;
    private DialogButtonListener titleBarListener;
    private CenterClickListener centerClickListener;
    private View leftButton;
    private View rightButton;

    public TitleBarLayout(Context context) {
        super(context);
        init(context);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Passing attachToRoot as true makes the inflated views children of this layout.
        binding = LayoutTitlebarBinding.inflate(LayoutInflater.from(context), this, true);

        // A single TitleBarClickListener serves every tappable view except the back button, which
        // has its own listener.
        TitleBarClickListener clickListener = new TitleBarClickListener(this);
        binding.leftButtonBackImageView.setOnClickListener(new TitleBarBackClickListener(this, context));
        binding.leftButtonToCloseImageView.setOnClickListener(clickListener);
        binding.leftButtonCameraImageView.setOnClickListener(clickListener);
        binding.leftTextTextView.setOnClickListener(clickListener);
        binding.rightTextTextView.setOnClickListener(clickListener);
        binding.searchImageView.setOnClickListener(clickListener);
        binding.titleCenterLayout.setOnClickListener(clickListener);

        // Default state: left mode 1 shows the back button, centre mode 2 (non-zero) shows the
        // text title area, and right mode 0 shows no right button.
        setTitleBar(1, 2, 0, null, null, null);
    }

    public static LayoutTitlebarBinding getBinding(TitleBarLayout layout) {
        return layout.binding;
    }

    public static DialogButtonListener getTitleBarListener(TitleBarLayout layout) {
        return layout.titleBarListener;
    }

    public static CenterClickListener getCenterClickListener(TitleBarLayout layout) {
        return layout.centerClickListener;
    }

    /**
     * Builds a path only; nothing is read or written here. With cache true the path is under the
     * cache directory, otherwise under the files directory.
     */
    public static String F(TitleBarLayout layout, boolean cache) {
        File dir = cache ? layout.getContext().getCacheDir() : layout.getContext().getFilesDir();
        return new File(dir, TITLE_IMAGE_FILE).getPath();
    }

    public void setTitleBar(int leftMode, int centerMode, int rightMode, String leftText, String title, String rightText) {
        setLeftButtonMode(leftMode, leftText);

        // Centre mode 0 shows the image title and hides the text area; any other value does the
        // opposite. The title text is set in both cases.
        binding.imageTitleImageView.setVisibility(centerMode == 0 ? VISIBLE : GONE);
        binding.titleCenterLayout.setVisibility(centerMode == 0 ? GONE : VISIBLE);
        setTitleText(title);

        setRightButtonMode(rightMode, rightText);
    }

    public void setTitleBarLayoutListener(DialogButtonListener listener) {
        this.titleBarListener = listener;
    }

    public void setTitleBarCenterClickListener(CenterClickListener listener) {
        this.centerClickListener = listener;
    }

    public void setLeftButtonMode(int mode, String text) {
        // All four candidates are hidden first, so only the button chosen below is visible
        // afterwards.
        binding.leftButtonBackImageView.setVisibility(GONE);
        binding.leftTextTextView.setVisibility(GONE);
        binding.leftButtonToCloseImageView.setVisibility(GONE);
        binding.leftButtonCameraImageView.setVisibility(GONE);

        // Modes: 1 is back, 2 is text (text is set only in this mode), 3 is close and 4 is camera.
        // Any other value leaves no left button.
        switch (mode) {
            case 1:
                leftButton = binding.leftButtonBackImageView;
                break;
            case 2:
                binding.leftTextTextView.setText(text);
                leftButton = binding.leftTextTextView;
                break;
            case 3:
                leftButton = binding.leftButtonToCloseImageView;
                break;
            case 4:
                leftButton = binding.leftButtonCameraImageView;
                break;
            default:
                leftButton = null;
                break;
        }

        if (leftButton != null) {
            leftButton.setVisibility(VISIBLE);
        }
    }

    public void setLeftButtonGone(boolean gone) {
        // This acts only on the button chosen by the last setLeftButtonMode call. After a mode
        // with no button it does nothing.
        if (leftButton != null) {
            leftButton.setVisibility(gone ? GONE : VISIBLE);
        }
    }

    public void setRightButtonMode(int mode, String text) {
        binding.rightTextTextView.setVisibility(GONE);
        binding.searchImageView.setVisibility(GONE);

        // Modes 4, 6 and 7 all show the right text and 9 shows search. Any other value hides both
        // and leaves no right button.
        switch (mode) {
            case 4:
            case 6:
            case 7:
                binding.rightTextTextView.setText(text);
                rightButton = binding.rightTextTextView;
                break;
            case 9:
                rightButton = binding.searchImageView;
                break;
            default:
                rightButton = null;
                break;
        }

        if (rightButton != null) {
            rightButton.setVisibility(VISIBLE);
            // Choosing a mode always re-enables the button, so a disabled state set earlier does
            // not carry over.
            setRightButtonEnable(true);
        }
    }

    public void setRightButtonEnable(boolean enable) {
        if (rightButton != null) {
            rightButton.setEnabled(enable);
            // A disabled button is dimmed to 30% opacity; an enabled one is fully opaque.
            rightButton.setAlpha(enable ? 1.0f : 0.3f);
        }
    }

    public void setRightText(String text) {
        // This changes only the text; it does not show the view, which is visible only in right
        // modes 4, 6 or 7.
        binding.rightTextTextView.setText(text);
    }

    public void setRightTextColor(int color) {
        binding.rightTextTextView.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    public void setTitleText(String title) {
        binding.titleTextView.setText(title);
    }

    public void setTitleCountText(String count) {
        // Setting a count also makes the count view visible.
        binding.titleCountTextView.setText(count);
        binding.titleCountTextView.setVisibility(VISIBLE);
    }

    public void setTitleDropDownImageViewVisible(boolean visible) {
        binding.titleDropDownImageView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTitleDropDownSelected(boolean selected) {
        binding.titleDropDownImageView.setSelected(selected);
    }

    public void setTitleBarSelectUserView() {
        // Swaps the drop-down icon for the select-user icon in the title area.
        binding.titleDropDownImageView.setVisibility(GONE);
        binding.titleSelectUserImageView.setVisibility(VISIBLE);
    }

    public void setTitleBarSelectUserViewVisible(boolean visible) {
        binding.titleSelectUserImageView.setVisibility(visible ? VISIBLE : GONE);
    }
}
