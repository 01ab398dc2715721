package app.ads.callback;

import app.ads.listener.AdEventListener;
import app.ui.callbacks.BaseActivity;

/**
 * Stand-in layer over the ad network: leaves the screen when its exit ad closes.
 */
public class ExitAdListener implements AdEventListener {
    public final BaseActivity activity;

    public ExitAdListener(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Closing the exit ad ends the owning screen, while a click leaves it open.
     */
    @Override
    public void onAdClosed() {
        activity.finish();
    }

    @Override
    public void onAdClicked() {
    }
}
