/*
 * Builds the fixed list of five tutorial pages and keeps it as a single shared instance.
 * getInstance creates the instance lazily. The constructor adds the pages in display order, and
 * each page picks between two drawables by comparing a decoded string with
 * ViewUtils2.getLanguageCode(). Every page uses TUTORIAL_COLOR_TYPE_WHITE except the last, which
 * uses TUTORIAL_COLOR_TYPE_BLUE.
 */
package com.renvenix.android.veaver.enterprise.scene.common.tutorial.data;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.home.RecentKnowledgeReplyResponseModel;

import java.util.ArrayList;

import app.core.StringDecoder2;
import app.core.ViewUtils2;

public class ConstTutorialDatas extends ArrayList<TutorialDataModel> {

    /**
     * Stays null until the first getInstance call.
     */
    private static ConstTutorialDatas sTutorialDatas = null;

    // Picks the localized tutorial image depending on the current language
    private ConstTutorialDatas(){

        // Because the list is cached, this language check runs only when the list is first built;
        // a later language change leaves the chosen drawables unchanged.
        add(new TutorialDataModel(
                StringDecoder2.decodeString("").equals(ViewUtils2.getLanguageCode()) ?
           R.drawable.tutorial_01_ko : R.drawable.tutorial_01_en ,
        TutorialDataModel.TutorialColorType.TUTORIAL_COLOR_TYPE_WHITE));

        // Pages 2 and 4 compare against RecentKnowledgeReplyResponseModel.decodeString, the others
        // against StringDecoder2.decodeString; each is checked against the same language code.
        add(new TutorialDataModel(
                RecentKnowledgeReplyResponseModel.decodeString("").equals(ViewUtils2.getLanguageCode()) ?
          R.drawable.tutorial_02_kr : R.drawable.tutorial_02_en ,
        TutorialDataModel.TutorialColorType.TUTORIAL_COLOR_TYPE_WHITE));

        add(new TutorialDataModel(
                StringDecoder2.decodeString("").equals(ViewUtils2.getLanguageCode()) ?
           R.drawable.tutorial_03_kr: R.drawable.tutorial_03_en,
        TutorialDataModel.TutorialColorType.TUTORIAL_COLOR_TYPE_WHITE));

        add(new TutorialDataModel(RecentKnowledgeReplyResponseModel.decodeString("").equals(ViewUtils2.getLanguageCode()) ?
                R.drawable.tutorial_04_kr : R.drawable.tutorial_04_en,
        TutorialDataModel.TutorialColorType.TUTORIAL_COLOR_TYPE_WHITE));

        // Only this last page uses the blue color type.
        add(new TutorialDataModel(StringDecoder2.decodeString("").equals(ViewUtils2.getLanguageCode() ) ?
                R.drawable.tutorial_05_ko : R.drawable.tutorial_05_en,
        TutorialDataModel.TutorialColorType.TUTORIAL_COLOR_TYPE_BLUE));
    }

    public static ConstTutorialDatas getInstance() {

        // Builds the list on the first call; later calls return the same object, so all callers
        // share one mutable list.
        if(sTutorialDatas == null) {
            sTutorialDatas = new ConstTutorialDatas();
        }

        return sTutorialDatas;
    }


}
