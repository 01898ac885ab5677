package app.core;

import java.util.HashMap;

public class CardTypeMap extends HashMap<String, ChoiceType> {
    private static CardTypeMap instance = null;

    private CardTypeMap() {
        this.put(ReportKey.decode(""), ChoiceType.FIRST);
        this.put(XorStringDecoder2.decode(""), ChoiceType.SECOND);
        this.put(ReportKey.decode(""), ChoiceType.SECOND);
        this.put(XorStringDecoder2.decode(""), ChoiceType.THIRD);
        this.put(ReportKey.decode(""), ChoiceType.THIRD);
        this.put(XorStringDecoder2.decode(""), ChoiceType.THIRD);
        this.put(ReportKey.decode(""), ChoiceType.FOURTH);
        this.put(XorStringDecoder2.decode(""), ChoiceType.FIFTH);
        this.put(ReportKey.decode(""), ChoiceType.FIFTH);
        this.put(XorStringDecoder2.decode(""), ChoiceType.THIRD);
        this.put(ReportKey.decode(""), ChoiceType.THIRD);
        this.put(XorStringDecoder2.decode(""), ChoiceType.THIRD);
        this.put(ReportKey.decode(""), ChoiceType.THIRD);
        this.put(XorStringDecoder2.decode(""), ChoiceType.THIRD);
        this.put(ReportKey.decode(""), ChoiceType.FIFTH);
        this.put(XorStringDecoder2.decode(""), ChoiceType.FIFTH);
        this.put(ReportKey.decode(""), ChoiceType.FIFTH);
        this.put(XorStringDecoder2.decode(""), ChoiceType.SIXTH);
        this.put(ReportKey.decode(""), ChoiceType.SEVENTH);
        this.put(XorStringDecoder2.decode(""), ChoiceType.EIGHTH);
        this.put(ReportKey.decode(""), ChoiceType.SEVENTH);
        this.put(XorStringDecoder2.decode(""), ChoiceType.FIFTH);
        this.put(ReportKey.decode(""), ChoiceType.FIRST);
        this.put(XorStringDecoder2.decode(""), ChoiceType.FIFTH);
        this.put(ReportKey.decode(""), ChoiceType.NINTH);
        this.put(XorStringDecoder2.decode(""), ChoiceType.NINTH);
        this.put(ReportKey.decode(""), ChoiceType.TENTH);
        this.put(XorStringDecoder2.decode(""), ChoiceType.NINTH);
        this.put(ReportKey.decode(""), ChoiceType.THIRD);
        this.put(XorStringDecoder2.decode(""), ChoiceType.ELEVENTH);
        this.put(ReportKey.decode(""), ChoiceType.TWELFTH);
        this.put(XorStringDecoder2.decode(""), ChoiceType.THIRTEENTH);
        this.put(ReportKey.decode(""), ChoiceType.THIRTEENTH);
        this.put(XorStringDecoder2.decode(""), ChoiceType.THIRD);
        this.put(ReportKey.decode(""), ChoiceType.THIRD);
        this.put(XorStringDecoder2.decode(""), ChoiceType.FOURTEENTH);
        this.put(ReportKey.decode(""), ChoiceType.FIFTEENTH);
        this.put(XorStringDecoder2.decode(""), ChoiceType.FIFTEENTH);
        this.put(ReportKey.decode(""), ChoiceType.FIFTEENTH);
        this.put(XorStringDecoder2.decode(""), ChoiceType.SIXTEENTH);
        this.put(ReportKey.decode(""), ChoiceType.SEVENTH);
        this.put(XorStringDecoder2.decode(""), ChoiceType.SEVENTEENTH);
        this.put(ReportKey.decode(""), ChoiceType.EIGHTEENTH);
        this.put(XorStringDecoder2.decode(""), ChoiceType.SECOND);
        this.put(ReportKey.decode(""), ChoiceType.SEVENTH);
        this.put(XorStringDecoder2.decode(""), ChoiceType.SEVENTH);
        this.put(ReportKey.decode(""), ChoiceType.SECOND);
    }

    public static CardTypeMap getInstance() {
        if (instance == null) {
            instance = new CardTypeMap();
        }
        return instance;
    }
}
