/*
 * Runnable that shows the given interstitial over the splash activity with a SplashAdListener
 * attached, so closing the ad opens MainActivity; a null ad makes the run a no-op.
 */
package app.ui.callbacks;

import com.sino.app.anyvpn.ui.SplashActivity;

import app.ads.model.InterstitialAd;

import java.util.Objects;

public final class SplashAdShowRunnable implements Runnable {
    public final SplashActivity activity;
    public final InterstitialAd ad;

    public SplashAdShowRunnable(SplashActivity splashActivity, InterstitialAd interstitialAd) {
        this.activity = splashActivity;
        this.ad = interstitialAd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SplashActivity splashActivity = this.activity;
        InterstitialAd interstitialAd = this.ad;
        Objects.requireNonNull(splashActivity);
        if (interstitialAd != null) {
            // The listener is attached before show, so it is in place for the ad's close event.
            interstitialAd.adListener = new SplashAdListener(splashActivity);
            interstitialAd.show(splashActivity, null);
        }
    }
}
