/*
 * Binds one temporarily saved timeline item to a list row inflated from item_make_temporary.
 * newInstance stores the context and fragment in static fields and inflates the row, and the
 * constructor caches every child view once. onBind then resets the row and refills it each time a
 * recycled row is reused. It chooses which panels and icons show by comparing the send status,
 * video status flag and public flag with decoded constants, loads images with Glide, and attaches
 * click listeners that get this holder and the item. Any exception during binding is printed and
 * stops the rest of that bind.
 */
package com.renvenix.android.veaver.enterprise.scene.make.main.adapter.holder;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.common.layout.widget.CircularImageView;
import com.renvenix.android.veaver.enterprise.model.home.category.CurationViewCategory;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineListResponseModel;

import app.core.AltXorStringDecoder;
import app.core.EmpowerClickListener;
import app.core.GlideLoadListener;
import app.core.ItemActionListener;
import app.core.MoreClickListener2;
import app.core.SendCancelListener;
import app.core.TemporarySaveClickListener;
import app.core.TemporarySaveItemClickListener;
import app.core.TimelineUserClickListener;
import app.core.ViewUtils;
import app.core.ViewUtils2;

/**
 * 설명 : 임시 저장 리스트 뷰 홀더 클래스
 */
public class TemporarySaveContentHolder extends RecyclerView.ViewHolder {
    /**
     * Static and shared by every holder: each newInstance call overwrites both, so all rows use
     * the context and fragment from the latest call.
     */
    public static Fragment mFragment = null;
    public static Context mContext = null;

    /**
     * Assigned only through the setters below; nothing in this class reads them.
     */
    public ItemActionListener mOnItemClickedListener;
    public SendCancelListener mOnSendCancelListener;

    public ImageView mItemTemporaryBackImageImageView;
    public ImageView mItemTemporaryPermissionImageView;
    public TextView mItemTemporaryTitleTextView;
    public ImageView mItemTemporaryMoreImageView;
    public TextView mItemTemporaryTimeTextView;
    /**
     * Preparing overlay shown while the item's video is not ready; its inner content layout gets a
     * click listener.
     */
    public View vPreparing;
    public TextView mItemTemporaryDateTextView;
    public RelativeLayout mItemEmpowerLayout;
    public CircularImageView mItemEmpowerThumbnailImageView;
    public TextView mItemEmpowerNameTextView;
    public TextView mItemEmpowerPositionTextView;
    public ImageView mItemEmpowerCancelTextView;
    public ImageView mItemEmpowerImageView;

    /**
     * Views are set in order, so if a step throws, the views after it keep whatever the previous
     * item bound to this recycled row left there.
     */
    public void onBind(TimelineListResponseModel.Timelines mTimelines) {
        try {
            // Rows are recycled, so both panels are hidden first; otherwise a row that once showed
            // the empower panel or the preparing overlay would keep it for an item that should
            // not.
            mItemEmpowerLayout.setVisibility(View.GONE);
            vPreparing.setVisibility(View.GONE);

            // First status shows the empower panel with its click listener and hides the empower
            // icon; second shows only the icon; any other status, including null, hides the icon
            // and leaves the panel hidden from the reset above.
            if (AltXorStringDecoder.decode("").equals(mTimelines.getSendStatus())
            ) {
                mItemEmpowerLayout.setVisibility(View.VISIBLE);
                mItemEmpowerLayout.setOnClickListener(new EmpowerClickListener(this, mTimelines));
                mItemEmpowerImageView.setVisibility(View.GONE);
            } else if (CurationViewCategory.decode("").equals(mTimelines.getSendStatus())
            ) {
                mItemEmpowerImageView.setVisibility(View.VISIBLE);
            } else {
                mItemEmpowerImageView.setVisibility(View.GONE);
            }

            // Negated equals: any flag other than the constant, null included, shows the preparing
            // overlay, because equals(null) is false.
            if (!AltXorStringDecoder.decode("")
                    .equals(mTimelines.getVideoStatusFlag())
            ) {
                vPreparing.setVisibility(View.VISIBLE);                    // 준비 중 레이아웃 표시
                vPreparing.findViewById(R.id.layout_preparing_content_layout).setOnClickListener(
                        new TemporarySaveClickListener(this));
            }

            // A random colour fills the image view as a placeholder until Glide draws the
            // thumbnail over it.
            mItemTemporaryBackImageImageView.setBackgroundColor(ViewUtils.getRandomBackgroundColor(itemView.getContext()));
            Glide.with(itemView.getContext())
                    .load(mTimelines.getThumbnail())
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .listener(new GlideLoadListener(this))
                    .into(mItemTemporaryBackImageImageView);

            // Reset to the default picture before the optional load, so a recycled row never keeps
            // the previous sender's photo when the load is skipped.
            mItemEmpowerThumbnailImageView.setImageResource(R.drawable.list_default_img);
            // In the Kido app type, a sender thumbnail that contains the decoded constant is not
            // loaded, so the default picture set above stays.
            if (mTimelines.getSendUser() != null) {
                // 키도일 때, 특정 썸네일은 로드하지 않는다.
                if (! (GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO) && mTimelines.getSendUser().getThumbnail().contains(CurationViewCategory.decode(""))) ) {
                    Glide.with(itemView.getContext()).load(mTimelines.getSendUser().getThumbnail()).centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.RESULT).into(mItemEmpowerThumbnailImageView);
                }
            }

