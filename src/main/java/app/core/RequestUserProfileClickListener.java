/*
 * On click, stores the request author's user key and nickname as the current user in the Global
 * singleton, then navigates to a new ProfileFragment.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.replymore.KnowledgeRequestMoreFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.ProfileFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.mapper.FolderListItemMapper;

public class RequestUserProfileClickListener implements View.OnClickListener {

    public final KnowledgeRequestMoreFragment fragment;

    public RequestUserProfileClickListener(KnowledgeRequestMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Both values are set before navigating, so the globals already hold this user when the
        // ProfileFragment is created without arguments. The user comes from fragment.requestItem,
        // which must be non-null along with its user.
        Global.getInstance().setCurrentUserKey(fragment.requestItem.getUser().getUserKey());
        Global.getInstance().setCurrentUserNickName(fragment.requestItem.getUser().getNickname());

        FragmentNavigator.navigate(fragment.getActivity(),
                0,
                new ProfileFragment(),
                FolderListItemMapper.decodeString(""));
    }
}
