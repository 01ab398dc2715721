/*
 * Static helpers shared by the screens: connectivity checks, starting activities, a private
 * preferences file, opening the store page, and building feedback text. appContext must be set
 * before any method here runs, since most of them reach the system through it.
 */
package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;

import app.crypto.Encryptor;

/**
 * App-wide helpers; appContext and encryptor are set by the Application class.
 */
public final class AppUtils {
    public static Context appContext;
    public static Encryptor encryptor;

    public static boolean isNetworkAvailable() {
        // Reports false when no network is active at all, and also when one exists but is not
        // connected.
        ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void openActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // A context that is not an Activity has no task to launch into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static SharedPreferences prefs() {
        // Every flag here lives in one private file named "app"; AdPolicy's "ad_free" and
        // ConnectReportActivity's "rate_view" are read from it.
        return appContext.getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    public static void putValue(String key, Object value) {
        // Only booleans can be stored: any other value type makes the cast throw
        // ClassCastException.
        prefs().edit().putBoolean(key, (Boolean) value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static boolean isTranslucentOrFloating(Activity activity) {
        TypedArray array = activity.obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        // Indexes 0 and 1 follow the order of the attribute array above; either attribute being
        // true is enough.
        boolean result = array.getBoolean(0, false) || array.getBoolean(1, false);
        array.recycle();
        return result;
    }

    public static void openAppPage(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static Intent buildEmailIntent(String to, String subject, String body) {
        return new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to))
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, body);
    }

    public static String getFeedbackInfo() {
        String version;
        try {
            version = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "unknown";
        }
        // If the package lookup fails, the version reads "unknown" and the rest of the text is
        // still built.
        return "App version: " + version + "\nAndroid: " + Build.VERSION.RELEASE + "\nModel: " + Build.MODEL;
    }
}
