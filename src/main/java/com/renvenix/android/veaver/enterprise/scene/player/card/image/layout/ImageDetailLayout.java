/*
 * Full-screen image viewer: a ViewPager fed by ImageAdapter, an index label in the form "n/total",
 * and close and download touch areas. setImageList installs the adapter and jumps to the selected
 * page. Each page change goes through setPosition, which updates position and the label. As the
 * adapter's TitleListener, this layout shows or hides the title bar together with both touch
 * areas. The static accessors expose the listener, the image list and the position to the click
 * listener classes, which receive this layout.
 */
package com.renvenix.android.veaver.enterprise.scene.player.card.image.layout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.databinding.LayoutImageDetailBinding;
import com.renvenix.android.veaver.enterprise.scene.player.card.image.adapter.ImageAdapter;

import java.util.ArrayList;
import java.util.List;

import app.core.ImageDetailClickListener;
import app.core.ImageDetailCloseListener;
import app.core.NameCodePair;

public class ImageDetailLayout extends RelativeLayout implements ImageAdapter.TitleListener {

    public interface ImageDetailListener {
        void onImageDetailCloseTouchAreaClicked();

        void onImageDetailDownloadTouchAreaClicked(String url);
    }

    private LayoutImageDetailBinding binding;
    private ImageDetailListener listener;
    /**
     * Starts as an empty list so the label can be computed before any list is set.
     */
    private List<NameCodePair> imageList = new ArrayList<>();
    private int position;

    public ImageDetailLayout(Context context) {
        this(context, null);
    }

    public ImageDetailLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToParent is true, so the inflated views become children of this RelativeLayout.
        binding = LayoutImageDetailBinding.inflate(LayoutInflater.from(context), this, true);
        binding.closeTouchArea.setOnClickListener(new ImageDetailCloseListener(this));
        binding.downloadTouchArea.setOnClickListener(new ImageDetailClickListener(this));
        // Keeps position and the index label in step with swipes.
        binding.imageViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                setPosition(page);
            }
        });
    }

    public void setImageDetailListener(ImageDetailListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        binding.titleTextView.setText(title);
    }

    /**
     * The list is kept by reference. setPosition is called directly because setCurrentItem may not
     * fire onPageSelected when the page is already current, for example page 0 on a new adapter.
     */
    public void setImageList(List<NameCodePair> images, int selected) {
        imageList = images;
        binding.imageViewPager.setAdapter(new ImageAdapter(getContext(), images, this));
        binding.imageViewPager.setCurrentItem(selected);
        setPosition(selected);
    }

    private void setPosition(int position) {
        this.position = position;
        // The label is one-based: position 0 in a list of three shows "1/3".
        binding.indexTextView.setText((position + 1) + "/" + imageList.size());
    }

    @Override
    public void setVisibleTitle(boolean visible) {
        // All three parts share one visibility value, so hiding the title also hides the close and
        // download areas.
        binding.titleLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.closeTouchArea.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.downloadTouchArea.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static ImageDetailListener getCallback(ImageDetailLayout layout) {
        return layout.listener;
    }

    public static ImageDetailListener getListener(ImageDetailLayout layout) {
        return layout.listener;
    }

    public static List<NameCodePair> getImageList(ImageDetailLayout layout) {
        return layout.imageList;
    }

    public static int getPosition(ImageDetailLayout layout) {
        return layout.position;
    }
}
