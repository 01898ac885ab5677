/*
 * A RecyclerView adapter for a folder picker in which position 0 is always an add-folder row and
 * each later position shows one folder from mFolderList, offset by one. refresh replaces the list
 * and preselects the first folder's idx, but it does not notify the view, so the caller must do
 * that. Each folder row shows a thumbnail over a random background color, the folder name, and a
 * radio image that is selected when the folder's idx equals mChoiceIdx. Clicks go to
 * FolderSelectListener, which receives the holder, and to AddFolderClickListener, which receives
 * the holder and this adapter.
 */
package com.renvenix.android.veaver.enterprise.scene.common.sharedialog.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.folder.FolderGetResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.core.AddFolderClickListener;
import app.core.AddFolderListener;
import app.core.FolderDialogListener;
import app.core.FolderSelectListener;
import app.core.FolderShareImageLoadListener;
import app.core.ViewUtils;

public class MyFolderDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context mContext;

    private List<FolderGetResponseModel.Folder> mFolderList = new ArrayList<>();

    private FolderDialogListener mOnCheckChangedListener = null;

    public AddFolderListener mOnAddFolderListener = null;

    /**
     * A value of -1 means no folder is chosen. It stays -1 until refresh receives a non-empty
     * list, and getChoiceIdx returns it unchanged. It is public, so code outside the adapter can
     * change it.
     */
    public long mChoiceIdx = -1;

    public void setmOnAddFolderListener(AddFolderListener mOnAddFolderListener) {
        this.mOnAddFolderListener = mOnAddFolderListener;
    }

    public class ShareUserSearchHolder extends RecyclerView.ViewHolder {
        /**
         * Lets code that holds only the holder reach the enclosing adapter and its state.
         */
        public final MyFolderDialogAdapter adapter = MyFolderDialogAdapter.this;
        public ImageView myFolderBookMarksImageView;
        public ImageView myFolderBookMarksRadioButtonImageView;
        public ImageView mMyFolderBookMarksSelectedImageView;
        public RelativeLayout myFolderBookMarksRadioButtonLayout;
        public TextView folderNameTextView;

        public ShareUserSearchHolder(View itemView) {
            super(itemView);

            myFolderBookMarksImageView = (ImageView) itemView.findViewById(R.id.myFolderBookMarks_imageView);
            myFolderBookMarksRadioButtonImageView = (ImageView) itemView.findViewById(R.id.myFolderBookMarksRadioButton_imageView);
            mMyFolderBookMarksSelectedImageView = (ImageView) itemView.findViewById(R.id.myFolderBookMarksSelected_ImageView);
            myFolderBookMarksRadioButtonLayout = (RelativeLayout) itemView.findViewById(R.id.myFolderBookMarksRadioButton_layout);
            folderNameTextView = (TextView) itemView.findViewById(R.id.folderName_textView);
        }

        public void bind(final FolderGetResponseModel.Folder folderList, final int position) {
            // A new random color is drawn on every bind, so a recycled row can change color when
            // it is rebound. The color shows behind the thumbnail whenever no image covers it.
            myFolderBookMarksImageView.setBackgroundColor(ViewUtils.getRandomBackgroundColor(mContext));

            Glide.with(mContext)
                    .load(folderList.getRecentThumbnail())
                    .centerCrop()
                    .listener(new FolderShareImageLoadListener(this))
                    .into(myFolderBookMarksImageView);

            folderNameTextView.setText(folderList.getFolderName());

            // Selection is recomputed from mChoiceIdx on each bind instead of being kept in the
            // view, which matters because holders are recycled. For example, with mChoiceIdx 42
            // only the folder whose idx is 42 shows as selected.
            myFolderBookMarksRadioButtonImageView.setSelected(mChoiceIdx == folderList.getIdx());

            // The selected overlay follows the radio image's state, so both always agree.
            if(myFolderBookMarksRadioButtonImageView.isSelected()) {
                mMyFolderBookMarksSelectedImageView.setVisibility(View.VISIBLE);
            } else {
                mMyFolderBookMarksSelectedImageView.setVisibility(View.GONE);
            }


            myFolderBookMarksRadioButtonImageView.setOnClickListener(new FolderSelectListener(this, folderList));
        }
    }

    public class AddFolderHolder extends RecyclerView.ViewHolder {
        public final MyFolderDialogAdapter adapter = MyFolderDialogAdapter.this;

        public AddFolderHolder(View itemView) {
            super(itemView);

            // The add row has no data to bind, so its click listener is set once, when the holder
            // is created.
            itemView.setOnClickListener(new AddFolderClickListener(this, MyFolderDialogAdapter.this));
        }

    }

    public MyFolderDialogAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View parentView;

        // viewType 0 comes only from position 0, as set in getItemViewType.
        if(viewType == 0) {
            parentView = LayoutInflater.from(mContext).inflate(R.layout.item_my_folder_add, parent, false);

            holder = new AddFolderHolder(parentView);
        } else {
            parentView = LayoutInflater.from(mContext).inflate(R.layout.item_my_folder_list, parent, false);

            holder = new ShareUserSearchHolder(parentView);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with three folders getItemCount is 4. Position 0 is the add row, and
        // positions 1 to 3 map to folders 0 to 2.
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The add row is skipped here because it has nothing to bind.
        if(holder instanceof ShareUserSearchHolder) {
            ShareUserSearchHolder shareUserSearchHolder = (ShareUserSearchHolder)holder;

            // One is subtracted because position 0 is taken by the add row.
            FolderGetResponseModel.Folder folder = mFolderList.get(position - 1);

            if(null != folder) {
                shareUserSearchHolder.bind(folder, position);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The +1 accounts for the add row, so an empty folder list still shows one row.
        return mFolderList.size() + 1;
    }

    public void setOnCheckChangedListener(FolderDialogListener listener) {
        this.mOnCheckChangedListener = listener;
    }

    public long getChoiceIdx() {
        return mChoiceIdx;
    }

    public void refresh(List<FolderGetResponseModel.Folder> folderList) {
        mFolderList.clear();
        mFolderList.addAll(folderList);

        // An empty list leaves mChoiceIdx unchanged, so an earlier choice, or -1, is kept. For
        // example, refreshing with folders of idx 7 and 9 sets mChoiceIdx to 7.
        if(folderList.size() != 0)
            mChoiceIdx = folderList.get(0).getIdx();
    }
}
