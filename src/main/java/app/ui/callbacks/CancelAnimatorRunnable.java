/*
 * Runnable that cancels the stored animator only while it is running; a finished or never-started
 * animator is left as it is.
 */
package app.ui.callbacks;

import android.animation.ValueAnimator;

public final class CancelAnimatorRunnable implements Runnable {
    public final ValueAnimator animator;

    public CancelAnimatorRunnable(ValueAnimator valueAnimator) {
        this.animator = valueAnimator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }
    }
}
