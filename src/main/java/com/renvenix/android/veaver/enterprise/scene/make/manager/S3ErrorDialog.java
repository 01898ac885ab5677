/*
 * An activity drawn as a common popup that reports a failed file upload and asks a yes or no
 * question. Each button gets a listener that is built with this activity.
 */
package com.renvenix.android.veaver.enterprise.scene.make.manager;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;

import app.core.S3ErrorClickListener;
import app.core.S3ErrorDismissListener;

public class S3ErrorDialog extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar is removed so that only the popup layout's own title text view shows a
        // heading.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_common_popup);
        // A touch outside the popup does not finish the activity, so a tap beside it cannot
        // dismiss it.
        setFinishOnTouchOutside(false);

        ((TextView) findViewById(R.id.dialogTitle_textView)).setText(R.string.file_upload_error_title);
        ((TextView) findViewById(R.id.dialogMessage_textView)).setText(R.string.file_upload_error_msg);

        TextView positiveButton = (TextView) findViewById(R.id.dialogPositive_button);
        positiveButton.setText(R.string.yes);
        positiveButton.setOnClickListener(new S3ErrorClickListener(this));

        TextView negativeButton = (TextView) findViewById(R.id.dialogNegative_button);
        negativeButton.setText(R.string.no);
        negativeButton.setOnClickListener(new S3ErrorDismissListener(this));
    }
}
