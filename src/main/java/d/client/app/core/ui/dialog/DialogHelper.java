package d.client.app.core.ui.dialog;

/**
 * What a dialog's buttons call.
 */
public class DialogHelper {
    public interface DialogCallback {
        void onConfirm();

        void onCancel();
    }
}
