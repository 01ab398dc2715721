package app.ads.model;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sino.app.anyvpn.ui.AdvancedNativeAdActivity;

import app.ads.listener.AdEventListener;

/**
 * Plain stand-in for the ad network's full-screen ad, which is not rebuilt here: it is shown as
 * AdvancedNativeAdActivity, and destroying it tells the listener that it closed.
 */
public class InterstitialAd {
    public static InterstitialAd showing;
    public AdEventListener adListener;

    public void show(Activity activity, Bundle options) {
        // AdvancedNativeAdActivity reads this static to find its ad, so it must be set before the
        // start.
        showing = this;
        activity.startActivity(new Intent(activity, AdvancedNativeAdActivity.class), options);
    }

    public void destroy() {
        // With no listener, closing tells no one.
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
