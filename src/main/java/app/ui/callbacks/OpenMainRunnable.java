package app.ui.callbacks;

import android.app.Activity;

import com.sino.app.anyvpn.ui.SplashActivity;
import com.sino.app.anyvpn.ui.home.MainActivity;

import app.util.AppUtils;

/**
 * Opens the main screen from the splash screen.
 */
public final class OpenMainRunnable implements Runnable {
    public final SplashActivity activity;

    public OpenMainRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Activity activity2 = this.activity;
        int i = SplashActivity.startCount;
        // Skips the launch if the splash screen is already finishing, so no main screen is opened
        // after the user leaves.
        if (!activity2.isFinishing()) {
            AppUtils.openActivity(activity2, MainActivity.class);
        }
    }
}
