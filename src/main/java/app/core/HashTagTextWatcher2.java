/*
 * Turns words typed into a hashtag edit text into bubble tags. Text before the edit text's last
 * offset holds finished tags, each tracked by a holder in mValuesSpan; text after it is the
 * pending word. Each change does one of four things: drops the last tag when the text shrank below
 * that offset, enforces the tag limit, filters disallowed characters, or, on a separator, wraps
 * the pending word into a new bubble. It then redraws.
 */
package app.core;

import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.ImageSpan;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.widget.edittext.HashTagEditText;

public class HashTagTextWatcher2 implements TextWatcher {
	public final HashTagEditText editText;

	private HashTagTextWatcher2(final HashTagEditText editText) {
		this.editText = editText;
	}

	public HashTagTextWatcher2(final HashTagEditText editText, final HashTagWatcherAccessor accessor) {
		this(editText);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public synchronized void onTextChanged(CharSequence s, int start, int before, int count) {
		// The watcher is detached while it edits the text, so its own setText, delete and append
		// calls do not re-enter this method. It is reattached at the end.
		editText.removeTextChangedListener(this);
		boolean isAdd = true;

		if (s.length() > 0) {
			// Shrinking below the last offset means a finished tag was deleted into, so the last
			// span and its holder are removed together.
			if (s.length() < editText.getLastOffset()) {
				editText.getText().removeSpan(editText.mValuesSpan.get(
						editText.mValuesSpan.size() - 1).getImageSpan());
				editText.mValuesSpan.remove(editText.mValuesSpan.size() - 1);
				isAdd = true;

			} else if (editText.mValuesSpan.size() >= editText.mMaxSize && editText.mMaxSize != -1) {
				// A max size of -1 means no limit. At the limit, only an insertion in edit mode is
				// undone, with a toast showing the limit.
				isAdd = false;
				if (count > before && editText.mEditMode) {
					editText.setText(editText.getText().delete(s.length() - 1, s.length()));
					ViewUtils2.showToast(String.format(editText.getContext().getString(R.string.me_0023), editText.mMaxSize));
				}

			} else {
				if (!editText.mFilterMode || s.length() <= editText.getLastOffset()) {
					isAdd = true;
				} else {
					// A one-char text that matches any of the decoded constants is removed, so the
					// text cannot start with one.
					if (s.length() == 1) {
						final String startChar = s.toString();
						if (startChar.equals(AltXorStringDecoder2.decode(""))
								|| startChar.equals(VideoInfo.xorDecode(""))
								|| startChar.equals(AltXorStringDecoder2.decode(""))
								|| startChar.equals(VideoInfo.xorDecode(""))) {
							isAdd = false;
							editText.setText(editText.getText().delete(s.length() - 1, s.length()));

						} else
							isAdd = true;

					} else if (s.length() > 1) {
						// For longer text, four endings are rejected after the first constant;
						// otherwise only two are.
						final String endChar = s.toString().substring(s.length() - 1, s.length());
						final String starChar = s.toString().substring(s.length() - 2, s.length() - 1);
						if (starChar.equals(AltXorStringDecoder2.decode(""))) {
							if (endChar.equals(VideoInfo.xorDecode(""))
									|| endChar.equals(AltXorStringDecoder2.decode(""))
									|| endChar.equals(VideoInfo.xorDecode(""))
									|| endChar.equals(AltXorStringDecoder2.decode(""))) {
								isAdd = false;
								editText.setText(editText.getText().delete(s.length() - 1, s.length()));

							} else
								isAdd = true;

						} else {
							if (endChar.equals(VideoInfo.xorDecode(""))
									|| endChar.equals(AltXorStringDecoder2.decode(""))) {
								editText.setText(editText.getText().delete(s.length() - 1, s.length()));
								isAdd = false;

							} else
								isAdd = true;
						}
					}
				}

				// A separator character turns the pending text into a tag bubble.
				if (isAdd) {
					// Space, comma and newline end a word; any other last char stays pending.
					final int length = s.length();
					final char c = s.charAt(length - 1);
					boolean imeChar = false;
					if (c == ' ') {
						imeChar = true;
					} else if (c == ',') {
						imeChar = true;
					} else if (c == '\n') {
						imeChar = true;
					}
					if (imeChar) {
						if (s.length() > editText.getLastOffset()) {
							// The pending text includes the separator. For example, offset 4 and
							// length 9 give the five chars at positions 4 to 8.
							String tagString = s.subSequence(editText.getLastOffset(), s.length()).toString();
							tagString = tagString.replace('\n', ' ');
							final String newEditTextString = new StringBuilder().insert(0, VideoInfo.xorDecode("")).append(tagString.toString()).append(AltXorStringDecoder2.decode("")).toString();
							String replacePattern = new StringBuilder().insert(0, AltXorStringDecoder2.decode("")).append(tagString.toString()).append(VideoInfo.xorDecode("")).toString();
							AppLog.errorTagged(VideoInfo.xorDecode(""), replacePattern);
							// A whitespace-only tag, such as a lone separator, stays as typed.
							// Otherwise the raw text is swapped for the wrapped form and a bubble
							// is recorded for it.
							if (tagString.toString().trim().length() != 0) {
								editText.getText().delete(s.length() - tagString.length(), s.length());

								editText.getText().append(newEditTextString);
								final BitmapDrawable valueImage = editText.generateBubbleBitmap(newEditTextString);
								final ImageSpan valueSpan = new ImageSpan(valueImage, newEditTextString);
								editText.mValuesSpan.add(new ImageSpanHolder(editText, newEditTextString, valueSpan));


							}
						} // end newEditTextString

					} else {
						if (s.length() > editText.getLastOffset()) {
							final CharSequence tagString = s.subSequence(editText.getLastOffset(),
									s.length()).toString();
							// With a limit of 10 and 11 pending chars, the last char is dropped,
							// leaving 10. A limit of zero or less disables the check.
							if (tagString.length() > editText.mMaxWordSize && editText.mEditMode && editText.mMaxWordSize > 0) {
								ViewUtils2.showToast(String.format(editText.getContext().getString(R.string.knowledge_info_0001), editText.mMaxWordSize));
								editText.setText(editText.getText().delete(s.length() - 1, s.length()));

							}
						} // end tagString
					}
				}
			}
		} else {
			editText.mValuesSpan.clear();
		}

		editText.reDrawHashTagBubble();

		editText.addTextChangedListener(this);
	}

	@Override
	public void afterTextChanged(Editable s) {

	}
}
