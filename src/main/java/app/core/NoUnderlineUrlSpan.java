/*
 * A link span that keeps URLSpan's click handling and link styling but draws no underline.
 */
package app.core;

import android.text.TextPaint;
import android.text.style.URLSpan;

public class NoUnderlineUrlSpan extends URLSpan {

    public NoUnderlineUrlSpan(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Must follow the super call, which would otherwise leave the underline turned on.
        ds.setUnderlineText(false);
    }
}
