/*
 * Lays out hashtags as chips in a flexbox, with a HashTagEditText that stays the last child. Tags
 * come in through addTags or through the edit text, which calls back addHashTag. Both paths keep
 * the tags list and the chip views in the same order, so a list index equals a child index.
 * Pressing backspace on an empty edit text first selects the last chip and a second press removes
 * it, while losing focus or typing clears that selection. At most 50 tags are held, and a toast
 * appears when the limit is hit.
 */
package com.renvenix.android.veaver.enterprise.common.layout.widget.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.FolderDetailItem;

import java.util.ArrayList;
import java.util.List;

import app.core.HashTagClickListener;
import app.core.HashTagListener;
import app.core.ViewUtils2;

public class EditableHashTag extends FlexboxLayout implements HashTagListener {

    private List<String> tags = new ArrayList<>();
    private HashTagEditText editText = null;
    /**
     * Child index of the chip currently marked for deletion, or -1 when no chip is marked.
     */
    private int editingIndex = -1;
    private HashTagListener hashTagListener = null;

    /**
     * Exact, case-sensitive string comparison.
     */
    private boolean containsTag(String string) {
        for (String str : tags) {
            if (string.equals(str)) {
                return true;
            }
        }
        return false;
    }

    public EditableHashTag(Context context) {
        super(context);
        setup();
    }

    public EditableHashTag(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public EditableHashTag(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    private void setup() {
        initLayout();
    }

    private void initLayout() {
        setFlexWrap(-2);
        setFlexDirection(0);

        initEditText();
    }

    private void initEditText() {
        View editTextView = LayoutInflater.from(getContext()).inflate(R.layout.item_hashtag_edit, null, false);
        editText = (HashTagEditText) editTextView.findViewById(R.id.hashTag_editText);
        editText.setOnHashTagChagedListener(this);
        addView(editTextView);
    }

    private void addTagView(String tag) {
        View tagView = LayoutInflater.from(getContext()).inflate(R.layout.item_tag, null, false);
        ((TextView) tagView.findViewById(R.id.tag_TextView)).setText(FolderDetailItem.decode("") + tag);
        tagView.setOnClickListener(new HashTagClickListener(this));
        // Inserted just before the edit text, which keeps the edit text last and the chips in list
        // order.
        addView(tagView, getChildCount() - 1);
    }

    public void addTags(List<String> tagList) {
         clearEditingTag();

        // Each incoming tag is compared only against tags already stored; unlike addHashTag, this
        // path does not call the outer listener.
        List<String> tempList = new ArrayList<>();

        for (String tag : tagList) {
            boolean containsTag = false;
            for (String oldTag : tags) {
                if (oldTag.equals(tag)) {
                    containsTag = true;
                }
            }

            if (!containsTag) {
                tempList.add(tag);
            }
        }

        // Example: with 48 tags and 5 new ones, maxSize is 2, so the toast shows and only the
        // first 2 are added; with 50 tags nothing is added.
        int maxSize = 50 - tags.size();
        if (tempList.size() > maxSize) {
            ViewUtils2.showToast(String.format(getContext().getString(R.string.me_0023), 50));

            if (maxSize == 0) {
                return;
            }
            tempList = tempList.subList(0, maxSize);
        }
        tags.addAll(tempList);

        for (String newTag : tempList) {
            addTagView(newTag);
        }

        if (tags.size() > 0) {
            editText.setHint("");
        }
    }

    public void removeTags(List<String> tagList) {
        clearEditingTag();

        // Walks backwards so that removing an entry does not shift indexes still to be visited;
        // idx also serves as the child index because the chips come before the edit text.
        for (int idx = tags.size() - 1; idx >= 0; idx--) {
            String oldTag = tags.get(idx);
            for (String tag : tagList) {
                if (oldTag.equals(tag)) {
                    tags.remove(idx);
                    removeViewAt(idx);
                    break;
                }
            }
        }
    }

    @Override
    public void focusChanged(boolean hasFocus) {
        if (!hasFocus && editingIndex > -1){
            getChildAt(editingIndex).findViewById(R.id.tag_TextView).setSelected(false);
            editingIndex = -1;
        }
    }

    @Override
    public void addHashTag(String tag) {
        // A duplicate is ignored without any message, yet the hint is still cleared below.
        if (!containsTag(tag)) {
            if (tags.size() >= 50) {
                ViewUtils2.showToast(String.format(getContext().getString(R.string.me_0023), 50));
                return;
            }

            tags.add(tag);
            addTagView(tag);

            if (hashTagListener != null) {
                hashTagListener.addHashTag(tag);
            }
        }

        if (tags.size() > 0) {
            editText.setHint("");
        }
    }

    @Override
    public String getTag(int idx) {
        // Overrides View.getTag(int), so here the argument is a position in the tag list rather
        // than a view-tag key.
        return tags.get(idx);
    }

    @Override
    public void removeHashTag() {
        // Second step of deletion: removes the selected chip and its list entry at the same index,
        // then restores the hint once the list is empty.
        if (editingIndex > -1) {
            removeViewAt(editingIndex);
            tags.remove(editingIndex);
            editingIndex = -1;

            if (hashTagListener != null) {
                hashTagListener.removeHashTag();
            }

            if (tags.size() == 0) {
                editText.setHint(R.string.make_info_tag_edit);
            }

        } else {
            // First step: when at least one chip sits before the edit text, marks the last chip,
            // at childCount - 2, as selected.
            if (getChildCount() > 1) {
                editingIndex = getChildCount() - 2;
                getChildAt(editingIndex).findViewById(R.id.tag_TextView).setSelected(true);
            }
        }
    }

    @Override
    public void tagEditing() {
        if (editingIndex > -1) {
            getChildAt(editingIndex).findViewById(R.id.tag_TextView).setSelected(false);
            editingIndex = -1;
        }
    }

    private void clearEditingTag() {
        // Also checks that the child still holds a tag text view before deselecting it.
        if (editingIndex > -1 && getChildAt(editingIndex).findViewById(R.id.tag_TextView) != null) {
            getChildAt(editingIndex).findViewById(R.id.tag_TextView).setSelected(false);
            editingIndex = -1;
        }
    }

    // Accessors used by the tag click listener
    public static int getEditingIndex(EditableHashTag hashTag) {
        return hashTag.editingIndex;
    }

    public static int setEditingIndex(EditableHashTag hashTag, int index) {
        hashTag.editingIndex = index;
        return index;
    }

    public static HashTagEditText getEditText(EditableHashTag hashTag) {
        return hashTag.editText;
    }

    public void setOnHashTagChagedListener(HashTagListener listener) {
        hashTagListener = listener;
    }

    public List<String> getTagList() {
        // Returns the internal list itself, not a copy.
        return tags;
    }

}