            if (mTimelines.getSendUser() != null) {
                mItemEmpowerThumbnailImageView.setOnClickListener(new TimelineUserClickListener(this, mTimelines));
                mItemEmpowerNameTextView.setText(mTimelines.getSendUser() != null ? mTimelines.getSendUser().getNickname() : "");
                // Position and department are joined, each part dropped when null: position only
                // gives just the position, department only gives the separator then the
                // department, and neither gives an empty text.
                mItemEmpowerPositionTextView.setText(
                        ((mTimelines.getSendUser().getPosition() == null ? "" : ""+mTimelines.getSendUser().getPosition())
                                + (mTimelines.getSendUser().getDepartment() == null ? "" : AltXorStringDecoder.decode("")+mTimelines.getSendUser().getDepartment()))
                );
            }

            // Reads the static mContext, so newInstance must have run first; if it is null, the
            // exception skips this line and everything after it.
            mItemTemporaryDateTextView.setText(mContext.getString(R.string.make_modified_date) + ViewUtils2.formatDate(mTimelines.getUptDate()));
            mItemTemporaryTitleTextView.setText(mTimelines.getName() + "");
            itemView.setOnClickListener(new TemporarySaveItemClickListener(this, mTimelines));
            mItemTemporaryMoreImageView.setOnClickListener(new MoreClickListener2(this, mTimelines));
            mItemTemporaryTimeTextView.setText(ViewUtils2.formatTime(mTimelines.getPlayTime()));

            // Permission icon is hidden for the one public flag value; any other value, null
            // included, shows the icon that getPublicFlagIcon picks.
            if (CurationViewCategory.decode("")
                    .equals(mTimelines.getPublicFlag())
            ) {
                mItemTemporaryPermissionImageView.setVisibility(View.GONE);
            } else {
                mItemTemporaryPermissionImageView.setVisibility(View.VISIBLE);
                mItemTemporaryPermissionImageView.setImageDrawable(ViewUtils2.getPublicFlagIcon(mTimelines.getPublicFlag()));
            }
        } catch (Exception e) {
            // Catching here keeps one malformed item from crashing the whole list, at the cost of
            // a partly bound row.
            e.printStackTrace();
        }
    }

    /**
     * Looks up each child once so onBind never searches the tree; each cast needs the widget in
     * the layout to be of the matching type.
     */
    public TemporarySaveContentHolder(View itemView, Fragment fragment) {
        super(itemView);

        mItemTemporaryBackImageImageView = (ImageView) itemView.findViewById(R.id.itemTemporaryBackImage_ImageView);
        mItemTemporaryPermissionImageView = (ImageView) itemView.findViewById(R.id.itemTemporaryPermission_ImageView);
        mItemTemporaryTitleTextView = (TextView) itemView.findViewById(R.id.itemTemporaryTitle_TextView);
        mItemTemporaryMoreImageView = (ImageView) itemView.findViewById(R.id.itemTemporaryMore_ImageView);
        mItemTemporaryTimeTextView = (TextView) itemView.findViewById(R.id.itemTemporaryTime_TextView);
        vPreparing = itemView.findViewById(R.id.layout_preparing);
        mItemTemporaryDateTextView = (TextView) itemView.findViewById(R.id.itemTemporaryDate_TextView);
        mItemEmpowerLayout = (RelativeLayout) itemView.findViewById(R.id.itemEmpower_Layout);
        mItemEmpowerThumbnailImageView = (CircularImageView) itemView.findViewById(R.id.itemEmpowerThumbnail_ImageView);
        mItemEmpowerNameTextView = (TextView) itemView.findViewById(R.id.itemEmpowerName_TextView);
        mItemEmpowerPositionTextView = (TextView) itemView.findViewById(R.id.itemEmpowerPosition_TextView);
        mItemEmpowerCancelTextView = (ImageView) itemView.findViewById(R.id.itemEmpowerCancel_TextView);
        mItemEmpowerImageView = (ImageView) itemView.findViewById(R.id.itemEmpower_ImageView);
    }

    public void setOnSendCancelListener(SendCancelListener onSendCancelListener) {
        this.mOnSendCancelListener = onSendCancelListener;
    }

    public void setOnItemClickedListener(ItemActionListener onItemClickedListener) {
        this.mOnItemClickedListener = onItemClickedListener;
    }

    /**
     * Sets the shared static context and fragment before inflating; onBind for every holder
     * depends on that context.
     */
    public static TemporarySaveContentHolder newInstance(Context context, Fragment fragment) {
        mContext = context;
        mFragment = fragment;

        View mView = LayoutInflater
                .from(context)
                .inflate(R.layout.item_make_temporary, null);

        return new TemporarySaveContentHolder(mView, fragment);
    }
}
