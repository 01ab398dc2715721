/*
 * Callbacks for a confirmation dialog. Confirming calls ConnectionManager.disconnect(false) and
 * then dismisses the dialog. Cancelling only dismisses it. The fragment passed to the constructor
 * is not kept.
 */
package d.l.a.b.l.servers;

import com.sino.app.anyvpn.ui.dialog.SingleRoundDialog;
import com.sino.app.anyvpn.ui.servers.ServerListFragment;

import d.client.app.core.manager.ConnectionManager;
import d.client.app.core.ui.dialog.DialogHelper;

public class ServerDialogListener implements DialogHelper.DialogCallback {
    public final SingleRoundDialog dialog;

    public ServerDialogListener(final ServerListFragment fragment, SingleRoundDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        ConnectionManager.INSTANCE.disconnect(false);
        dialog.dismiss();
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
