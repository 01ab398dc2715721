/*
 * Runnable that, unless AdPolicy reports the user as ad-free, schedules SplashAdShowRunnable on
 * the splash handler after 100 ms when shortDelay is set and after 300 ms otherwise.
 */
package app.ui.callbacks;

import com.sino.app.anyvpn.ui.SplashActivity;

import app.ads.model.InterstitialAd;
import app.policy.AdPolicy;

public final class SplashAdDelayRunnable implements Runnable {
    public final SplashActivity.SlideListener listener;

    public SplashAdDelayRunnable(SplashActivity.SlideListener listener) {
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SplashActivity splashActivity = this.listener.activity;
        // Read when this runs, not when it was posted; a null ad is handled by
        // SplashAdShowRunnable.
        InterstitialAd interstitialAd = splashActivity.splashAd;
        boolean shortDelay = splashActivity.shortDelay;
        boolean adFree = AdPolicy.isAdFree();
        if (!adFree) {
            splashActivity.handler.postDelayed(new SplashAdShowRunnable(splashActivity, interstitialAd), shortDelay ? 100 : 300);
        }
    }
}
