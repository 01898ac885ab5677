/*
 * Pairs a text string with the ImageSpan drawn for it and the HashTagEditText it belongs to. All
 * three values are set in the constructor, and this class only reads them afterwards.
 */
package app.core;

import android.text.style.ImageSpan;

import com.renvenix.android.veaver.enterprise.common.layout.widget.edittext.HashTagEditText;

public class ImageSpanHolder {
    private String text;
    private ImageSpan imageSpan;
    public final HashTagEditText hashTagEditText;
    public ImageSpanHolder(HashTagEditText editText,  String text, ImageSpan imageSpan) {
        this.hashTagEditText = editText;
        this.text = text;
        this.imageSpan = imageSpan;
    }

    public String getText() {
        return text;
    }

    public ImageSpan getImageSpan() {
        return imageSpan;
    }
}
