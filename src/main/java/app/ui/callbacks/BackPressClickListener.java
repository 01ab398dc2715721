/*
 * Forwards each click to the stored activity's onBackPressed, so toolbar navigation takes the same
 * exit-ad path as the back key.
 */
package app.ui.callbacks;

import android.view.View;

public final class BackPressClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public BackPressClickListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
