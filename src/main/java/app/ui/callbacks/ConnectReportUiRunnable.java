/*
 * Runnable that moves work onto the activity's UI thread: each run queues a new
 * ConnectReportUpdateRunnable through runOnUiThread, which runs it at once if the caller is
 * already on that thread.
 */
package app.ui.callbacks;

import com.sino.app.anyvpn.ui.ConnectReportActivity;

public final class ConnectReportUiRunnable implements Runnable {
    public final ConnectReportActivity activity;

    public ConnectReportUiRunnable(ConnectReportActivity connectReportActivity) {
        this.activity = connectReportActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConnectReportActivity connectReportActivity = this.activity;
        connectReportActivity.runOnUiThread(new ConnectReportUpdateRunnable(connectReportActivity));
    }
}
