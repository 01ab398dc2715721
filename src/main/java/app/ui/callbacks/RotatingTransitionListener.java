/*
 * Loops a MotionLayout through three states: each completed transition advances index cyclically
 * and posts the next state after that step's delay.
 */
package app.ui.callbacks;

import android.util.Pair;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.motion.widget.TransitionAdapter;

import com.app.any.vpn.R;
import com.sino.app.anyvpn.ui.ConnectReportActivity;

public class RotatingTransitionListener extends TransitionAdapter {

    /**
     * Each pair is a target state id and a delay in ms before moving to it; k0 waits 500, the
     * others 0.
     */
    public Pair<Integer, Integer>[] steps;
    public int index;

    public RotatingTransitionListener(ConnectReportActivity context) {
        this.steps = new Pair[]{
                new Pair<>(R.id.k0, 500),
                new Pair<>(R.id.n1, 0),
                new Pair<>(R.id.k1, 0)
        };
        this.index = 0;
    }

    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int startId) {
        // Wraps after the last step, so index goes 1, 2, 0, 1, and the first completion targets
        // n1.
        if (index == steps.length - 1) {
            index = 0;
        } else {
            index++;
        }
        final Pair pair = steps[index];
        motionLayout.postDelayed(new MotionTransitionRunnable(motionLayout, pair), (Integer) pair.second);
    }
}
