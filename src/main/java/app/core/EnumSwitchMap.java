/*
 * Maps each ItemState ordinal to a fixed case number: NORMAL to 1, SELECTED to 2, DISABLED to 3,
 * and any other constant to 0.
 */
package app.core;

public class EnumSwitchMap {
    // Switch case labels indexed by ItemState ordinal
    public static final int[] $SwitchMap$app$core$ItemState = new int[ItemState.values().length];

    static {
        // Each assignment is guarded on its own, so a missing constant's NoSuchFieldError is
        // ignored and leaves only that slot at 0.
        try {
            $SwitchMap$app$core$ItemState[ItemState.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ItemState[ItemState.SELECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ItemState[ItemState.DISABLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
