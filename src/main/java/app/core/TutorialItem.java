/*
 * Holds the five text and image fields of a tutorial entry. Lombok generates getters and
 * equals/hashCode over them, and toString joins the fields in declaration order, each preceded by
 * a decoded string.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.common.tutorial.data.TutorialDataModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
public class TutorialItem {
    public String titleText;
    public String headerText;
    public String bodyText;
    public String imageUrl;
    public String footerText;

    @Override
    public String toString() {
        return TutorialDataModel.decodeString("") +
                getTitleText() + DisplayUtils.toReadableText("") +
                getHeaderText() + TutorialDataModel.decodeString("") +
                getBodyText() + DisplayUtils.toReadableText("") +
                getImageUrl() + TutorialDataModel.decodeString("") +
                getFooterText() + DisplayUtils.toReadableText("");
    }
}
