/*
 * Displays the ad that InterstitialAd.show has just started, wiring a close button and a body tap
 * to it.
 */
package com.sino.app.anyvpn.ui;

import com.app.any.vpn.R;

import app.ads.model.InterstitialAd;
import app.ui.callbacks.AdvancedAdClickNoop;
import app.ui.callbacks.AdvancedAdCloseListener;
import app.ui.callbacks.BaseActivity;

/**
 * The screen that shows an ad; its close button destroys the ad.
 */
public class AdvancedNativeAdActivity extends BaseActivity {
    public InterstitialAd nativeAd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ad;
    }

    @Override
    public void initViews() {
        // show() sets InterstitialAd.showing just before it starts this activity, so the field
        // holds the ad being displayed.
        nativeAd = InterstitialAd.showing;
        findViewById(R.id.close).setOnClickListener(new AdvancedAdCloseListener(this));
        findViewById(R.id.body).setOnClickListener(new AdvancedAdClickNoop(this));
    }
}
