/*
 * Runnable that starts KnowledgeInfoActivity from the share holder's fragment. It passes a boolean
 * flag, the holder's URL, the given id and a fixed string as extras. The result comes back under
 * request code 1001.
 */
package app.core;

import android.content.Intent;

import com.renvenix.android.veaver.enterprise.scene.make.KnowledgeInfoActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.item.ProfileItem;

public class OpenKnowledgeInfoTask implements Runnable {
	public final HomeShareRunnable holder;
	public final long id;

	@Override
	public void run() {
		Intent intent = new Intent(holder.fragment.getActivity(), KnowledgeInfoActivity.class);
		// CLEAR_TOP combined with SINGLE_TOP reuses an existing instance on the back stack instead
		// of stacking another copy.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra(XorStringDecoder2.decode(""), true);
		intent.putExtra(ProfileItem.unscrambleText(""), holder.url);
		intent.putExtra(XorStringDecoder2.decode(""), id);
		intent.putExtra(ProfileItem.unscrambleText(""), XorStringDecoder2.decode(""));
		holder.fragment.startActivityForResult(intent, 1001);
	}

	public OpenKnowledgeInfoTask(HomeShareRunnable holder, long id) {
		this.holder = holder;
		this.id = id;
	}
}
