package app.ads.manager;

import app.ads.model.InterstitialAd;
import app.policy.AdPolicy;

import java.util.HashMap;
import java.util.Map;

/**
 * Plain stand-in for the ad network's loader, which is not rebuilt here: each slot holds one ad,
 * handed out once.
 */
public class AdManager {
    private final Map<String, InterstitialAd> slots = new HashMap<>();

    public void loadAds() {
        slots.putIfAbsent("AD_SPLASH", new InterstitialAd());
        slots.putIfAbsent("AD_EXTRA", new InterstitialAd());
    }

    public InterstitialAd getAd(String slot) {
        // When ad-free, the ad stays in its slot. Otherwise it is removed, so a second getAd
        // returns null until loadAds runs again.
        return AdPolicy.isAdFree() ? null : slots.remove(slot);
    }

    public static class Holder {
        public static final AdManager INSTANCE = new AdManager();
    }
}
