/*
 * WebViewClient that keeps all navigation inside the WebView; when a page finishes, it closes the
 * activity's loading dialog, writes cookies to storage and notifies the activity.
 */
package app.ui.callbacks;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sino.app.anyvpn.ui.PrivateActivity;

public class PrivateWebViewClient extends WebViewClient {
    public final PrivateActivity activity;

    public PrivateWebViewClient(PrivateActivity context) {
        activity = context;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.loadingDialog.dismiss();
        // CookieManager.flush() exists from API 21; older versions use CookieSyncManager.sync() to
        // write cookies to storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            CookieManager.getInstance().flush();
        else {
            CookieSyncManager.getInstance().sync();
        }
        activity.onPageLoaded();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL here and returning true keeps links in this WebView instead of handing
        // them to another app.
        view.loadUrl(url);
        return true;
    }
}
