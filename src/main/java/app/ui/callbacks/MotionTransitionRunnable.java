/*
 * Runnable that moves the stored MotionLayout to the state whose id is the pair's first element;
 * RotatingTransitionListener uses the second element as the post delay.
 */
package app.ui.callbacks;

import android.util.Pair;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MotionTransitionRunnable implements Runnable {
    public final MotionLayout layout;
    public final Pair pair;

    public MotionTransitionRunnable(MotionLayout motionLayout, Pair pair) {
        this.layout = motionLayout;
        this.pair = pair;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.layout.transitionToState((Integer) this.pair.first);
    }
}
