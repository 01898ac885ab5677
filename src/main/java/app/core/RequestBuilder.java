/*
 * Collects settings for a ProgressOverlay: a context and mode at construction, then optionally an
 * activity to attach to. build() creates the overlay from this builder, and the static getters
 * expose each collected field through a call that takes the builder.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

public class RequestBuilder {
    private AppConstants mode;

    private View view;
    private Activity activity;
    private Fragment fragment;
    private Context context;

    private PageType pageType;

    /**
     * Also records ACTIVITY as the page type, so the page type stays null unless this method is
     * called.
     */
    public RequestBuilder withActivity(Activity activity) {
        this.activity = activity;
        this.pageType = PageType.ACTIVITY;
        return this;
    }

    public RequestBuilder(Context context, AppConstants mode) {
        this.view = null;
        this.activity = null;
        this.fragment = null;
        this.pageType = null;
        this.mode = null;
        this.mode = mode;
        this.context = context;
    }

    public ProgressOverlay build() {
        // this mode needs a view, fragment or activity to attach to
        if (this.mode == AppConstants.ATTACHED && this.view == null && this.fragment == null && this.activity == null) {
            // Only withActivity sets a target in this class, so in ATTACHED mode build throws
            // unless withActivity was called first.
            throw new NullPointerException(ReportKey.decode(""));
        }
        return new ProgressOverlay(this, null);
    }

    public static Activity getActivity(RequestBuilder builder) {
        return builder.activity;
    }

    public static Context getContext(RequestBuilder builder) {
        return builder.context;
    }

    public static Fragment getFragment(RequestBuilder builder) {
        return builder.fragment;
    }

    public static View getView(RequestBuilder builder) {
        return builder.view;
    }

    public static AppConstants getMode(RequestBuilder builder) {
        return builder.mode;
    }

    public static PageType getPageType(RequestBuilder builder) {
        return builder.pageType;
    }
}
