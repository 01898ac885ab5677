/*
 * Input filter that rejects a whole insertion when any of its characters is in the surrogate or
 * other-symbol category.
 */
package app.core;

import android.text.InputFilter;
import android.text.Spanned;

import com.renvenix.android.veaver.enterprise.common.layout.widget.edittext.EmojiLimitCustomEditText;

public class EmojiLimitFilter implements InputFilter {

    public final EmojiLimitCustomEditText editText;

    public EmojiLimitFilter(EmojiLimitCustomEditText editText) {
        this.editText = editText;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int type;
        for (int i = start; i < end; i++) {
            type = Character.getType(source.charAt(i));
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                // An empty result drops the entire inserted range, not just the matching
                // character; e.g. pasting "a" followed by an emoji inserts nothing.
                return "";
            }
        }

        // Null tells the framework to accept the source unchanged.
        return null;
    }
}
