/*
 * Tests the connection report and privacy screens. connect() loads servers, calls
 * changeServer(null) and opens the report. The tests check the shown server and running time, and
 * what a high rating and a low rating lead to. They also check that the hint animation cycles, and
 * that the privacy page loads from assets and opens its links in place.
 */
package com.sino.app.anyvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.app.any.vpn.R;
import com.sino.app.anyvpn.ui.ConnectReportActivity;
import com.sino.app.anyvpn.ui.PrivateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import app.ui.callbacks.RotatingTransitionListener;
import app.util.AppUtils;
import d.client.app.core.manager.ConnectionManager;

public class ReportTest extends AppTest {
    ConnectReportActivity connect() {
        loadServers();
        // Passing null leaves the choice of server to ConnectionManager; the report test expects
        // it to land on London.
        ConnectionManager.INSTANCE.changeServer(null);
        return Robolectric.setupActivity(ConnectReportActivity.class);
    }

    static void rate(ConnectReportActivity activity, int stars) {
        RatingBar bar = activity.findViewById(R.id.rating);
        // Calls the listener directly with fromUser true, as a touch would; setting the rating in
        // code would not mark the change as the user's.
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, stars, true);
    }

    @Test
    public void reportShowsServerAndRunningTime() {
        ConnectReportActivity activity = connect();
        // 2000 ms of looper time is expected to read 00:02, so the timer follows the main looper's
        // clock in two-digit fields.
        idle(2000);
        assertEquals("London", ((TextView) activity.findViewById(R.id.server)).getText().toString());
        assertEquals("00:02", ((TextView) activity.findViewById(R.id.time)).getText().toString());
    }

    @Test
    public void highRatingOpensStorePageAndHidesRatingNextTime() {
        ConnectReportActivity activity = connect();
        // Five stars counts as high: a store intent for the app's own package is expected, and the
        // bar stops taking clicks.
        rate(activity, 5);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.app.any.vpn", intent.getDataString());
        assertTrue(activity.rated);
        assertFalse(((RatingBar) activity.findViewById(R.id.rating)).isClickable());
        // A new report screen must hide the rating part, so the rating has to be stored beyond
        // this activity.
        assertEquals(View.GONE, Robolectric.setupActivity(ConnectReportActivity.class).findViewById(R.id.rate_part).getVisibility());
    }

    @Test
    public void lowRatingMailsFeedback() {
        ConnectReportActivity activity = connect();
        // Two stars counts as low and is expected to start a chooser that wraps an ACTION_SENDTO
        // mailto intent.
        rate(activity, 2);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@feedback.example", mail.getDataString());
        // checkActivities(true) makes startActivity throw when no activity can handle the intent,
        // which is how the test makes the mail app missing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        AppUtils.putValue("rate_view", true);
        rate(Robolectric.setupActivity(ConnectReportActivity.class), 2);
        assertEquals("No mail app found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hintCyclesThroughItsStates() {
        ConnectReportActivity activity = connect();
        // idle(0) runs the posted start of the hint animation, whose end state is expected to be
        // R.id.k0 first.
        idle(0);
        assertEquals(R.id.k0, activity.rateView.getEndState());
        // The test drives a new listener on the same activity by hand: each completed transition
        // is expected to move the end state to the next of n1, k1, k0 within 500 ms of looper
        // time.
        RotatingTransitionListener listener = new RotatingTransitionListener(activity);
        int[] next = {R.id.n1, R.id.k1, R.id.k0};
        for (int state : next) {
            listener.onTransitionCompleted(activity.rateView, activity.rateView.getEndState());
            idle(500);
            assertEquals(state, activity.rateView.getEndState());
        }
    }

    @Test
    public void privacyPageLoadsAndKeepsLinksInside() {
        PrivateActivity activity = Robolectric.setupActivity(PrivateActivity.class);
        ShadowWebView web = shadowOf(activity.webView);
        assertEquals("file:///android_asset/privacy.html", web.getLastLoadedUrl());
        // The loading dialog stays up until onPageFinished, which the test calls itself because
        // ShadowWebView loads nothing.
        assertTrue(activity.loadingDialog.isShowing());
        web.getWebViewClient().onPageFinished(activity.webView, web.getLastLoadedUrl());
        assertFalse(activity.loadingDialog.isShowing());
        assertEquals(View.VISIBLE, activity.webView.getVisibility());
        // Returning true means the client handles the URL itself; the test then expects it to be
        // loaded in the same WebView.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(activity.webView, "https://example.com/terms"));
        assertEquals("https://example.com/terms", web.getLastLoadedUrl());
    }
}
