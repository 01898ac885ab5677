package app.core;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.home.Home2Fragment;
import com.renvenix.android.veaver.enterprise.scene.search.V2SearchFragment;

/**
 * Handles the two buttons of a dialog on the home fragment, logging an analytics event through
 * ViewUtils2.logEvent after each action.
 */
public class HomeDialogListener implements DialogButtonListener {
    public final Home2Fragment fragment;

    public HomeDialogListener(Home2Fragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onLeftClicked() {
        // Left button: shows the dialog about an existing temporary save.
        fragment.showExistTempSaveDialog();
        ViewUtils2.logEvent(fragment.mFirebaseAnalytics, XorStringCodec.decode(""));
    }

    @Override
    public void onRightClicked() {
        // A new search fragment is made on every right click and stored on the home fragment
        // before it is placed in the main content container.
        fragment.mSearchFragment = new V2SearchFragment();
        FragmentNavigator.navigate(fragment.getActivity(), R.id.mainContent_layout, fragment.mSearchFragment, XorTextDecoder.decode(""));
        ViewUtils2.logEvent(fragment.mFirebaseAnalytics, XorStringCodec.decode(""));
    }
}
