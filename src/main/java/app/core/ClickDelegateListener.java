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
        data.owner.submit(data.activity, data.email, data.password, data.deviceId, data.deviceName, data.deviceType, data.osVersion);
    }
}
