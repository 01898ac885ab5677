/*
 * Immutable description of one tutorial page: a drawable resource id and which of two colour
 * themes the page uses.
 */
package com.renvenix.android.veaver.enterprise.scene.common.tutorial.data;

/**
 * 튜토리얼 한 페이지: 이미지와 페이지 색상 종류.
 */
public class TutorialDataModel {

    public enum TutorialColorType {
        TUTORIAL_COLOR_TYPE_WHITE, TUTORIAL_COLOR_TYPE_BLUE
    }

    /**
     * Both fields are set once in the constructor and there are no setters, so a page cannot
     * change after it is created.
     */
    private final int imageResId;
    private final TutorialColorType tutorialColorType;

    public TutorialDataModel(int imageResId, TutorialColorType tutorialColorType) {
        this.imageResId = imageResId;
        this.tutorialColorType = tutorialColorType;
    }

    public int getImageResId() {
        return imageResId;
    }

    public TutorialColorType getTutorialColorType() {
        return tutorialColorType;
    }

    /**
     * This helper and the three below it return their argument unchanged.
     */
    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }

    public static String decodeHeaderName(String s) {
        return s;
    }

    public static String json(String s) {
        return s;
    }
}
