package app.ui.callbacks.widget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Progress dialog shown while a screen loads.
 */
public class LoadingDialog extends ProgressDialog {
    /**
     * theme is a style resource id, passed straight to ProgressDialog.
     */
    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }
}
