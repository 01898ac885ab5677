/*
 * Gson TypeToken subclass that captures the generic type List of UserChoiceResponseModel.User.
 * Gson reads the type argument from the subclass, which is what allows such a list to be
 * deserialized.
 */
package app.core;

import com.google.gson.reflect.TypeToken;
import com.renvenix.android.veaver.enterprise.model.search.UserChoiceResponseModel;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;

import java.util.List;

public class UserChoiceListTypeToken extends TypeToken<List<UserChoiceResponseModel.User>> {

    public final ChoicePopupActivity activity;

    public UserChoiceListTypeToken(final ChoicePopupActivity activity) {
        super();
        this.activity = activity;
    }
}
