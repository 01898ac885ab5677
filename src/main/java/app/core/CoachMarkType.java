/*
 * Coach mark kinds: NONE, MAIN, five maker values and PROFILE.
 */
package app.core;

public enum CoachMarkType {
    NONE,
    MAIN,
    MAKER,
    MAKER_2,
    MAKER_3,
    MAKER_4,
    MAKER_5,
    PROFILE
}
