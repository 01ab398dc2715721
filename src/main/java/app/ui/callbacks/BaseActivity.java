/*
 * Base MVP activity whose onCreate runs a fixed sequence: window background, the optional
 * beforeSetContent hook, layout, toolbar, bar colors and view binding, then initViews for the
 * subclass. Subclasses change it by overriding the background, layout, title and presenter hooks.
 * When the launching intent carries EXIT_SHOW_ADS, a back press tries to show an interstitial
 * before leaving. One progress dialog is tracked at a time, and on API 26 translucent or floating
 * windows have orientation requests suppressed.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.any.vpn.R;

import app.ads.callback.ExitAdListener;
import app.ads.manager.AdManager;
import app.ads.model.InterstitialAd;
import app.mvp.MvpActivity;
import app.mvp.MvpPresenter;
import app.ui.callbacks.mvp.BasePresenter;
import app.ui.callbacks.mvp.BaseView;
import app.ui.callbacks.widget.LoadingDialog;
import app.util.AppUtils;

import java.lang.reflect.Field;

public abstract class BaseActivity<V extends BaseView, P extends BasePresenter<V>> extends MvpActivity
        implements BaseView {
    public Unbinder unbinder;
    /**
     * Holds the dialog from showProgressDialog; dismissProgressDialog clears it, so a second show
     * never leaves an older dialog on screen.
     */
    public Dialog progressDialog;
    public Toolbar toolbar;
    public boolean showAdsOnExit;

    public void beforeSetContent() {
    }

    public void dismissProgressDialog() {
        Dialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        this.progressDialog = null;
    }

    public P createPresenter() {
        // Unchecked cast of a plain BasePresenter; subclasses override this to supply their own
        // presenter type.
        return (P) new BasePresenter<>();
    }

    public Drawable getBackgroundDrawable() {
        return ContextCompat.getDrawable(this, R.color.hf);
    }

    public int getLayoutId() {
        return R.layout.a3;
    }

    public int getTitleResId() {
        return 0;
    }

    public abstract void initViews();

    public void showProgressDialog() {
        String string = getString(R.string.gy);
        dismissProgressDialog();
        ProgressDialog loadingDialog = new LoadingDialog(this, R.style.fm);
        loadingDialog.setMessage(string);
        loadingDialog.show();
        this.progressDialog = loadingDialog;
    }

    @Override // app.mvp.MvpActivity
    public MvpPresenter providePresenter() {
        return createPresenter();
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        boolean backAdShowed = false;
        if (showAdsOnExit) {
            AdManager adsHelper = AdManager.Holder.INSTANCE;
            // Null when no ad is ready under AD_EXTRA; a load is then started and the normal back
            // action runs.
            InterstitialAd ad = adsHelper.getAd("AD_EXTRA");
            if (ad != null) {
                // The press is consumed here and not passed to super; ExitAdListener receives the
                // ad's events for this activity.
                ad.adListener = new ExitAdListener(this);
                ad.show(this, null);
                backAdShowed = true;
            } else {
                adsHelper.loadAds();
            }
            if (backAdShowed) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        boolean isTranslucent = false;
        // Android 8.0 throws when a translucent or floating activity requests a fixed orientation,
        // so the orientation is cleared before super.onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && AppUtils.isTranslucentOrFloating(this)) {
            isTranslucent = true;
        }
        if (isTranslucent) {
            // Clears the fixed orientation on API 26 for translucent or floating activities
            try {
                Field field = Activity.class.getDeclaredField("mActivityInfo");
                field.setAccessible(true);
                ((ActivityInfo) field.get(this)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
                field.setAccessible(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawable(getBackgroundDrawable());
        beforeSetContent();
        setContentView(getLayoutId());

        toolbar = findViewById(R.id.q0);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            // Any theme action bar is hidden; the layout's toolbar, if present, replaces it below.
            actionBar.hide();
        }
        if (toolbar != null) {
            int title = this.getTitleResId();
            // 0, the default from getTitleResId, keeps the toolbar's own title.
            if (title > 0) {
                toolbar.setTitle(title);
            }
            setSupportActionBar(toolbar);
            toolbar.setNavigationOnClickListener(new BackPressClickListener(this));
        }
        // Re-read because setSupportActionBar may have installed the toolbar; up navigation is
        // enabled only if some action bar exists.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeButtonEnabled(true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int navigationBarColor = getResources().getColor(R.color.dm);
            getWindow().setNavigationBarColor(navigationBarColor);
            int statusBarColor = getResources().getColor(R.color.cb);
            getWindow().setStatusBarColor(statusBarColor);
        }
        // Bound after setContentView so ButterKnife finds the inflated views.
        unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            showAdsOnExit = intent.getBooleanExtra("EXIT_SHOW_ADS", false);
        }
        // Runs last, so subclasses see bound views, the toolbar and showAdsOnExit already set.
        initViews();
    }

    @Override
    public void onDestroy() {
        Unbinder unbinder = this.unbinder;
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Matches the onCreate workaround: API 26 translucent or floating activities drop
        // orientation requests.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O || !AppUtils.isTranslucentOrFloating(this)) {
            super.setRequestedOrientation(requestedOrientation);
        }
    }
}
