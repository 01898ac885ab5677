/*
 * Input filter that rejects an edit if any inserted char has the surrogate or other-symbol Unicode
 * type.
 */
package app.core;

import android.text.InputFilter;
import android.text.Spanned;

import com.renvenix.android.veaver.enterprise.common.layout.widget.edittext.EmojiLimitEditText;

public class CharacterTypeFilter implements InputFilter {
	public final EmojiLimitEditText editText;

	public CharacterTypeFilter(EmojiLimitEditText editText) {
		this.editText = editText;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		for (int i = start; i < end; i++) {
			int type = Character.getType(source.charAt(i));
			if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
				// An empty result drops the whole inserted range, not just that char. The null
				// below accepts the input as typed.
				return "";
			}
		}

		return null;
	}
}
