/*
 * Click listener for the native ad screen's close control: each click finishes the stored activity
 * first and then destroys that activity's nativeAd, in that order.
 */
package app.ui.callbacks;

import android.view.View;

import com.sino.app.anyvpn.ui.AdvancedNativeAdActivity;

public final class AdvancedAdCloseListener implements View.OnClickListener {
    public final AdvancedNativeAdActivity activity;

    public AdvancedAdCloseListener(AdvancedNativeAdActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AdvancedNativeAdActivity activity = this.activity;
        activity.finish();
        activity.nativeAd.destroy();
    }
}
