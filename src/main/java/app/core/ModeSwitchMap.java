package app.core;

public class ModeSwitchMap {
    // Case index of each Mode constant, used by switch statements
    public static final int[] switchMap = new int[Mode.values().length];

    static {
        try {
            switchMap[Mode.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[Mode.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[Mode.TERTIARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
