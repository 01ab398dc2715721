/*
 * Shows the privacy page from the app's assets in a web view, with a transparent dialog shown
 * while it loads. The page clients receive this activity and call back into it.
 */
package com.sino.app.anyvpn.ui;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;

import com.app.any.vpn.R;

import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.PrivateWebChromeClient;
import app.ui.callbacks.PrivateWebViewClient;
import app.ui.callbacks.TransparentDialog;

/**
 * The privacy page, shipped as an asset; the page shows once it has loaded.
 */
public class PrivateActivity extends BaseActivity {
    public Dialog loadingDialog;
    public WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_private;
    }

    @Override
    public void initViews() {
        webView = findViewById(R.id.web);
        loadingDialog = new TransparentDialog(this);
        // Shown before loadUrl, so it is up before any client callback can fire.
        loadingDialog.show();
        webView.setWebViewClient(new PrivateWebViewClient(this));
        webView.setWebChromeClient(new PrivateWebChromeClient(this));
        webView.loadUrl("file:///android_asset/privacy.html");
    }

    public void onPageLoaded() {
        // Makes the web view visible once the page has loaded; until then it keeps the visibility
        // it had in the layout.
        webView.setVisibility(View.VISIBLE);
    }
}
