/*
 * Submit handler for a user choice search box. It collects the user key of every listed user, asks
 * the layout's presenter to load tags for the typed text and those keys, and then hides the
 * keyboard.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.common.layout.widget.edittext.EmojiLimitEditText;
import com.renvenix.android.veaver.enterprise.model.search.UserChoiceResponseModel;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.layout.UserChoiceLayout;

import java.util.ArrayList;
import java.util.List;

public class UserChoiceSubmitListener implements View.OnClickListener {
    public final FavoriteClickListener owner;
    public final EmojiLimitEditText editText;
    public final View view;

    @Override
    public void onClick(View arg0) {
        List<UserChoiceResponseModel.User> userModelList = UserChoiceLayout.getAdapter(owner.layout).getSearchUserModelList();
        // Keys follow the adapter's list order, and an empty list sends an empty key list.
        List<String> userNoList = new ArrayList<String>();
        for (UserChoiceResponseModel.User model : userModelList) {
            userNoList.add(model.getUserKey());
        }
        UserChoiceLayout.getPresenter(owner.layout).loadTags(editText.getText().toString(),
            userNoList);
        // The keyboard is hidden after the request is issued, using the view passed at
        // construction.
        ViewUtils2.hideKeyboard(view);
    }
    public UserChoiceSubmitListener(FavoriteClickListener owner, EmojiLimitEditText editText, View view) {
        this.owner = owner;
        this.editText = editText;
        this.view = view;
    }
}
