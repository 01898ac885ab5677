/*
 * Builds and shows a dialog from a custom content view instead of the platform's stock title,
 * message and button areas. The setters only record text, listeners and flags, so they must be
 * called before show(). show() creates the dialog once, attaches the content view, clears the
 * default backgrounds so the custom layout shows through, then fills in whichever title, message
 * and button views that layout contains. The static getters let the button click listener classes
 * read this builder's private listeners, dialog and flags; each of those listeners is handed this
 * builder and a tagged view.
 */
package app.core;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;

public class CustomAlertDialogBuilder extends AlertDialog.Builder {

	/**
	 * Used for resource lookups in the int setters and as the guard in show(); when it is null,
	 * show() builds nothing and returns the current dialog.
	 */
	private Context context = null;
	/**
	 * When this is still null at show time, the default alert layout is inflated and kept here, so
	 * a later show() reuses that same view.
	 */
	private View contentView = null;

	private String titleText = null;
	private String messageText = null;
	private String subMessageText = null;
	private String positiveText = null;
	private String negativeText = null;
	private String neutralText = null;
	private View.OnClickListener positiveListener = null;
	private View.OnClickListener negativeListener = null;
	private View.OnClickListener neutralListener = null;
	/**
	 * dismissible changes only through setDismissible; autoDismiss and closeOnAction are assigned
	 * only here, so they stay true and reach the listeners through the static getters.
	 */
	private boolean dismissible = true;
	private boolean autoDismiss = true;
	private boolean closeOnAction = true;

	/**
	 * Created lazily by the first show() and reused afterwards, so getDialog returns null until
	 * show() has run.
	 */
	private AlertDialog dialog = null;

	public CustomAlertDialogBuilder(Context context) {
		super(context, R.style.CustomDialogTransparent);
		this.context = context;
		// The dialog cannot be cancelled by the back key by default; setDismissible only stores a
		// flag and does not change this.
		this.setCancelable(false);
	}

	/**
	 * Only stores the flag that isDismissible returns; it does not call setCancelable.
	 */
	public CustomAlertDialogBuilder setDismissible(boolean autoDismiss) {
		this.dismissible = autoDismiss;
		return this;
	}

	@Override
	public CustomAlertDialogBuilder setTitle(CharSequence strText) {
		// The text is stored rather than passed to the superclass, so show() writes it into the
		// layout's title view; a null argument becomes an empty title, which hides that view.
		titleText = TextUtil.toStringOrEmpty(strText);
		return this;
	}

	@Override
	public CustomAlertDialogBuilder setTitle(int resId) {
		return setTitle(context.getResources().getString(resId));
	}

	@Override
	public CustomAlertDialogBuilder setMessage(CharSequence strText) {
		messageText = TextUtil.toStringOrEmpty(strText);
		return this;
	}

	@Override
	public CustomAlertDialogBuilder setMessage(int resId) {
		return setMessage(context.getResources().getString(resId));
	}

	public CustomAlertDialogBuilder setSubMessage(CharSequence strText) {
		this.subMessageText = TextUtil.toStringOrEmpty(strText);
		return this;
	}

	public CustomAlertDialogBuilder setPositiveButton(CharSequence strPositiveText, View.OnClickListener newPositiveListener) {
		// toString is called directly, so a null label throws here, unlike the title and message
		// setters, which go through TextUtil.
		this.positiveText = strPositiveText.toString();
		this.positiveListener = newPositiveListener;
		return this;
	}

	public CustomAlertDialogBuilder setPositiveButton(int resId, View.OnClickListener newPositiveListener) {
		return setPositiveButton(context.getResources().getString(resId), newPositiveListener);
	}

	public CustomAlertDialogBuilder setNegativeButton(CharSequence strNegativeText, View.OnClickListener newNegativeListener) {
		this.negativeText = strNegativeText.toString();
		this.negativeListener = newNegativeListener;
		return this;
	}

	public CustomAlertDialogBuilder setNegativeButton(int resId, View.OnClickListener newNegativeListener) {
		return setNegativeButton(context.getResources().getString(resId), newNegativeListener);
	}

	/**
	 * Fills the neutral slot the same way as the positive and negative setters, despite the
	 * parameter names.
	 */
	public CustomAlertDialogBuilder setNeutralButton(CharSequence strNegativeText, View.OnClickListener newNegativeListener) {
		this.neutralText = strNegativeText.toString();
		this.neutralListener = newNegativeListener;
		return this;
	}

	public CustomAlertDialogBuilder setNeutralButton(int resId, View.OnClickListener newNegativeListener) {
		return setNeutralButton(context.getResources().getString(resId), newNegativeListener);
	}

	/**
	 * Supplying a view here skips inflating the default layout in show().
	 */
	public CustomAlertDialogBuilder setCustomView(View view) {
		this.contentView = view;
		return this;
	}

