/*
 * Drives ads and related startup work for the activities that extend it. onCreate initializes
 * Firebase and StartApp and applies a stored language; requestUserConsent gathers consent and may
 * start the Mobile Ads SDK. The load methods fetch interstitials from Facebook and AdMob and an Ad
 * Manager banner into adView. State is shared through fields: consentInformation, the two
 * interstitial objects, the use...Interstitial flags that showInterstitial reads to pick one
 * network, and the atomic flags that make banner SDK startup run once. adView must be assigned
 * before loadBannerAd runs, and most methods catch their own exceptions and only log them.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.internal.ads.gu;
import com.google.android.gms.internal.ads.o01;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.ump.ConsentInformation;
import com.google.firebase.FirebaseApp;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import androidx.appcompat.app.AppCompatActivity;

import h5.v0_2;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import gmstasks.TaskImpl;

import quarevo.virtual.instrument.HomeActivity;

import app.adapters.SuccessListenerAdapter;
import alert.AlertUtils;
import app.banner.BannerAdListener;
import app.callbacks.ActivityCallback;
import config.AdConfig;
import config.ToastConfig;
import consent.GoogleMobileAdsConsentManager;
import app.results.RequestResultCallback;
import app.ui.listeners.IntBox;
import app.util.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.jvm.internal.Ref;
import v6.ConsentParams;

public abstract class BaseAdActivity extends AppCompatActivity {
	
	public final String gdprTag = "GDPR_App";
	public gu adLoader;
	public boolean consentChecked;
	public static final int REQUEST_NONE = 0;
	/**
	 * Set by the first loadBanner call, so MobileAds.initialize on that path runs at most once per
	 * activity instance.
	 */
	public final AtomicBoolean mobileAdsStarted = new AtomicBoolean(false);
	/**
	 * Read only during that first loadBanner call; if it is false then, no banner is loaded there
	 * and later loadBanner calls do nothing.
	 */
	public final AtomicBoolean pendingBannerLoad = new AtomicBoolean(false);
	public InterstitialAd facebookInterstitial;
	public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
	public ConsentInformation consentInformation;
	public boolean gdprRequired;
	public GoogleMobileAdsConsentManager adHelper;
	public AdManagerAdView adView;
	public AppUpdateManager appUpdateManager;
	public final DownloadStateListener updateListener = new DownloadStateListener(this);
	/**
	 * Selects the network for showInterstitial; when both flags are true the AdMob branch wins and
	 * Facebook is never shown.
	 */
	public boolean useFacebookInterstitial;
	public boolean useAdMobInterstitial;

	public BaseAdActivity() {
		// Registers an activity-result launcher with the activity's result registry.
		androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult contract = new androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult();
		RequestResultCallback callback = new RequestResultCallback(12);
		// Registering in the constructor meets the Activity Result API rule that registration
		// happens before the activity is started; the returned launcher is not stored.
		registerForActivityResult(contract, callback);
	}

	public final void requestUserConsent() {
		try {
			ConsentParams params = new ConsentParams();
			// Consent is requested with the user not flagged as under the age of consent, with no
			// app id and no debug settings.
			params.tagForUnderAgeOfConsent = false;
			params.adMobAppId = null;
			params.debugSettings = null;

			v0_2 loader = (v0_2) h5.c_2.e(this).l;
			ConsentInformation consent = (ConsentInformation) loader.provide();
			Intrinsics.checkNotNullExpressionValue(consent, "getConsentInformation(...)");
			consentInformation = consent;

			// Read before requestConsent runs, so it reflects the status the consent information
			// already holds, not the outcome of this request.
			gdprRequired = consent.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;

			// Two separate ConsentCallbacks instances, each holding this activity, receive the
			// outcome callbacks.
			consent.requestConsent(
					this,
					params,
					new ConsentCallbacks(this),
					new ConsentCallbacks(this)
			);


			ConsentInformation consentInformation2 = this.consentInformation;
			if (consentInformation2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
				throw null;
			}
			// The ads SDK is started here only when canRequestAds() is true at this point; a later
			// change through the callbacks does not pass through this check.
			if (consentInformation2.canRequestAds()) {
				MobileAds.initialize(this, new IntBox(1));
			}
			return;
		} catch (Exception e) {
			Log.d("message", String.valueOf(e.getMessage()));
			return;
		}
	}


	/**
	 * Starts loads on up to two networks: Facebook only when the "fanEnable" preference is true,
	 * AdMob always. Both loads are asynchronous and their results arrive in the callbacks built
	 * with this activity. The Facebook block sits outside the try, so a failure there skips the
	 * AdMob load and propagates to the caller, while an AdMob failure is only logged.
	 */
	public final void loadInterstitialAds() {
		new AdConfig(this);
		if (MiscUtils.getPrefs().getBoolean("fanEnable", false)) {

			new AdConfig(this);
			String fanInterstitialId = String.valueOf(MiscUtils.getPrefs().getString("fanInterstitialId", ""));
			facebookInterstitial = new InterstitialAd(this, fanInterstitialId);

			InterstitialAd.InterstitialAdLoadConfigBuilder interstitialAdConfigBuilder = facebookInterstitial.buildLoadAdConfig();
			// If buildLoadAdConfig returns null, no listener is attached and loadAd receives a
			// null config.
			if (interstitialAdConfigBuilder != null) {
				interstitialAdConfigBuilder = interstitialAdConfigBuilder.withAdListener(new InterstitialAdCallbacks(REQUEST_NONE, this));
			}
			InterstitialAd.InterstitialLoadAdConfig interstitialLoadAdConfig = null;
			if (interstitialAdConfigBuilder != null) {
				interstitialLoadAdConfig = interstitialAdConfigBuilder.build_2();
			}

			facebookInterstitial.loadAd(interstitialLoadAdConfig);
		}
		try {
			AdRequest.Builder requestBuilder = new AdRequest.Builder();
			AdRequest adRequest = new AdRequest(requestBuilder);
			new AdConfig(this);
			com.google.android.gms.ads.interstitial.InterstitialAd.load(this, AdConfig.getAdMobInterstitialId(), adRequest, new InterstitialLoadCallback(0, this));
		} catch (Exception e) {
			logMessage(String.valueOf(e.getMessage()));
		}
	}

	/**
	 * Tries exactly one network per call, in fixed priority: AdMob when useAdMobInterstitial is
	 * set, else Facebook when useFacebookInterstitial is set, else StartApp only when it is
	 * enabled and "starAppShowInterstitial" is true. If the chosen ad object is still null,
	 * nothing is shown and there is no fallback to the next network.
	 */
	public final void showInterstitial() {
		try {
			Log.d("showInters", "execute");
			if (useAdMobInterstitial) {
				Log.d("showIntersAdmob", "true");
				com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = this.interstitialAd;
				if (interstitialAd != null) {
					interstitialAd.show(this);
				}
			} else if (useFacebookInterstitial) {
				Log.d("showIntersFA", "true");
				InterstitialAd interstitialAd2 = this.facebookInterstitial;
				if (interstitialAd2 != null) {
					interstitialAd2.show();
				}
			} else {
				new AdConfig(this);
				if (AdConfig.isStartAppEnabled()) {
					new AdConfig(this);
					if (MiscUtils.getPrefs().getBoolean("starAppShowInterstitial", false)) {
						StartAppAd.showAd(this);
						Log.d("showIntersSA", "true");
					}
				}
			}
		} catch (Exception e) {
			// A failure from show is logged and swallowed, so the caller carries on.
			Log.d("showInters", "false");
			logMessage(String.valueOf(e.getMessage()));
		}
	}

	public final void hideKeyboard(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		try {

			// Hiding uses the view's window token, so the view has to be attached to a window for
			// this to have an effect.
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}

		} catch (Exception e) {
			logMessage(String.valueOf(e.getMessage()));
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Firebase and StartApp startup share one try, so a failure there is logged and does not
		// stop the locale setup below.
		try {
			FirebaseApp.initializeApp(this);
			initStartApp();
		} catch (Exception e) {
			logMessage(String.valueOf(e.getMessage()));
		}
		try {
			// Locale.setDefault below is process-wide, so once any activity has applied the stored
			// language, this reads that language rather than the system one.
			String currentLanguage = Locale.getDefault().getLanguage();
			new AdConfig(this);
			Intrinsics.checkNotNull(currentLanguage);
			AdConfig.saveDeviceLanguage(currentLanguage);

			new AdConfig(this);
			String defaultLanguage = String.valueOf(MiscUtils.getPrefs().getString("languageCode", ""));

			try {
				// The stored "languageCode" replaces the process default locale and this
				// activity's resources; the Configuration is new, so only its locale is set before
				// updateConfiguration.
				Locale newLocale = new Locale(defaultLanguage);
				Locale.setDefault(newLocale);
				Configuration config = new Configuration();
				config.locale = newLocale;
				getResources().updateConfiguration(config, getResources().getDisplayMetrics());
			} catch (Exception e) {
				logMessage(String.valueOf(e.getMessage()));
			}
		} catch (Exception e) {
			showToast(String.valueOf(e.getMessage()));
		}
	}
	
	public final void showKeyboard(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		try {
			// The keyboard is forced open only when the view actually takes focus; otherwise
			// nothing happens.
			if (view.requestFocus()) {
				InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
				}
			}
		} catch (Exception e) {
			logMessage(String.valueOf(e.getMessage()));
		}

	}

	public final void checkForAppUpdate() {
		try {
			// The cast requires this activity to be a HomeActivity; for any other subclass it
			// throws ClassCastException, which the catch below only logs.
			AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create((HomeActivity) this);
			Intrinsics.checkNotNullExpressionValue(appUpdateManager, "create(...)");
			this.appUpdateManager = appUpdateManager;

			DownloadStateListener listener = updateListener;
			// The listener is added while holding the manager's monitor.
			synchronized (appUpdateManager) {
				appUpdateManager.listeners.add(listener);
			}

			AppUpdateManager appUpdateManager2 = this.appUpdateManager;
			if (appUpdateManager2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
				throw null;
			}
			TaskImpl appUpdateInfoTask = appUpdateManager2.getAppUpdateInfo();
			ActivityCallback onSuccessListener = new ActivityCallback(6, this);
			SuccessListenerAdapter successListener = new SuccessListenerAdapter(18, onSuccessListener);
			appUpdateInfoTask.getClass();
			// The update info result is delivered on the main thread to the adapter that wraps the
			// ActivityCallback built with this activity.
			appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
		} catch (Exception e) {
			logMessage(String.valueOf(e.getMessage()));
		}
	}

	/**
	 * Computes an anchored adaptive banner size for the current orientation from the frame's
	 * width, falling back to the full screen width while the frame is not yet laid out (width 0).
	 */
	public final AdSize getAdSize(FrameLayout frameLayout) {
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		float density = outMetrics.density;
		float adWidthPixels = frameLayout.getWidth();

		if (adWidthPixels == 0.0f) {
			adWidthPixels = outMetrics.widthPixels;
		}
		// Truncates to whole dp; for example 1080 px at density 2.625 gives 411.43, so 411.
		int widthDp = (int) (adWidthPixels / density);
		AdSize defaultSize = AdSize.BANNER;
		o01 adsUtil = d4.d_2.b;

		Context context = getApplicationContext();
		if (context == null)
			context = this;
		Resources resources = context.getResources();
		// -1 marks that the screen height could not be read, which selects the fallback size
		// AdSize.INVALID.
		int heightDp = -1;
		if (resources != null) {
			DisplayMetrics displayMetrics = resources.getDisplayMetrics();
			if (displayMetrics != null && resources.getConfiguration() != null) {
				heightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
			}
		}
		// Height is picked by width band, capped at 15% of screen height (never above 90) and
		// floored at 50. Example: 411 dp wide and 891 dp tall gives round(411/320*50)=64 and a cap
		// of min(90,134)=90, so 411x64. An 800 dp wide tablet gives round(800/728*90)=99, which is
		// capped to 90.
		AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize = heightDp == -1 ? AdSize.INVALID :
			new AdSize(
				widthDp,
				Math.max(
					Math.min(
						(widthDp > 655) ? Math.round(widthDp / 728.0f * 90.0f) :
							(widthDp > 632) ? 81 :
							(widthDp > 526) ? Math.round(widthDp / 468.0f * 60.0f) :
							(widthDp > 432) ? 68 :
							Math.round(widthDp / 320.0f * 50.0f),
						Math.min(90, Math.round(heightDp * 0.15f))
					), 50
				)
			);
		getCurrentOrientationAnchoredAdaptiveBannerAdSize.anchoredAdaptive = true;
		return getCurrentOrientationAnchoredAdaptiveBannerAdSize; // orientation & device width
	}

	/**
	 * Initializes StartApp with the stored "starAppId" and records a consent setting stamped with
	 * the current time. Any Throwable, not just Exception, is caught and logged under "startApp
	 * Failed", so callers never see a failure.
	 */
	public final void initStartApp() {
		Object result;
		try {
			new AdConfig(this);
			StartAppSDK.init(this, String.valueOf(MiscUtils.getPrefs().getString("starAppId", "")), false);
			StartAppSDK.setUserConsent(this, "pas", System.currentTimeMillis(), false);
			result = kotlin.Unit.INSTANCE;
		} catch (Throwable th) {
			result = ResultKt.createFailure(th);
		}
		Throwable error = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
		if (error != null) {
			Log.d("startApp Failed", "initAds", error);
		}
		final kotlin.Unit unit = (kotlin.Unit) (!(result instanceof kotlin.Result.Failure) ? result : null);
	}

	public final void loadBanner(FrameLayout frameLayout, String bannerId) {
		// getAndSet lets only the first call initialize Mobile Ads. A banner loads on that call
		// only if pendingBannerLoad is already true, and it loads right after initialize is
		// called. Every later call returns without loading.
		if (!mobileAdsStarted.getAndSet(true)) {
			MobileAds.initialize(this, new IntBox(2));
			if (pendingBannerLoad.get()) {
				loadBannerAd(frameLayout, bannerId);
			}
		}
	}

	/**
	 * Sets adView's unit id, adaptive size and listener, then loads one Ad Manager request. adView
	 * must already be assigned; otherwise the uninitialized-property exception is caught and only
	 * logged, like any other failure here.
	 */
	public final void loadBannerAd(FrameLayout frameLayout, String bannerId) {
		try {
			// Holds the effective id, including the stored fallback, so BannerAdListener sees the
			// id actually used.
			Ref.ObjectRef stringHolder = new Ref.ObjectRef();
			stringHolder.element = "";

			// A null or empty id, or a blank one, is replaced by the stored
			// "bannerId".
			if (bannerId == null || bannerId.length() == 0 || kotlin.text.StringsKt.isBlank(bannerId)) {
				new AdConfig(this);
				SharedPreferences sharedPref = AdConfig.sharedPref;
				if (sharedPref == null) {
					Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
					throw null;
				}
				bannerId = String.valueOf(sharedPref.getString("bannerId", ""));
			}
			stringHolder.element = bannerId;


			BaseAdView baseView = adView;
			if (baseView == null) {
				Intrinsics.throwUninitializedPropertyAccessException("adView");
				throw null;
			}
			baseView.setAdUnitId(bannerId);

			AdManagerAdView managerView = adView;
			if (managerView == null) {
				Intrinsics.throwUninitializedPropertyAccessException("adView");
				throw null;
			}
			managerView.setAdSizes(getAdSize(frameLayout));

			AdManagerAdRequest.Builder requestBuilder = new AdManagerAdRequest.Builder();
			AdManagerAdRequest adRequest = new AdManagerAdRequest(requestBuilder);
			BaseAdView listenerView = adView;
			if (listenerView == null) {
				Intrinsics.throwUninitializedPropertyAccessException("adView");
				throw null;
			}

			// The listener is attached before loadAd so it receives this load's callbacks; it is
			// also given the frame layout and this activity.
			listenerView.setAdListener(new BannerAdListener(stringHolder, this, frameLayout));
			AdManagerAdView loadingView = this.adView;
			if (loadingView == null) {
				Intrinsics.throwUninitializedPropertyAccessException("adView");
				throw null;
			}
			loadingView.loadAd(adRequest);
			return;
		} catch (Exception e) {
			logMessage(String.valueOf(e.getMessage()));
		}
	}

	public final void logMessage(String str) {
		Intrinsics.checkNotNullParameter(str, "message");
		// Most caught errors in this class end up here, under the tag "response" with " - "
		// appended.
		Log.d("response", str + " - ");
	}

	public final void showToast(String str) {
		Intrinsics.checkNotNullParameter(str, "message");
		try {
			int style = ToastConfig.style;
			AlertUtils.createAlert(this, str + ".", 3, Boolean.TRUE).show();

		} catch (Exception e) {
			// Failures while creating or showing the alert are logged rather than rethrown.
			logMessage(String.valueOf(e.getMessage()));
		}
	}
}
