/*
 * Base class for the Robolectric tests. Before each test it runs io-scheduled Rx work on the
 * calling thread, registers the Picasso provider, gives the app package a fixed signature and
 * clears the connection state. Its helpers advance the main looper, load servers and read the next
 * started activity.
 */
package com.sino.app.anyvpn;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ads.manager.AdManager;
import app.data.DataLoader;
import app.ui.callbacks.EmptyCallback;
import d.client.app.core.manager.ConnectionManager;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Shared start of the tests: io work runs in place, the singletons start empty. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void resetApp() {
        // Trampoline runs io work at once on the subscribing thread, so tests never wait on
        // background threads.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Robolectric.setupContentProvider(PicassoProvider.class);
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("0123456789abcdef")};
        ConnectionManager.INSTANCE.connected = false;
        ConnectionManager.INSTANCE.currentServer = null;
        AdManager.Holder.INSTANCE.getAd("AD_SPLASH");
        AdManager.Holder.INSTANCE.getAd("AD_EXTRA");
    }

    static void idle(long ms) {
        // Moves the main looper's clock forward by ms and runs the tasks due by then; idle(0) runs
        // only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void loadServers() {
        // With io work already done in place, idle(0) then runs what was posted to the main looper
        // with no delay.
        DataLoader.load(EmptyCallback.INSTANCE);
        idle(0);
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
