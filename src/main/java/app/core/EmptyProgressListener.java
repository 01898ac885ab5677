/*
 * DataListener whose onLoaded and onError both do nothing; it only holds the PermissionRequester2
 * it was built with.
 */
package app.core;

public class EmptyProgressListener implements DataListener {

    public final PermissionRequester2 owner;

    public EmptyProgressListener(PermissionRequester2 owner) {
        this.owner = owner;
    }

    @Override
    public void onLoaded() {

    }
    @Override
    public void onError() {

    }
}
