/*
 * A Dialog subclass whose only constructor is protected and passes null to Dialog as its context.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.board.layout;

import android.app.Dialog;

public class EditBoardNameDIalog extends Dialog {

    protected EditBoardNameDIalog() {
        super(null);
    }
}
