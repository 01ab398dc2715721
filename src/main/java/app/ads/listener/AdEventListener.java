package app.ads.listener;

/**
 * Stand-in layer over the ad network, which is not rebuilt here: what an ad tells its owner.
 */
public interface AdEventListener {
    /**
     * Called from InterstitialAd.destroy, and only when a listener is set.
     */
    void onAdClosed();

    void onAdClicked();
}
