/*
 * Handles the report screen's rating bar. A rating made by the user marks the activity as rated,
 * stores rate_view as false and locks the bar. After that, ratings above 3 open the app page for
 * this package, while lower ones open an email chooser for feedback.
 */
package app.ui.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.RatingBar;
import android.widget.Toast;

import com.app.any.vpn.R;
import com.sino.app.anyvpn.ui.ConnectReportActivity;

import app.util.AppUtils;

import java.util.Objects;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final ConnectReportActivity activity;

    public RatingChangeListener(ConnectReportActivity connectReportActivity) {
        this.activity = connectReportActivity;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        ConnectReportActivity connectReportActivity = this.activity;
        Objects.requireNonNull(connectReportActivity);
        if (fromUser) {
            connectReportActivity.rated = true;
            AppUtils.putValue("rate_view", Boolean.FALSE);
            // Removing the listener and clickability means the user can rate only once per screen.
            ratingBar.setOnRatingBarChangeListener(null);
            ratingBar.setClickable(false);
        }
        // Runs for programmatic changes too, since fromUser only gates the bookkeeping above; for
        // example, 4.0 opens the app page, while 3.0 falls through to feedback.
        if (rating > 3.0f) {
            AppUtils.openAppPage(connectReportActivity, connectReportActivity.getPackageName());
            return;
        }
        try {
            connectReportActivity.startActivity(Intent.createChooser(AppUtils.buildEmailIntent("support@feedback.example", "Feedback", "\n\n\nYou can send the problems or suggestions to us.\n" + AppUtils.getFeedbackInfo()), "Feedback"));
        } catch (ActivityNotFoundException e) {
            // Shown when no app can handle the email intent.
            Toast.makeText(connectReportActivity, R.string.in, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
