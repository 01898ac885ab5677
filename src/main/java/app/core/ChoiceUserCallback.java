/*
 * Passes a chosen user straight to the choice popup activity. When a group is answered, it builds
 * a full group name by walking up the tree from the held node, then starts a search on the
 * activity's static presenter. The extra search arguments come from the activity's static choice
 * mode and folder or bookmark index, so these must be set before a group is answered.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.search.UserChoiceResponseModel;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.PinOrderItem;
import com.unnamed.b.atv.model.TreeNode;

/**
 * 그룹 지정시 사용되는 콜백입니다.
 */

public class ChoiceUserCallback implements UserChoiceListener {

    public final ChoicePopupActivity activity;
    public final TreeNode node;

    public ChoiceUserCallback(ChoicePopupActivity activity, TreeNode node) {
        this.activity = activity;
        this.node = node;
    }

    @Override
    public void onUserChosen(UserChoiceResponseModel.User targetUser) {
        activity.addUser(targetUser);
    }

    @Override
    public void onChoiceAnswered(final int level, String groupName) {
        // 상위 노드 이름을 앞에 붙여 이름 만들어주기
        TreeNode targetNode = this.node;
        // Climbs level nodes, putting each non-null holder name in front, joined by the string
        // PinOrderItem.decodeString returns. For level 2 the result is parent name, separator,
        // node name, separator, groupName; level 0 leaves groupName unchanged. Each value must be
        // a UserNodeHolder, and the node needs level - 1 ancestors.
        int cnt = 1;
        String nodeName = groupName;
        while (cnt < level + 1) {
            UserNodeHolder holder = (UserNodeHolder) targetNode.getValue();
            if (holder.name != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(holder.name);
                sb.append(PinOrderItem.decodeString(""));
                sb.append(nodeName);
                nodeName = sb.toString();
            }

            cnt++;
            targetNode = targetNode.getParent();
        }

        // 그룹에 대한 정보를 저장시켜야함.
        if (ChoicePopupActivity.mChoiceMode == 2) {
            // Depth is sent as level + 1 in text. Mode 2 adds the folder index, mode 4 the
            // bookmark index, and modes other than 3 send zero for both.
            ChoicePopupActivity.mPresenter.loadSearchResult(String.valueOf(level + 1), nodeName, ChoicePopupActivity.mFolderIdx, 0);
        } else if (ChoicePopupActivity.mChoiceMode == 4) {
            ChoicePopupActivity.mPresenter.loadSearchResult(String.valueOf(level + 1), nodeName, 0, ChoicePopupActivity.mBookmarkIdx);
        } else if (ChoicePopupActivity.mChoiceMode == 3) {
            // 모드 3에서는 저장하지 않음
        } else {
            ChoicePopupActivity.mPresenter.loadSearchResult(String.valueOf(level + 1), nodeName, 0, 0);
        }
    }
}
