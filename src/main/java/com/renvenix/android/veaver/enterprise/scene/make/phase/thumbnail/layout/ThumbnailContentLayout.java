/*
 * Shows one video thumbnail image with its event time in a RelativeLayout and lets the user delete
 * it through a confirmation dialog. The image load, the resize after measuring and both dialog
 * buttons are handled by helper objects built with this layout, so they work on its binding and
 * listener. Image work is posted to the thumbnail image view rather than done inline. The layout
 * inflates its data-bound content into itself and passes itself to the binding as the layout
 * object.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.thumbnail.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.LayoutMakerVideoThumbnailBinding;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.mapper.FolderListItemMapper;

import app.core.ViewUtils2;
import app.core.CustomAlertDialogBuilder;
import app.core.OnThumbnailChangedListener;
import app.core.ReactionItemConverter;
import app.core.ThumbnailClearClickListener;
import app.core.ThumbnailClickListener3;
import app.core.ThumbnailImageLoader;
import app.core.ThumbnailLayoutResizer;
import app.core.ThumbnailLoader;

public class ThumbnailContentLayout extends RelativeLayout {

    public LayoutMakerVideoThumbnailBinding binding;
    public OnThumbnailChangedListener thumbnailChangedListener = null;

    public ThumbnailContentLayout(Context context) {
        this(context, null);
    }

    public ThumbnailContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(FolderListItemMapper.decodeString(""));
        binding = LayoutMakerVideoThumbnailBinding.inflate(inflater, this, true);
        binding.setLayout(this);
    }

    public void setOnThumbnailChangedListener(OnThumbnailChangedListener listener) {
        thumbnailChangedListener = listener;
    }

    public void setThumbnailImage(final String imagePath, boolean isLocal) {
        // The loader is chosen by whether the path contains a marker string. Either way the work
        // is posted to the image view's message queue, so it runs later on the UI thread and not
        // during this call. isLocal plays no part in the choice.
        if (imagePath.contains(ReactionItemConverter.xorString(""))) {
            binding.thumbnailContentImageView.post(new ThumbnailLoader(this, imagePath));
        } else {
            binding.thumbnailContentImageView.post(new ThumbnailImageLoader(this, imagePath));
        }
    }

    public void setChangedTime(long changeTime) {
        binding.makerEventTimeTextView.setText(ViewUtils2.formatTime(changeTime));
    }

    public void setEventTimeVisibility(int visibility){
        binding.makerEventTimeTextView.setVisibility(visibility);
    }

    public void showDeleteDialog(View v) {
        CustomAlertDialogBuilder alertDialogBuilder = new CustomAlertDialogBuilder(getContext());
        // This inflate is View.inflate with a null root, so the popup view gets no layout params
        // from a parent before it becomes the dialog's custom view.
        CustomAlertDialogBuilder customAlertDialogBuilder = alertDialogBuilder.setCustomView(inflate(getContext(), R.layout.layout_common_popup, null));
        // The negative and positive buttons get separate helper listeners built with this layout.
        // Only the positive one is the clear helper.
        customAlertDialogBuilder.setTitle(R.string.delete)
                .setMessage(R.string.popup_make_delete_15)
                .setNegativeButton(R.string.common_0002, new ThumbnailClickListener3(this))
                .setPositiveButton(R.string.play_0003, new ThumbnailClearClickListener(this))
                .show();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // A resizer is posted on every measure pass, after super.onMeasure has set this view's
        // size. It therefore runs after measuring finishes, not inside it, and repeated passes
        // queue repeated resizes.
        binding.thumbnailContentImageView.post(new ThumbnailLayoutResizer(this));
    }
}
