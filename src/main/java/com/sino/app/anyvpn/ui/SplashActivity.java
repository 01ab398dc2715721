/*
 * Launch screen. initViews posts a check on the main thread, and startLoading then loads ads,
 * takes the splash ad and starts a ten-second slider while the server list loads. When loading
 * finishes, SlideListener cancels that slider and posts a next slide. When an animator ends after
 * slideStarted is set, the splash ad is shown if one was taken; otherwise the main screen opens.
 */
package com.sino.app.anyvpn.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.app.any.vpn.R;

import app.ads.manager.AdManager;
import app.ads.model.InterstitialAd;
import app.data.DataLoader;
import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.CancelAnimatorRunnable;
import app.ui.callbacks.OpenMainRunnable;
import app.ui.callbacks.SignatureCheckRunnable;
import app.ui.callbacks.SplashAdDelayRunnable;
import app.ui.callbacks.SplashSlideRunnable;

/**
 * Launcher: checks the network, loads ads and servers while the slider runs, then shows the splash
 * ad or opens the main screen.
 */
public class SplashActivity extends BaseActivity {
    /**
     * Static, so it counts starts across activity instances in the same process; from the second
     * start on, shortDelay is true.
     */
    public static int startCount;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public View slider;
    public InterstitialAd splashAd;
    public boolean shortDelay;
    public ValueAnimator loadingAnimator;
    public final SlideListener slideListener = new SlideListener(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initViews() {
        startCount++;
        shortDelay = startCount > 1;
        slider = findViewById(R.id.slider);
        handler.post(new SignatureCheckRunnable(this));
    }

    public void startLoading() {
        AdManager adManager = AdManager.Holder.INSTANCE;
        adManager.loadAds();
        // Null when the user is ad-free. AdManager hands each slot out only once, but loadAds
        // refills an emptied slot, so every call here can get a new ad.
        splashAd = adManager.getAd("AD_SPLASH");
        // Slides in from one screen width off to the left, over 10000 ms, as a placeholder while
        // loading runs.
        loadingAnimator = animateSlide(10000, -getResources().getDisplayMetrics().widthPixels);
        DataLoader.load(slideListener);
    }

    /** Slides the slider from fromX to its full width; after the last slide, the ad or the main screen follows. */
    public ValueAnimator animateSlide(int durationMs, float fromX) {
        ValueAnimator animator = ValueAnimator.ofFloat(fromX, 0);
        animator.setDuration(durationMs);
        animator.addUpdateListener(a -> slider.setTranslationX((float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cancelling a ValueAnimator also calls onAnimationEnd, so the cancelled loading
                // animator lands here too; the flag ensures only an end that comes after
                // slideStarted is set moves on.
                if (slideListener.slideStarted) {
                    handler.post(splashAd != null ? new SplashAdDelayRunnable(slideListener) : new OpenMainRunnable(SplashActivity.this));
                }
            }
        });
        animator.start();
        return animator;
    }

    public static class SlideListener implements DataLoader.Callback {
        public final SplashActivity activity;
        public boolean slideStarted;

        public SlideListener(SplashActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onLoaded() {
            // Both are posted to the main handler and run in this order: the loading animator is
            // stopped before the next slide starts.
            activity.handler.post(new CancelAnimatorRunnable(activity.loadingAnimator));
            activity.handler.post(new SplashSlideRunnable(this));
        }
    }
}
