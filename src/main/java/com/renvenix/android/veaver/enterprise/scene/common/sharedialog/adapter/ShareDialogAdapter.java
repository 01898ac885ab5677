/*
 * A RecyclerView adapter for choosing users from search results, one row per user in
 * mSearchUserModel, with choices kept in mChoiceArray keyed by row position and holding the user
 * key. add appends results and records the search text used to highlight names, and clear empties
 * the results. setSelectAll toggles between choosing every row and choosing none, then reports the
 * change through mOnCheckChangedListener. Each bind shows the nickname with the search text
 * highlighted, the department, a default image that a Glide-loaded thumbnail replaces unless it is
 * excluded, and a check image whose click goes to ShareUserCheckClickListener.
 */
package com.renvenix.android.veaver.enterprise.scene.common.sharedialog.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.common.layout.widget.CircularImageView;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchUserResponseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.core.AlertDialogHelper;
import app.core.AuthTokens;
import app.core.ShareCheckChangedListener;
import app.core.ShareUserCheckClickListener;
import app.core.ViewUtils2;

public class ShareDialogAdapter extends RecyclerView.Adapter<ShareDialogAdapter.ShareUserSearchHolder> {

    public List<SearchUserResponseModel.User> mSearchUserModel;

    /**
     * Keyed by adapter position, not by user. A missing or empty value means the row is not
     * chosen. clear does not touch this array, so choices outlive a clear.
     */
    public SparseArray<String> mChoiceArray;

    private Context mContext;

    public ShareCheckChangedListener mOnCheckChangedListener = null;

    private String highlightString = null;

    /**
     * A null value means no highlighting. add sets it, and onBindViewHolder turns it to upper case
     * in place.
     */
    private String inputText = null;

    public boolean mIsMultiSelect;

    public class ShareUserSearchHolder extends RecyclerView.ViewHolder {
        public CircularImageView folderUserImageView;
        public TextView folderUserNameTextView;
        public TextView folderUserGroupTextView;
        public ImageView folderUserCheckImageView;

        public ShareUserSearchHolder(View itemView) {
            super(itemView);

            folderUserImageView = (CircularImageView) itemView.findViewById(R.id.folderUser_imageView);
            folderUserNameTextView = (TextView) itemView.findViewById(R.id.folderUserName_textView);
            folderUserGroupTextView = (TextView) itemView.findViewById(R.id.folderUserGroup_textView);
            folderUserCheckImageView = (ImageView) itemView.findViewById(R.id.folderUserCheck_imageView);
        }
    }

    public ShareDialogAdapter(Context context, ShareCheckChangedListener listener, boolean isMultiSelect) {
        mSearchUserModel = new ArrayList<>();
        mChoiceArray = new SparseArray<>();
        mContext = context;
        mOnCheckChangedListener = listener;
        mIsMultiSelect = isMultiSelect;
    }

    @Override
    public ShareUserSearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View parentView = LayoutInflater.from(mContext).inflate(R.layout.item_employee_dialog, parent, false);

        return new ShareUserSearchHolder(parentView);
    }

    @Override
    public void onBindViewHolder(final ShareUserSearchHolder holder, final int position) {

        // The row whose user key equals AuthTokens.getUserKey() gets a disabled check image. Every
        // other row enables it again, because holders are recycled.
        if(AuthTokens.getUserKey().equals(mSearchUserModel.get(position).getUserKey())){
            holder.folderUserCheckImageView.setEnabled(false);
        }else {
            holder.folderUserCheckImageView.setEnabled(true);
        }



        if (inputText == null) {
            holder.folderUserNameTextView.setText(mSearchUserModel.get(position).getNickname());

        } else {
            inputText = inputText.toUpperCase();

            // Pattern.quote makes the search text match literally, and Matcher.quoteReplacement
            // keeps a $ or \ in it from being read as a group reference. Every occurrence is
            // wrapped between two decoded strings. Matching is case-sensitive against the
            // upper-cased text. For example, input "kim" becomes "KIM", and the nickname "KIMBERLY
            // KIM" gets both occurrences wrapped.
            highlightString = mSearchUserModel.get(position).getNickname().replaceAll(Pattern.quote(inputText),
                    new StringBuilder().insert(0, BaseModel.decodeSpan("")).append(Matcher.quoteReplacement(inputText)).append(AlertDialogHelper.decrypt("")).toString());

            holder.folderUserNameTextView.setText(ViewUtils2.toSpannedText(highlightString));
        }

        holder.folderUserGroupTextView.setText(mSearchUserModel.get(position).getDepartment());

        final String thumbUrl = mSearchUserModel.get(position).getThumbnail();

        // The default image is set first, so a recycled row never shows the previous user's photo
        // while loading or when loading is skipped.
        holder.folderUserImageView.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.list_default_img));

        // TextUtils.isEmpty treats a missing key, which returns null, the same as an empty string.
        if(TextUtils.isEmpty(mChoiceArray.get(position))) {
            holder.folderUserCheckImageView.setSelected(false);
        } else {
            holder.folderUserCheckImageView.setSelected(true);
        }

        // The listener receives the bind-time position, which is also the key into mChoiceArray.
        holder.folderUserCheckImageView.setOnClickListener(new ShareUserCheckClickListener(this, holder, position));

        // No thumbnail is loaded when the URL is null, or when the app type is Kido and the URL
        // contains a decoded marker. In both cases the default image stays.
        if (thumbUrl == null || (GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO) && thumbUrl.contains(BaseModel.decodeSpan("")))) {
            // 제외 조건에 해당하는 경우에는 썸네일 로딩 하지 않음
        } else {
            Glide.with(mContext)
                    .load(thumbUrl)
                    .asBitmap()
                    .into(holder.folderUserImageView);
        }
    }


    @Override
    public int getItemCount() {
        return (mSearchUserModel != null) ? mSearchUserModel.size() : 0;
    }

    public void add(List<SearchUserResponseModel.User> userList, String text) {
        // New results are appended to the existing ones and the view is not notified. The text
        // applies to every row from its next bind on.
        mSearchUserModel.addAll(userList);

        inputText = text;
    }

    public void clear() {
        mSearchUserModel.clear();
        notifyDataSetChanged();
    }

    public SparseArray<String> getChoiceList() {
        return mChoiceArray;
    }

    public void setSelectAll() {
        // If the number of choices equals the number of results, every choice is cleared.
        // Otherwise every position from 0 to size-1 is put with its user key, overwriting earlier
        // entries. For example, with 5 results and 2 chosen, one call chooses all 5 and a second
        // call chooses none.
        if (mSearchUserModel.size() == mChoiceArray.size()) {
            mChoiceArray.clear();
        } else {
            for (int i = 0, arraySize = mSearchUserModel.size(); i < arraySize; i++) {
                mChoiceArray.put(i, mSearchUserModel.get(i).getUserKey());
            }
        }

        // Reports the last row's index and whether any choice remains, then rebinds every row to
        // show the new check states. For example, selecting all of 5 results calls
        // onCheckChanged(4, true).
        mOnCheckChangedListener.onCheckChanged(mSearchUserModel.size() - 1, mChoiceArray.size() == 0 ? false : true);

        notifyDataSetChanged();
    }

}
