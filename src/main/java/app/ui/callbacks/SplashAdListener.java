/*
 * Ad listener for the splash interstitial that opens MainActivity from the application context
 * when the ad closes; clicks are ignored and the constructor argument is not kept.
 */
package app.ui.callbacks;

import com.sino.app.anyvpn.ui.SplashActivity;
import com.sino.app.anyvpn.ui.home.MainActivity;

import app.ads.listener.AdEventListener;
import app.util.AppUtils;

public class SplashAdListener implements AdEventListener {

    public SplashAdListener(SplashActivity context) {
    }

    @Override
    public void onAdClosed() {
        AppUtils.openActivity(AppUtils.appContext, MainActivity.class);
    }

    @Override
    public void onAdClicked() {
    }
}
