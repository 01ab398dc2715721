/*
 * Runnable that calls updateReport on the stored activity and discards any Exception it throws, so
 * a failed refresh leaves the screen unchanged instead of crashing.
 */
package app.ui.callbacks;

import com.sino.app.anyvpn.ui.ConnectReportActivity;

import java.util.Objects;

public final class ConnectReportUpdateRunnable implements Runnable {
    public final ConnectReportActivity activity;

    public ConnectReportUpdateRunnable(ConnectReportActivity connectReportActivity) {
        this.activity = connectReportActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConnectReportActivity connectReportActivity = this.activity;
        // A null activity still throws here, because this check sits outside the try.
        Objects.requireNonNull(connectReportActivity);
        try {
            connectReportActivity.updateReport();
        } catch (Exception ignored) {
        }
    }
}
