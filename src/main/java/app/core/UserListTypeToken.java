/*
 * Gson TypeToken subclass that captures the generic type ArrayList of
 * UserChoiceResponseModel.User, so Gson can read a JSON array into that exact list type. It also
 * keeps the fragment it was created for.
 */
package app.core;

import com.google.gson.reflect.TypeToken;
import com.renvenix.android.veaver.enterprise.model.search.UserChoiceResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

import java.util.ArrayList;

public class UserListTypeToken extends TypeToken<ArrayList<UserChoiceResponseModel.User>> {
    public final KnowledgeInfoFragment fragment;

    public UserListTypeToken(KnowledgeInfoFragment fragment) {
        this.fragment = fragment;
    }
}
