/*
 * Turns typed text in a hashtag edit field into committed tags. On each change it inspects the
 * first and last characters. A trailing newline, comma, '#' or space ends a tag, which is handed
 * to the field's hashtag listener, and the field is then cleared. Input over the length limit is
 * trimmed and a toast is shown. The watcher unregisters itself before editing the field and
 * registers again afterwards, so its own setText calls do not re-enter it.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.widget.tag.HashTagEditText;

public class HashTagTextWatcher implements TextWatcher {
    public final HashTagEditText editText;

    private HashTagTextWatcher (HashTagEditText hashTagEditText) {
        editText = hashTagEditText;
    }

    public HashTagTextWatcher (HashTagEditText hashTagEditText, WatcherAccess access) {
        this(hashTagEditText);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public synchronized void onTextChanged(CharSequence s, int start, int before, int count) {
        // Removing the watcher first stops the setText calls below from triggering onTextChanged
        // recursively; it is added back at the end whichever branch runs.
        editText.removeTextChangedListener(this);
        if( s.length() > 0 ) {
            char headChar = s.charAt(0);
            char endChar = s.charAt(s.length() - 1);

            if ('#' == headChar) {
                // Input such as "#," is a lone '#' followed by a separator, so there is no tag
                // text. The separator is deleted and the input error toast is shown.
                if (s.length() == 2 && ('\n' == endChar || ',' == endChar || '#' == endChar || ' ' == endChar)) {
                    ViewUtils2.showToast(editText.getResources().getString(R.string.make_info_tag_input_error));
                    editText.setText(editText.getText().delete(s.length()-1, s.length()));
                } else if (s.length() > 2) {
                    String str = editText.getText().toString().replace(PlayerFactory.decodeText(""), "");
                    // The limit allows mMaxWordSize + 1 because the length still counts the
                    // trailing separator. With a limit of 10, ten tag characters plus a comma give
                    // 11, which passes.
                    if (str.length() <= editText.mMaxWordSize + 1 && ('\n' == endChar || ',' == endChar || '#' == endChar || ' ' == endChar)) {
                        if (editText.mOnHashTagChagedListener != null) {
                            editText.mOnHashTagChagedListener.addHashTag(editText.getText().delete(s.length()-1, s.length()).toString().replace(FilterState.decrypt(""), ""));
                        }
                        editText.setText("");
                    } else if (str.length() > editText.mMaxWordSize) {
                        ViewUtils2.showToast(String.format(editText.getContext().getString(R.string.knowledge_info_0001), editText.mMaxWordSize));
                        editText.setText(editText.getText().delete(s.length()-1, s.length()));
                    }
                }
            } else {
                String str = editText.getText().toString();
                if (str.length() <= editText.mMaxWordSize + 1 && ('\n' == endChar || ',' == endChar || '#' == endChar || ' ' == endChar)) {
                    // A single separator character with no text before it only shows the error
                    // toast; the field is still cleared below.
                    if (s.length() == 1) {
                        ViewUtils2.showToast(editText.getResources().getString(R.string.make_info_tag_input_error));
                    } else if (s.length() > 1) {
                        if (editText.mOnHashTagChagedListener != null) {
                            editText.mOnHashTagChagedListener.addHashTag(editText.getText().delete(s.length()-1, s.length()).toString());
                        }
                    }
                    editText.setText("");
                } else if (str.length() > editText.mMaxWordSize) {
                    ViewUtils2.showToast(String.format(editText.getContext().getString(R.string.knowledge_info_0001), editText.mMaxWordSize));
                    editText.setText(editText.getText().delete(s.length()-1, s.length()));
                }
            }

            // tagEditing is signalled on every non-empty change, after any tag has been added or
            // any text trimmed.
            if (editText.mOnHashTagChagedListener != null) {
                editText.mOnHashTagChagedListener.tagEditing();
            }
        }
        editText.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
