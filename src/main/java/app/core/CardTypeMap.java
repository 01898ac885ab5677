/*
 * Lookup table from string keys to ChoiceType values, built once and shared through getInstance.
 * The private constructor fills the map with keys returned by ReportKey.decode and
 * XorStringDecoder2.decode, taking the two helpers in turn. Many keys lead to the same ChoiceType;
 * REACTION and TIMELINE_RECEIVE appear most often. Callers get the map only through getInstance
 * and read it with the normal HashMap methods.
 */
package app.core;

import java.util.HashMap;

public class CardTypeMap extends HashMap<String, ChoiceType> {
    /**
     * Holds the single shared map. It stays null until the first getInstance call.
     */
    private static CardTypeMap instance = null;

    /**
     * Private, so getInstance is the only way to build the map. Order matters when two calls
     * return an equal key: HashMap.put keeps the value from the later line, so moving a line can
     * change which ChoiceType that key yields.
     */
    private CardTypeMap() {
        // VIDEO_COMMENT is mapped here and again further down, so one ChoiceType can be reached
        // from more than one key.
        this.put(ReportKey.decode(""), ChoiceType.VIDEO_COMMENT);
        this.put(XorStringDecoder2.decode(""), ChoiceType.VIDEO_REPLY);
        this.put(ReportKey.decode(""), ChoiceType.VIDEO_REPLY);
        this.put(XorStringDecoder2.decode(""), ChoiceType.REACTION);
        this.put(ReportKey.decode(""), ChoiceType.REACTION);
        this.put(XorStringDecoder2.decode(""), ChoiceType.REACTION);
        this.put(ReportKey.decode(""), ChoiceType.FOLDER_INVITE);
        this.put(XorStringDecoder2.decode(""), ChoiceType.TIMELINE_RECEIVE);
        this.put(ReportKey.decode(""), ChoiceType.TIMELINE_RECEIVE);
        this.put(XorStringDecoder2.decode(""), ChoiceType.REACTION);
        this.put(ReportKey.decode(""), ChoiceType.REACTION);
        this.put(XorStringDecoder2.decode(""), ChoiceType.REACTION);
        this.put(ReportKey.decode(""), ChoiceType.REACTION);
        this.put(XorStringDecoder2.decode(""), ChoiceType.REACTION);
        this.put(ReportKey.decode(""), ChoiceType.TIMELINE_RECEIVE);
        this.put(XorStringDecoder2.decode(""), ChoiceType.TIMELINE_RECEIVE);
        this.put(ReportKey.decode(""), ChoiceType.TIMELINE_RECEIVE);
        this.put(XorStringDecoder2.decode(""), ChoiceType.TO_ME);
        this.put(ReportKey.decode(""), ChoiceType.ASSIGNED_REQUEST);
        this.put(XorStringDecoder2.decode(""), ChoiceType.SETTING_NOTICE);
        this.put(ReportKey.decode(""), ChoiceType.ASSIGNED_REQUEST);
        this.put(XorStringDecoder2.decode(""), ChoiceType.TIMELINE_RECEIVE);
        this.put(ReportKey.decode(""), ChoiceType.VIDEO_COMMENT);
        this.put(XorStringDecoder2.decode(""), ChoiceType.TIMELINE_RECEIVE);
        this.put(ReportKey.decode(""), ChoiceType.PROFILE);
        this.put(XorStringDecoder2.decode(""), ChoiceType.PROFILE);
        this.put(ReportKey.decode(""), ChoiceType.CONTACT_US);
        this.put(XorStringDecoder2.decode(""), ChoiceType.PROFILE);
        this.put(ReportKey.decode(""), ChoiceType.REACTION);
        this.put(XorStringDecoder2.decode(""), ChoiceType.VIDEO_DETAIL);
        this.put(ReportKey.decode(""), ChoiceType.EDU_DETAIL);
        this.put(XorStringDecoder2.decode(""), ChoiceType.ASSIGNED);
        this.put(ReportKey.decode(""), ChoiceType.ASSIGNED);
        this.put(XorStringDecoder2.decode(""), ChoiceType.REACTION);
        this.put(ReportKey.decode(""), ChoiceType.REACTION);
        this.put(XorStringDecoder2.decode(""), ChoiceType.KNOWLEDGE_REPLY);
        this.put(ReportKey.decode(""), ChoiceType.NESTED_REACTION);
        this.put(XorStringDecoder2.decode(""), ChoiceType.NESTED_REACTION);
        this.put(ReportKey.decode(""), ChoiceType.NESTED_REACTION);
        this.put(XorStringDecoder2.decode(""), ChoiceType.TIME_RANGE);
        this.put(ReportKey.decode(""), ChoiceType.ASSIGNED_REQUEST);
        this.put(XorStringDecoder2.decode(""), ChoiceType.TIME_WINDOW);
        this.put(ReportKey.decode(""), ChoiceType.TIME_RANGE_WITH_ICON);
        this.put(XorStringDecoder2.decode(""), ChoiceType.VIDEO_REPLY);
        this.put(ReportKey.decode(""), ChoiceType.ASSIGNED_REQUEST);
        this.put(XorStringDecoder2.decode(""), ChoiceType.ASSIGNED_REQUEST);
        this.put(ReportKey.decode(""), ChoiceType.VIDEO_REPLY);
    }

    /**
     * Builds the map on the first call and returns that same object on every later call. Every
     * caller therefore shares one set of entries, including any change a caller makes through the
     * inherited put or remove.
     */
    public static CardTypeMap getInstance() {
        if (instance == null) {
            instance = new CardTypeMap();
        }
        return instance;
    }
}
