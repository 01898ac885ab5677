/*
 * Presenter that turns view actions into API requests. Each login overload, and each domain or tag
 * check, builds a callback holding this presenter and its inputs, then hands that callback to
 * ApiRequests. The constructor registers the presenter with the view. Callbacks reach back through
 * the static accessors to read the context, the view and whether the view is alive, and to store
 * the last value.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import java.util.Locale;

public class InfoPresenter implements ProfileActionView {

    private Context context;
    private LoginView view;
    /**
     * Starts true; setViewAlive lets the view report its state, and isViewAlive exposes that state
     * to the callbacks.
     */
    private boolean viewAlive = true;
    private String lastValue = null;

    public InfoPresenter(Context context, LoginView view) {
        super();
        this.context = context;
        this.view = view;
        // Registration happens during construction, so the view holds this presenter as soon as
        // the presenter exists.
        this.view.setmPresenter(this);
    }

    @Override
    public void login(String str1, String str2, String str3, String str4, String str5, String str6) {
        LoginEmailCallback2 callback = new LoginEmailCallback2(this, str1, str2, str3, str4, str5, str6);
        ApiRequests.requestMakeInfo(str1, str2, str3, str4, str5, str6, callback);
    }

    @Override
    public void login(String str1, String str2, String str3, String str4, String str5) {
        // Country and language come from the current configuration's locale; for example, a device
        // set to en_US sends "US" and "en".
        Locale locale = context.getResources().getConfiguration().locale;
        String country = locale.getCountry();
        String language = locale.getLanguage();
        LoginEmailCallback callback = new LoginEmailCallback(this, str1, str2, str3, str4, str5);
        ApiRequests.requestShareInfo(str1, str2, str3, str4, str5, country, language, callback);
    }

    @Override
    public void onTagClicked(String s) {
        // The tag is URI-encoded for the request, so "a b" becomes "a%20b", while the callback
        // keeps the raw text.
        String encodedString = Uri.encode(s);
        ServerStatusCallback2 callback = new ServerStatusCallback2(this, s);
        ApiRequests.requestAll(encodedString, callback);
    }

    @Override
    public void checkDomain(String s) {
        ServerStatusCallback callback = new ServerStatusCallback(this, s);
        // Sends the same request as onTagClicked, but with a different callback type.
        ApiRequests.requestAll(Uri.encode(s), callback);
    }

    @Override
    public void setViewAlive(boolean alive) {
        this.viewAlive = alive;
    }

    public static Context getContext(InfoPresenter presenter) {
        return presenter.context;
    }

    /**
     * Returns the stored value so a caller can assign it and use it in one expression.
     */
    public static String setLastValue(InfoPresenter presenter, String value) {
        presenter.lastValue = value;
        return value;
    }

    public static LoginView getView(InfoPresenter presenter) {
        return presenter.view;
    }

    public static boolean isViewAlive(InfoPresenter presenter) {
        return presenter.viewAlive;
    }

    public String getLastValue() {
        return lastValue;
    }
}
