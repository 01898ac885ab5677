/*
 * OPEN is an alias for FragmentEventType.UPDATE and REPLACE for REFRESH, so comparisons using
 * either name match the same constant.
 */
package app.core;

public final class FragmentAction {
    public static final FragmentEventType OPEN = FragmentEventType.UPDATE;
    public static final FragmentEventType REPLACE = FragmentEventType.REFRESH;
}
