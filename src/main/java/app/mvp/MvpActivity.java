package app.mvp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Creates its presenter on create with this activity as its view, and detaches it on destroy.
 */
public abstract class MvpActivity extends AppCompatActivity {
    public MvpPresenter presenter;

    public abstract MvpPresenter providePresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter exists as soon as super.onCreate returns in a subclass.
        presenter = providePresenter();
        presenter.attach(this);
    }

    @Override
    protected void onDestroy() {
        // Detached first, so the presenter no longer holds this activity once it is destroyed.
        presenter.detach();
        super.onDestroy();
    }
}
