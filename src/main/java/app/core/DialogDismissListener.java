/*
 * Single-method callback, dialogDismiss, with no arguments and no result.
 */
package app.core;

public interface DialogDismissListener {
    void dialogDismiss();
}
