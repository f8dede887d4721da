/*
 * Robolectric tests driving BaseAdActivity through an empty subclass: locale and StartApp setup on
 * create, banner loading after consent and first layout with its fallbacks, interstitial loading
 * and show order, consent retries and form errors, update checks on HomeActivity, and the keyboard
 * and toast helpers. Most tests seed the "recordingWidget" shared preferences before building the
 * activity, because the activity reads them while being set up. Several stub classes keep static
 * counters and flags that tests compare before and after, and restore() resets the default locale
 * and update availability because both outlive a single test.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.zza;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import consent.GoogleMobileAdsConsentManager;
import core.ConsentComponents;
import core.ConsentForm;
import core.ConsentFormManager;
import core.ConsentInfo;
import i1.ConsentSuccessListener;
import k7.ConsentFailureListener;
import loading.LoadedInterstitial;
import quarevo.virtual.instrument.HomeActivity;
import quarevo.virtual.instrument.R;
import support.ConsentStatus;
import t3.BannerAdView;
import z1.AdRequestHelper;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Empty subclass giving Robolectric a concrete activity class to build, so only
     * BaseAdActivity's own behaviour is exercised.
     */
    public static class Host extends BaseAdActivity {
    }

    /**
     * Captured when the test instance is made, before a test changes the default, so restore() can
     * undo the language switch made during onCreate.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restore() {
        Locale.setDefault(locale);
        // Put back to 1 because homeChecksForUpdateAndCompletesDownloadedOne sets it to 2 and the
        // field is static, so the change would reach later tests.
        AppUpdateManager.nextAvailability = 1;
    }

    private static SharedPreferences prefs() {
        return org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("recordingWidget", Context.MODE_PRIVATE);
    }

    /**
     * The theme is set on the unstarted instance so it is in place before setup() runs onCreate
     * and the rest of the lifecycle up to resume.
     */
    private static Host host() {
        org.robolectric.android.controller.ActivityController<Host> c = Robolectric.buildActivity(Host.class);
        c.get().setTheme(R.style.AppTheme);
        return c.setup().get();
    }

    /**
     * Requires an exact match on both tag and message against every entry Robolectric's log has
     * captured.
     */
    private static boolean logged(String tag, String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals(tag) && item.msg.equals(msg)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The device language must be saved before the chosen "id" is applied to both the default
     * locale and the activity's configuration, and StartApp must receive the saved app id.
     */
    @Test
    public void onCreateSavesDeviceLanguageAppliesChosenLanguageAndInitsStartApp() {
        // Read before host(), since building the activity replaces the default locale with the
        // saved choice.
        String device = Locale.getDefault().getLanguage();
        prefs().edit().putString("languageCode", "id").putString("starAppId", "sa1").apply();
        Host act = host();
        assertEquals(device, prefs().getString("deviceLanguage", null));
        assertEquals("id", Locale.getDefault().getLanguage());
        assertEquals("id", act.getResources().getConfiguration().locale.getLanguage());
        assertEquals("sa1", StartAppSDK.appId);
        assertEquals("pas", StartAppSDK.consentType);
    }

    /**
     * Consent success must start MobileAds once without loading a banner; only the first global
     * layout loads it. The stub banner reports no fill, after which a FAN banner is added as child
     * 1 and a StartApp banner as child 2, left GONE.
     */
    @Test
    public void consentThenFirstLayoutLoadsBannerAndFallsBackToFanAndStartApp() {
        prefs().edit().putString("bannerId", "bid").putBoolean("fanEnable", true).putString("fanBannerId", "fanB")
                .putBoolean("starAppEnable", true).putBoolean("starAppShowBanner", true).apply();
        Host act = host();
        FrameLayout container = new FrameLayout(act);
        BannerAdView banner = new BannerAdView(act);
        act.adView = banner;
        container.addView(banner);
        act.adHelper = new GoogleMobileAdsConsentManager(act);
        int inits = MobileAds.initCount;
        AdRequestHelper helper = new AdRequestHelper(act, container, null, 9);
        // The assertions right after rely on the success path having run before requestConsent
        // returns.
        act.adHelper.consentHelper.requestConsent(act, new v6.ConsentParams(), new ConsentSuccessListener(act, 8, helper), new ConsentFailureListener(17, helper));
        assertEquals(inits + 1, MobileAds.initCount);
        assertTrue(act.mobileAdsStarted.get());
        assertEquals(0, banner.loadCount);

        // The ad unit id is null here and in the helper, yet the banner ends up with "bid", so the
        // id comes from the bannerId preference.
        GlobalLayoutWatcher watcher = new GlobalLayoutWatcher(act, container, null);
        watcher.onGlobalLayout();
        // A second layout pass must not load again, keeping loadCount at 1.
        watcher.onGlobalLayout();
        assertEquals(1, banner.loadCount);
        assertEquals("bid", banner.adUnitId);
        assertTrue(banner.adSizes[0].anchoredAdaptive);
        // Expected log texts are exact, including the trailing " - " after the error message.
        assertTrue(logged("response", "AdMob Banner Failed id = bid---> No fill. - "));
        AdView fan = (AdView) container.getChildAt(1);
        assertEquals("fanB", fan.getPlacementId());
        Banner startApp = (Banner) container.getChildAt(2);
        assertEquals(View.GONE, startApp.getVisibility());
        assertTrue(logged("response", "FAN error loaded id = fanB---> No fill - "));
    }

    /**
     * With FAN and AdMob ids set, both stubs report no fill: FAN logs under GDPR_App and AdMob
     * under response, leaving interstitialAd null and useFacebookInterstitial false.
     */
    @Test
    public void interstitialLoadReportsNoFillForFanAndAdMob() {
        prefs().edit().putBoolean("fanEnable", true).putString("fanInterstitialId", "fanI").putString("interstitialIdName", "adm").apply();
        Host act = host();
        act.loadInterstitialAds();
        assertEquals("fanI", act.facebookInterstitial.getPlacementId());
        assertTrue(logged("GDPR_App", "Interstitial ad failed to load: No fill"));
        assertNull(act.interstitialAd);
        assertTrue(logged("response", "AdMob Inters Loaded Failed id = adm--->No fill. - "));
        assertFalse(act.useFacebookInterstitial);
    }

    /**
     * The two load callbacks mark AdMob and FAN ready; showInterstitial then uses the first ready
     * source in the order AdMob, FAN, StartApp, and clearing a flag moves on to the next. StartApp
     * shows only when starAppEnable and starAppShowInterstitial are both true, while the earlier
     * counts stay at 1.
     */
    @Test
    public void showInterstitialPrefersAdMobThenFanThenStartApp() {
        Host act = host();
        LoadedInterstitial admob = new LoadedInterstitial();
        InterstitialAd fan = new InterstitialAd(act, "f");
        act.facebookInterstitial = fan;
        new InterstitialLoadCallback(0, act).onLoaded(admob);
        new InterstitialAdCallbacks(0, act).onAdLoaded(fan);
        act.showInterstitial();
        assertEquals(1, admob.showCount);
        assertEquals(0, fan.showCount);

        act.useAdMobInterstitial = false;
        act.showInterstitial();
        assertEquals(1, fan.showCount);

        act.useFacebookInterstitial = false;
        int shown = StartAppAd.showCount;
        prefs().edit().putBoolean("starAppEnable", true).putBoolean("starAppShowInterstitial", false).apply();
        act.showInterstitial();
        assertEquals(shown, StartAppAd.showCount);
        prefs().edit().putBoolean("starAppShowInterstitial", true).apply();
        act.showInterstitial();
        assertEquals(shown + 1, StartAppAd.showCount);
        assertEquals(1, admob.showCount);
        assertEquals(1, fan.showCount);
    }

    /**
     * Forces the consent stub to REQUIRED and walks the privacy-options handler through a running
     * retry, a cached but unloaded form, a pending form that is shown and then cleared, and a
     * status that no longer needs a form. The finally block resets the stub's status, cached form
     * and retry flag so later tests start from NOT_REQUIRED.
     */
    @Test
    public void consentRequiredRetriesAndShowsEachFormError() {
        Host act = host();
        ConsentComponents components = ConsentComponents.of(act);
        ConsentInfo info = (ConsentInfo) components.consentInfoProvider.provide();
        ConsentFormManager forms = (ConsentFormManager) components.formManagerProvider.provide();
        info.privacyStatus = ConsentStatus.REQUIRED;
        try {
            act.requestUserConsent();
            assertSame(info, act.consentInformation);
            assertTrue(act.gdprRequired);
            assertTrue(info.isRetryInProgress());
            // The retry completes in a task posted to the main looper, so the toast and the
            // cleared flag appear only after idling.
            ShadowLooper.idleMainLooper();
            assertEquals("No valid consent response yet.", ShadowToast.getTextOfLatestToast());
            assertFalse(info.isRetryInProgress());

            info.setRetryInProgress(true);
            new ConsentResultListener(0, act).onConsentResult(null);
            // With a retry still running, the handler logs this exact line instead of starting
            // another request.
            assertTrue(logged("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=true, retryRequestIsInProgress=true"));
            info.setRetryInProgress(false);

            info.consentStore.cachedForm.set(new Object());
            new ConsentResultListener(0, act).onConsentResult(null);
            ShadowLooper.idleMainLooper();
            assertEquals("Consent form is not loaded.", ShadowToast.getTextOfLatestToast());

            ConsentForm form = new ConsentForm();
            forms.pendingForm.set(form);
            new ConsentResultListener(0, act).onConsentResult(null);
            assertEquals(1, form.showCount);
            assertNull(forms.pendingForm.get());

            info.privacyStatus = ConsentStatus.NOT_REQUIRED;
            new ConsentResultListener(0, act).onConsentResult(null);
            ShadowLooper.idleMainLooper();
            assertEquals("Privacy options form is not required.", ShadowToast.getTextOfLatestToast());
        } finally {
            info.privacyStatus = ConsentStatus.NOT_REQUIRED;
            info.consentStore.cachedForm.set(null);
            info.setRetryInProgress(false);
        }
    }

    /**
     * With nextAvailability at 2, HomeActivity starts the update flow and registers its listener.
     * Install status 2 leaves the update incomplete, while 11 shows the download-success toast
     * with a period and, after the looper idles, calls completeUpdate.
     */
    @Test
    public void homeChecksForUpdateAndCompletesDownloadedOne() {
        AppUpdateManager.nextAvailability = 2;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(home.appUpdateManager.flowStarted);
        assertTrue(home.appUpdateManager.listeners.registered.contains(home.updateListener));

        zza state = new zza();
        state.a = 2;
        home.updateListener.onStateUpdate(state);
        ShadowLooper.idleMainLooper();
        assertFalse(home.appUpdateManager.completeUpdateCalled);
        state.a = 11;
        home.updateListener.onStateUpdate(state);
        assertEquals(home.getString(R.string.download_success) + ".", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        assertTrue(home.appUpdateManager.completeUpdateCalled);
    }

    /**
     * checkForAppUpdate on a plain BaseAdActivity leaves appUpdateManager null, and HomeActivity
     * with the default availability starts no flow.
     */
    @Test
    public void updateCheckNeedsHomeAndSkipsWhenNoUpdate() {
        Host act = host();
        act.checkForAppUpdate();
        assertNull(act.appUpdateManager);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(home.appUpdateManager.flowStarted);
    }

    /**
     * The EditText is made the content view first so it sits in a window; visibility is read from
     * Robolectric's InputMethodManager shadow.
     */
    @Test
    public void keyboardShowsForFocusedViewAndHides() {
        Host act = host();
        EditText edit = new EditText(act);
        act.setContentView(edit);
        InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        act.showKeyboard(edit);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        act.hideKeyboard(edit);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    /**
     * showToast adds a period to the message; BaseFragment.showToast with a null first argument
     * shows nothing, so the count stays at 1.
     */
    @Test
    public void showToastAppendsPeriod() {
        host().showToast("boom");
        assertEquals("boom.", ShadowToast.getTextOfLatestToast());
        new BaseFragment().showToast(null, "quiet");
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
