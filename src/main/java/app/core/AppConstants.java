/*
 * Enum with two real values; every named constant below is an alias of DIALOG except ATTACHED,
 * which is OVERLAY, so == comparisons match the aliased value.
 */
package app.core;

public enum AppConstants {
    DIALOG,
    OVERLAY;

    public static final AppConstants ATTACHED = OVERLAY;
    public static final AppConstants PROGRESS_STYLE = DIALOG;
    public static final AppConstants PROGRESS_TYPE = DIALOG;
    public static final AppConstants PROGRESS_DEFAULT = DIALOG;
    public static final AppConstants DEFAULT_PROGRESS_TYPE = DIALOG;
    public static final AppConstants PROGRESS_MESSAGE = DIALOG;
    public static final AppConstants PAGE_TYPE = DIALOG;
    public static final AppConstants LOADING_STYLE = DIALOG;
}
