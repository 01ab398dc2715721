package app;

import android.app.Application;

import app.crypto.Encryptor;
import app.util.AppUtils;

/**
 * The app's start: sets the shared context and encryptor before any screen runs.
 */
public class VpnApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any activity, so screens find AppUtils.appContext already set.
        AppUtils.appContext = this;
        AppUtils.encryptor = new Encryptor();
    }
}
