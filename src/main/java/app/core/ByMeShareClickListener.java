/*
 * Click handler for the recipients area of a row in a ByMeListAdapter. It looks up the item at the
 * stored position. When the item's delete flag and video status flag both equal the expected
 * decoded values, it opens a RecipientDialog for the item's shared index, or shows a toast when
 * nobody received the share. The position is fixed at construction, so the adapter's list must
 * still hold that index when the click happens.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.RecipientDialog;
import com.renvenix.android.veaver.enterprise.scene.home.byme.adapter.ByMeListAdapter;

/**
 * @class ByMeShareClickListener
 * 	보낸시간대- 수신자 클릭 했을때
 *
 */
public class ByMeShareClickListener implements View.OnClickListener{

	public final ByMeListAdapter adapter;
	
	public final int position;
	
	/**
	 * constructor
	 * @param position
	 */
	public ByMeShareClickListener(ByMeListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		if((adapter.mByMeItemList.get(position).getDeleteFlag().equals(FlagDecoder.decode(""))) 
				&&  StatusDecoder.decode("").equals(adapter.mByMeItemList.get(position).getVideoStatusFlag())) {
			// A shared-user count of zero shows the share_exception_0002 toast instead of the
			// dialog.
			if(adapter.mByMeItemList.get(position).getBySharedInfo().getSharedUserCount()!=0) {
				RecipientDialog recipientDialog = new RecipientDialog(adapter.context);
				// The dialog window gets a transparent background before it is shown.
				recipientDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
				recipientDialog.setSharedIndex(adapter.mByMeItemList.get(position).getBySharedInfo().getSharedIdx());
				recipientDialog.show();
			} else {
				ViewUtils2.showToast(adapter.context.getString(R.string.share_exception_0002));
			}
		}
		
	}

}
