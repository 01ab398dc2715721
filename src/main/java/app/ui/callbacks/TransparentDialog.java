/*
 * Dialog with a fixed style and layout, a transparent window background, and no cancelling when
 * the user touches outside it.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Context;

import com.app.any.vpn.R;

public class TransparentDialog extends Dialog {
    public TransparentDialog(Context context) {
        super(context, R.style.u5);
        setContentView(R.layout.eh);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);
    }
}