	@Override
	public AlertDialog show() {
		try {
			if (context != null) {
				// Creating the dialog only once makes repeated show() calls reuse the same dialog
				// and its settings.
				if (dialog == null) {
					dialog = create();
				}
				if(contentView == null){
					contentView = dialog.getLayoutInflater().inflate(R.layout.np_alert_dialog, null);
				}
				// Zero spacing on all four sides lets the content view fill the dialog's custom
				// area.
				dialog.setView(contentView, 0, 0, 0, 0);

				// A transparent window background leaves only the content view's own drawing
				// visible.
				dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
				dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

				// Shown before the lookups below so that the dialog's own view tree, including
				// android.R.id.custom, has been installed when it is searched.
				dialog.show();
				// This view is passed to every button's click listener and is null when no view
				// carries the tag.
				View taggedView = contentView.findViewWithTag(ProgressOverlay.decode(""));

				//we have to set background of the contentView to transparent
				View customContentView = contentView.findViewById(android.R.id.custom);
				if(customContentView != null){
					customContentView.setBackgroundColor(Color.TRANSPARENT);
					AppLog.errorTagged(StringDecoder3.decode(""),ProgressOverlay.decode(""));
				}
				//we need to set the parente of customContentView's background to transparent as well in order to hide the default alert-dialog backgorund
				View defaultContentView = dialog.findViewById(android.R.id.custom);
				if(defaultContentView != null){
					defaultContentView.setBackgroundColor(Color.TRANSPARENT);
					AppLog.errorTagged(StringDecoder3.decode(""),ProgressOverlay.decode(""));
					ViewParent parent = defaultContentView.getParent();
					if(parent instanceof View){
						((View)parent).setBackgroundColor(Color.TRANSPARENT);
					}
				}

				// The title view is hidden when the title is null or empty and is otherwise made
				// visible with the stored text.
				if(contentView.findViewById(R.id.dialogTitle_textView) != null){
					TextView textView = (TextView) contentView.findViewById(R.id.dialogTitle_textView);
					if(this.titleText == null || this.titleText.length() == 0){
						textView.setVisibility(View.GONE);
					} else {
						textView.setVisibility(View.VISIBLE);
						textView.setText(TextUtil.toStringOrEmpty((Object) this.titleText));
					}
				}

				// MESSAGE
				if (!TextUtils.isEmpty(messageText) && contentView.findViewById(R.id.dialogMessage_textView) != null) {
					((TextView) contentView.findViewById(R.id.dialogMessage_textView)).setText(TextUtil.toStringOrEmpty((Object) messageText));
				}

				// SUB MESSAGE
				if (!TextUtils.isEmpty(subMessageText) && contentView.findViewById(R.id.dialogSubMessage_textView) != null) {
					((TextView) contentView.findViewById(R.id.dialogSubMessage_textView)).setText(TextUtil.toStringOrEmpty((Object) subMessageText));
				}

				// Positive
				if (contentView.findViewById(R.id.dialogPositive_button) != null) {
					TextView positiveButton = (TextView) contentView.findViewById(R.id.dialogPositive_button);

					// A button appears only when a listener was given; a label alone is not
					// enough. For example, setPositiveButton("OK", null) leaves the positive
					// button hidden.
					if (positiveListener != null) {
						positiveButton.setText(positiveText);
						// The listener receives this builder rather than positiveListener itself,
						// so it reads the listener and the flags at click time through the static
						// getters.
						positiveButton.setOnClickListener(new ConfirmDialogClickListener(this, taggedView));
						positiveButton.setVisibility(View.VISIBLE);
					} else {
						positiveButton.setVisibility(View.GONE);
					}
				}

				// Negative
				if (contentView.findViewById(R.id.dialogNegative_button) != null) {
					TextView negativeButton = (TextView)contentView.findViewById(R.id.dialogNegative_button);

					if (negativeListener != null) {
						negativeButton.setText(negativeText);
						// The negative button gets DialogClickListener, built with the same
						// builder and tagged view as the positive one.
						negativeButton.setOnClickListener(new DialogClickListener(this, taggedView));
						negativeButton.setVisibility(View.VISIBLE);
					} else {
						negativeButton.setVisibility(View.GONE);
					}
				}

				if (contentView.findViewById(R.id.dialogNeutral_button) != null) {
					TextView neutalButton = (TextView)contentView.findViewById(R.id.dialogNeutral_button);

					if (neutralListener != null) {
						if (neutalButton != null) {
							neutalButton.setText(neutralText);
							// The neutral button follows the same rule as the other two: it is
							// visible only when neutralListener is set.
							neutalButton.setOnClickListener(new NeutralButtonClickListener(this, taggedView));
							neutalButton.setVisibility(View.VISIBLE);
						}
					} else {
						if (neutalButton != null) {
							neutalButton.setVisibility(View.GONE);
						}
					}
				}



			}

		} catch (Exception e) {
			// Any failure during setup is logged and swallowed, so the caller still gets the
			// dialog, which may be null or only partly configured.
			AppLog.errorWithThrowable("", e);
		}

		// Null when context was null, or when creation failed on the first call.
		return dialog;
	}

	/**
	 * These static accessors are how the button listener classes read this builder's private
	 * fields.
	 */
	public static View.OnClickListener getNegativeListener(CustomAlertDialogBuilder customAlertDialogBuilder) {
		return customAlertDialogBuilder.negativeListener;
	}

	public static View.OnClickListener getPositiveListener(CustomAlertDialogBuilder customAlertDialogBuilder) {
		return customAlertDialogBuilder.positiveListener;
	}

	public static AlertDialog getDialog(CustomAlertDialogBuilder customAlertDialogBuilder) {
		return customAlertDialogBuilder.dialog;
	}

	public static boolean isCloseOnAction(CustomAlertDialogBuilder customAlertDialogBuilder) {
		return customAlertDialogBuilder.closeOnAction;
	}

	public static View.OnClickListener getNeutralListener(CustomAlertDialogBuilder customAlertDialogBuilder) {
		return customAlertDialogBuilder.neutralListener;
	}

	public static boolean isAutoDismiss(CustomAlertDialogBuilder customAlertDialogBuilder) {
		return customAlertDialogBuilder.autoDismiss;
	}

	public static boolean isDismissible(CustomAlertDialogBuilder customAlertDialogBuilder) {
		return customAlertDialogBuilder.dismissible;
	}
}
