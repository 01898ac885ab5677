/*
 * Lookup table from OptionType ordinals to the case numbers 1 to 4, filled once by the static
 * initializer.
 */
package app.core;

// Maps OptionType constants to switch case numbers.
public class OptionTypeOrdinalSwitchMap {
    /**
     * Sized to the number of enum constants; any entry not assigned below stays 0.
     */
    public static final int[] $SwitchMap$app$core$OptionType = new int[OptionType.values().length];

    static {
        try {
            $SwitchMap$app$core$OptionType[OptionType.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$OptionType[OptionType.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$OptionType[OptionType.TERTIARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$OptionType[OptionType.QUATERNARY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
