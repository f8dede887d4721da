/*
 * Sets up the home screen's three buttons with HomeClickListener, telling them apart by action
 * numbers 0 to 2. It then checks for an app update and starts loading an interstitial.
 */
package quarevo.virtual.instrument;

import android.os.Bundle;

import app.ui.listeners.HomeClickListener;

/**
 * Home menu: the developer's store page, the instrument screen and the recordings list.
 */
public final class HomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home);
        findViewById(R.id.btnMoreApps).setOnClickListener(new HomeClickListener(this, 0));
        findViewById(R.id.btnPlay).setOnClickListener(new HomeClickListener(this, 1));
        findViewById(R.id.btnRecordings).setOnClickListener(new HomeClickListener(this, 2));
        checkForAppUpdate();
        loadInterstitialAds();
    }

    /**
     * Shows the interstitial whose loading onCreate started.
     */
    public final void afterMainActivityStarted() {
        showInterstitial();
    }
}
