/*
 * Lookup tables that turn DisplayType and DisplayState ordinals into switch case numbers, so
 * switches on these enums index a fixed table instead of using raw ordinals.
 */
package app.core;

// switch 문에서 사용하는 enum ordinal -> case 번호 매핑
public class EnumSwitchMaps {

    public static final int[] $SwitchMap$app$core$DisplayType = new int[DisplayType.values().length];
    public static final int[] $SwitchMap$app$core$DisplayState;

    static {
        // Each assignment has its own try. If a constant is missing at run time, the
        // NoSuchFieldError is swallowed and that slot stays 0, which matches no case.
        try {
            $SwitchMap$app$core$DisplayType[DisplayType.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$DisplayType[DisplayType.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Sized from values(), so every DisplayState ordinal has a slot.
        $SwitchMap$app$core$DisplayState = new int[DisplayState.values().length];
        try {
            $SwitchMap$app$core$DisplayState[DisplayState.SHOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$DisplayState[DisplayState.HIDDEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$DisplayState[DisplayState.DISABLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
