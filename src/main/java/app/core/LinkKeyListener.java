/*
 * Handles the enter key in a link input layout. It trims the typed text and adds a prefix when
 * neither of two marker strings is present. It then checks that the result is a valid URL, and
 * either passes it to the layout's listeners or shows an error toast.
 */
package app.core;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.URLUtil;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.make.phase.main.layout.LinkLayout;

/**
 * 키보드의 엔터키를 누를경우 리스너
 */
public class LinkKeyListener implements View.OnKeyListener{

    public final LinkLayout layout;

    public LinkKeyListener(LinkLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        boolean ret = false;

        // Only ENTER key-down is handled; key-up and all other keys return false, so default
        // handling still runs.
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {

            String link = LinkLayout.getInputUrlEditText(layout).getText().toString().trim();

            if (!link.isEmpty()) {

                // The marker index is taken before any prefix is added; it is -1 when the marker
                // is absent.
                int replaceidx = link.indexOf(XorStringDecoder2.decode(""));

                if (!(link.contains(StringMasker.transformChars("")) || link.contains(XorStringDecoder2.decode("")))) {
                    link = StringMasker.transformChars("") + link;
                }

                // A link passes only if URLUtil accepts it and its length is not replaceidx + 2.
                if (URLUtil.isValidUrl(link) && link.length() != (replaceidx+2)) {

                    // keyEnterListener is optional and checked for null, but callback is called
                    // without a check, so it must be set.
                    if(layout.keyEnterListener != null){
                        layout.keyEnterListener.onKeyEnter();
                    }
                    layout.callback.onTextResult(link);
                }
                else {
                    ViewUtils2.showToast(R.string.make_exception_0001);
                }
            }
            else {
                // Empty input shows the same toast as an invalid link.
                ViewUtils2.showToast(R.string.make_exception_0001);
            }

            // Runs on every enter press, accepted or not, so the keyboard closes and the field
            // loses focus either way.
            KeyboardUtils.hideKeyboardFromView(v);
            LinkLayout.getInputUrlEditText(layout).clearFocus();

            // Returning true consumes the event.
            ret = true;
        }
        return ret;
    }
}
