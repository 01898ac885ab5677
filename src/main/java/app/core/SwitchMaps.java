/*
 * Holds lookup tables that turn an enum ordinal into a fixed case number. This lets switch code
 * branch on stable numbers even if the order of the enum constants changes.
 */
package app.core;

// Maps enum constants to the case indexes used by switch statements.
public class SwitchMaps {
    /**
     * Each array has one slot per enum constant. Constants that are not listed stay 0, which
     * matches no case; for example, any Category other than CCTV or CAMCORDER maps to 0.
     */
    public static final int[] categoryMap = new int[Category.values().length];
    public static final int[] playStateMap;

    static {
        // Each entry is filled in its own try block. A constant missing from the enum at run time
        // then raises NoSuchFieldError for that entry only, and the other entries are still
        // filled.
        try {
            categoryMap[Category.CCTV.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[Category.CAMCORDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Sized from PlayState when the class loads. PLAYING, for example, maps to 4 whatever its
        // ordinal is.
        playStateMap = new int[PlayState.values().length];
        try {
            playStateMap[PlayState.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            playStateMap[PlayState.PREPARING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            playStateMap[PlayState.PREPARED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            playStateMap[PlayState.PLAYING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            playStateMap[PlayState.PAUSED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            playStateMap[PlayState.STOPPED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            playStateMap[PlayState.COMPLETED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
