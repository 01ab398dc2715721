/*
 * Runnable that marks the slide listener as started and calls animateSlide on the splash activity
 * with 300 and the slider's current translationX.
 */
package app.ui.callbacks;

import com.sino.app.anyvpn.ui.SplashActivity;

public final class SplashSlideRunnable implements Runnable {
    public final SplashActivity.SlideListener listener;

    public SplashSlideRunnable(SplashActivity.SlideListener listener) {
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.listener.slideStarted = true;
        SplashActivity splashActivity = this.listener.activity;
        splashActivity.animateSlide(300, splashActivity.slider.getTranslationX());
    }
}
