/*
 * Click listener tied to an AdvancedNativeAdActivity; a click only checks that the stored activity
 * is non-null, throwing NullPointerException if it is, and does nothing else.
 */
package app.ui.callbacks;

import android.view.View;

import com.sino.app.anyvpn.ui.AdvancedNativeAdActivity;

import java.util.Objects;

public final class AdvancedAdClickNoop implements View.OnClickListener {
    public final AdvancedNativeAdActivity activity;

    public AdvancedAdClickNoop(AdvancedNativeAdActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Objects.requireNonNull(this.activity);
    }
}
