/*
 * Tests the three paths the splash screen can take. With ads, it opens the native ad screen, and
 * the main screen once that ad is closed. With ad_free set, it goes straight to main. With no
 * active network, it shows a toast and finishes.
 */
package com.sino.app.anyvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

import com.sino.app.anyvpn.ui.AdvancedNativeAdActivity;
import com.sino.app.anyvpn.ui.SplashActivity;
import com.sino.app.anyvpn.ui.home.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;

import app.util.AppUtils;

public class LaunchTest extends AppTest {
    @Test
    public void splashShowsAdThenOpensMain() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // One second of looper time covers the splash wait; the test also expects at least one log
        // entry under the tag KeyHash:.
        idle(1000);
        assertTrue(ShadowLog.getLogsForTag("KeyHash:").size() > 0);
        Intent ad = shadowOf(splash).getNextStartedActivity();
        assertEquals(AdvancedNativeAdActivity.class.getName(), ad.getComponent().getClassName());
        // The ad screen is built from the splash's own intent, so its extras reach it; clicking
        // close is expected to start MainActivity from the application.
        Robolectric.buildActivity(AdvancedNativeAdActivity.class, ad).setup().get().findViewById(com.app.any.vpn.R.id.close).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void adFreeSplashOpensMainAfterSlide() {
        // Set before setup so the splash sees it from its first lifecycle call.
        AppUtils.putValue("ad_free", true);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        idle(1000);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noNetworkShowsToastAndFinishes() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the test stands for being offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // idle(0) runs only the posts due now, which gives the toast; a further 3000 ms must pass
        // before the splash is finishing.
        idle(0);
        assertEquals("Error: Please open network!", ShadowToast.getTextOfLatestToast());
        idle(3000);
        assertTrue(splash.isFinishing());
    }
}
