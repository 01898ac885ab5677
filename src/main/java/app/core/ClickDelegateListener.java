/*
 * Forwards a click to shareLink on the callback's owner, passing the seven reference fields held
 * by the wrapped SimpleResponseCallback, unchanged and in order.
 */
package app.core;

import android.view.View;

public class ClickDelegateListener implements View.OnClickListener
{
    public final SimpleResponseCallback data;


    public ClickDelegateListener(SimpleResponseCallback data)
    {
        this.data = data;
    }

    @Override
    public void onClick(View v)
    {
        data.owner.shareLink(data.activityRef, data.emailRef, data.passwordRef, data.deviceIdRef, data.deviceNameRef, data.deviceTypeRef, data.osVersionRef);
    }
}
