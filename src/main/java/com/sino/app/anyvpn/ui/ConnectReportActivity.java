/*
 * Reports the live connection: the server name and the time since connecting, redrawn every second
 * until the screen is destroyed. A rating section appears while the "rate_view" flag is unset or
 * true; otherwise that part of the layout is hidden. Its callbacks receive this activity and drive
 * the motion layout and rating bar.
 */
package com.sino.app.anyvpn.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.app.any.vpn.R;

import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.ConnectReportUiRunnable;
import app.ui.callbacks.RateViewTransitionRunnable;
import app.ui.callbacks.RatingChangeListener;
import app.ui.callbacks.RotatingTransitionListener;
import app.util.AppUtils;
import d.client.app.core.manager.ConnectionManager;

/**
 * Shown after connecting: the server, the time connected, and a rating part until the user rates.
 */
public class ConnectReportActivity extends BaseActivity {
    public MotionLayout rateView;
    public boolean rated;
    TextView serverView;
    TextView timeView;
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reschedules itself one second ahead after every run, so it keeps going until onDestroy
     * removes it.
     */
    final Runnable timer = new Runnable() {
        @Override
        public void run() {
            new ConnectReportUiRunnable(ConnectReportActivity.this).run();
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    public void initViews() {
        serverView = findViewById(R.id.server);
        timeView = findViewById(R.id.time);
        // The flag defaults to true, so the rating section shows until something stores false.
        if (AppUtils.getBoolean("rate_view", true)) {
            rateView = findViewById(R.id.rate_view);
            rateView.setTransitionListener(new RotatingTransitionListener(this));
            handler.post(new RateViewTransitionRunnable(this));
            ((RatingBar) findViewById(R.id.rating)).setOnRatingBarChangeListener(new RatingChangeListener(this));
        } else {
            findViewById(R.id.rate_part).setVisibility(View.GONE);
        }
        // The first run is synchronous, so both texts are filled before the screen is first drawn
        // and before the one-second loop starts.
        timer.run();
    }

    public void updateReport() {
        ConnectionManager manager = ConnectionManager.INSTANCE;
        serverView.setText(manager.currentServer.name);
        // The difference is in milliseconds, so dividing by 1000 gives seconds; for example,
        // 125000 ms becomes 125 s, shown as "02:05".
        timeView.setText(DateUtils.formatElapsedTime((SystemClock.elapsedRealtime() - manager.connectedSince) / 1000));
    }

    @Override
    public void onDestroy() {
        // Stops the self-posting timer; without this, the handler would keep running it against a
        // destroyed activity.
        handler.removeCallbacks(timer);
        super.onDestroy();
    }
}
