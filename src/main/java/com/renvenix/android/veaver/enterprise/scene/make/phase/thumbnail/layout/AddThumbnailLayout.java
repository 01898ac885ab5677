/*
 * Wraps the data-bound add-thumbnail layout in a RelativeLayout and hands itself to the binding as
 * its layout object. Its two View-taking methods pass a capture request or an upload request on to
 * the OnThumbnailChangedListener installed through setOnThumbnailChangedListener.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.thumbnail.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.databinding.LayoutCommonThumbnailAddBinding;

import app.core.OnThumbnailChangedListener;
import app.core.StringXorDecoder2;

public class AddThumbnailLayout extends RelativeLayout {


    public LayoutCommonThumbnailAddBinding binding;
    public OnThumbnailChangedListener thumbnailChangedListener = null;

    public AddThumbnailLayout(Context context) {
        this(context, null);
    }

    public AddThumbnailLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(StringXorDecoder2.decodeString(""));
        // Passing true as attachToRoot makes the inflated views children of this layout, so no
        // separate addView call is needed.
        binding = LayoutCommonThumbnailAddBinding.inflate(inflater, this, true);
        binding.setLayout(this);
        initViews();
    }

    public void setOnThumbnailChangedListener(OnThumbnailChangedListener listener) {
        thumbnailChangedListener = listener;
    }

    private void initViews() {
    }

    public void setCapture(View v) {
        // With no listener installed, a capture request is silently dropped.
        if (thumbnailChangedListener != null) { thumbnailChangedListener.setCaptureFrame(); }
    }

    public void onUploadClick(View v) {
        thumbnailChangedListener.uploadImage();
    }

}
