/*
 * WebChromeClient whose onProgressChanged override is empty, so page loading progress produces no
 * visible update.
 */
package app.ui.callbacks;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sino.app.anyvpn.ui.PrivateActivity;

public class PrivateWebChromeClient extends WebChromeClient {
    public PrivateWebChromeClient(PrivateActivity context) {
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }
}
