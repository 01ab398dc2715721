/*
 * Runnable that moves the activity's rateView to the R.id.k0 state, which is the first entry in
 * RotatingTransitionListener's steps, and does nothing while rateView is null.
 */
package app.ui.callbacks;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.app.any.vpn.R;
import com.sino.app.anyvpn.ui.ConnectReportActivity;

public final class RateViewTransitionRunnable implements Runnable {
    public final ConnectReportActivity activity;

    public RateViewTransitionRunnable(ConnectReportActivity connectReportActivity) {
        this.activity = connectReportActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MotionLayout rateViewVar = this.activity.rateView;
        if (rateViewVar != null) {
            rateViewVar.transitionToState(R.id.k0);
        }
    }
}
