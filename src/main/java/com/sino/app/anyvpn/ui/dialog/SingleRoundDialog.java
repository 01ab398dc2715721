/*
 * A message dialog with Confirm and Cancel buttons that forward to a callback assigned from
 * outside.
 */
package com.sino.app.anyvpn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.app.any.vpn.R;

import d.client.app.core.ui.dialog.DialogHelper;

/**
 * A message with Confirm and Cancel, each handed to the callback.
 */
public class SingleRoundDialog extends Dialog {
    /**
     * Must be set before the dialog can be clicked; ServerListFragment assigns it before calling
     * show().
     */
    public DialogHelper.DialogCallback callback;

    public SingleRoundDialog(Context context, String message) {
        super(context);
        setContentView(R.layout.dialog_round);
        ((TextView) findViewById(R.id.message)).setText(message);
        findViewById(R.id.confirm).setOnClickListener(v -> callback.onConfirm());
        findViewById(R.id.cancel).setOnClickListener(v -> callback.onCancel());
    }
}
