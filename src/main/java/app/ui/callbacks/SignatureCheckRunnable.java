/*
 * Splash startup step that logs an encrypted hash of each signing certificate. It then starts
 * loading when the network is available. With no network, it shows a toast and finishes the splash
 * screen after 3 seconds.
 */
package app.ui.callbacks;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.blinkt.openvpn.core.NativeUtils;
import com.sino.app.anyvpn.ui.SplashActivity;

import app.codec.ByteEncoder;
import app.crypto.Encryptor;
import app.util.AppUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

public final class SignatureCheckRunnable implements Runnable {
    public final SplashActivity activity;

    public SignatureCheckRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SplashActivity splashActivity = this.activity;
        String packageName = splashActivity.getPackageName();
        try {
            // Logs the encrypted hash of each signing certificate
            for (Signature signature : AppUtils.appContext.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures) {
                // A new digest instance for each signature keeps the hashes of different
                // certificates separate.
                MessageDigest instance = MessageDigest.getInstance("SHA");
                instance.update(signature.toByteArray());
                String encodeToString = Base64.encodeToString(instance.digest(), Base64.DEFAULT);
                // Any Throwable from encryption or encoding is swallowed for each signature, so
                // one failure neither skips the rest nor stops startup.
                try {
                    Encryptor encryptor = AppUtils.encryptor;
                    byte[] bytes = encodeToString.getBytes();
                    Objects.requireNonNull(encryptor);
                    Log.d("KeyHash:", ByteEncoder.encode(NativeUtils.encryptData(bytes)));
                } catch (Throwable ignored) {
                }
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
        }
        // The network check runs even when the package lookup or hashing failed, because those
        // exceptions are caught above.
        if (!AppUtils.isNetworkAvailable()) {
            Toast.makeText(splashActivity, "Error: Please open network!", Toast.LENGTH_LONG).show();
            // The delay lets the toast be seen before the splash screen closes.
            splashActivity.handler.postDelayed(() -> splashActivity.finish(), 3000);
        } else {
            splashActivity.startLoading();
        }
    }
}
