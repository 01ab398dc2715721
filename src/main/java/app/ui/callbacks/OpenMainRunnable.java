/*
 * Runnable that opens MainActivity through AppUtils.openActivity unless the splash activity is
 * already finishing, so a closed splash screen does not launch the main screen.
 */
package app.ui.callbacks;

import com.sino.app.anyvpn.ui.SplashActivity;
import com.sino.app.anyvpn.ui.home.MainActivity;

import app.util.AppUtils;

public final class OpenMainRunnable implements Runnable {
    public final SplashActivity activity;

    public OpenMainRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (!activity.isFinishing()) {
            AppUtils.openActivity(activity, MainActivity.class);
        }
    }
}
