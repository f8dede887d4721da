/*
 * Runs the main instrument screen: it builds its view binding by hand, wires seven touch pads and
 * six instrument-type buttons, and sets up a banner ad behind a consent request. The chosen type
 * is an int stored under "type" in the "tipe" preferences. selectType saves it, releases the
 * current SoundPool, queues a DelayedSelector for 100 ms later and recolors the six buttons so
 * that only the chosen one is green. playNote looks up a sound ID in soundIds and plays it on
 * soundPool, so both must be filled before a pad sounds. A preference listener is registered in
 * onCreate and onResume and removed in onPause; it repaints the root background when
 * "backgroundColor" changes.
 */
package quarevo.virtual.instrument;

import databinding.ViewBinder;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentDebugSettings;

import app.ui.ScreenRunnable;
import app.ui.listeners.AnimationEndListener;
import app.ui.listeners.MainClickListener;
import app.ui.listeners.TouchListener;

import e0.DelayedSelector;

import databinding.ActivityMainBinding;

import h5.DeviceInfo;

import i1.ConsentSuccessListener;

import i3.DeviceChecker;

import app.util.MiscUtils;

import consent.GoogleMobileAdsConsentManager;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ads.GlobalLayoutWatcher;

import k7.ConsentFailureListener;

import mb.NoteCallback;
import mb.PlaybackCallback;
import mb.SelectionCallback;

import n6.ActivityHolder;

import app.scheduler.TaskScheduler;

import s3.AdContentRating;
import s3.AdRequestConfiguration;

import kotlin.collections.CollectionsKt;

import t3.BannerAdView;

import app.songlist.RecordingListFragment;
import app.songlist.SongListFragment;

import config.AdConfig;

import v6.ConsentParams;
import v6.NullChecks;

import kotlin.Unit;

import z1.AdRequestHelper;

/**
 * Activity for the instrument screen. It is also the playback, note and selection callback, and
 * the listener for the widget preferences, so background color changes reach it. onCreate must
 * finish before any method that reads binding, because each of those reports through
 * NullChecks.failUninitialized while binding is still null.
 */
public final class MainActivity extends BaseActivity implements SharedPreferences.OnSharedPreferenceChangeListener, PlaybackCallback, NoteCallback, SelectionCallback {

   /**
    * Set to 0 in the static initializer at the end of the class.
    */
   public static final int INITIAL_TYPE;
   /**
    * Pool that the note sounds play from. selectType and onBackPressed both release it, and only
    * onBackPressed also sets it to null.
    */
   public SoundPool soundPool;
   public int unusedIndexZ;
   public int unusedIndexA;
   public int unusedIndexB;
   public int unusedIndexC;
   public int unusedIndexD;
   public int unusedIndexE;
   public int unusedIndexF;
   /**
    * Preferences file "tipe", opened in onCreate. It holds the selected type under the key "type".
    */
   public SharedPreferences typePrefs;
   /**
    * Preferences supplied by AdConfig. This activity listens to them for changes from onResume
    * until onPause.
    */
   public SharedPreferences widgetPrefs;
   /**
    * View binding built by hand in onCreate. Every view access in this class goes through it.
    */
   public ActivityMainBinding binding;
   /**
    * Rotate animation loaded in onCreate. It stays null if loading throws.
    */
   public Animation panAnim;
   /**
    * Maps a pad index, as an Integer key, to a SoundPool sound ID stored as a Number. playNote
    * reads the ID with intValue.
    */
   public final HashMap soundIds = new HashMap();

   /**
    * Recolors the button's background drawable with SRC_IN, which keeps the drawable's alpha (its
    * shape) and replaces its color, so the button keeps its outline. Color.parseColor throws
    * IllegalArgumentException for a string it cannot parse; the only callers in this class pass
    * "#7db041" or "#b6c1cf".
    */
   public static void tintButton(AppCompatButton button, String color) {
      int tintColor = (int) Color.parseColor(color);
      PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
      button.getBackground().setColorFilter(colorFilter);
   }

   /**
    * Saves the type index, releases the current SoundPool, queues a DelayedSelector for the same
    * index 100 ms later, then highlights the matching button. Indexes 1 to 6 map to
    * btnPekingSlendro, btnBarungSlendro, btnDemungSlendro, btnPekingPelog, btnBarungPelog and
    * btnDemungPelog. The matching button gets "#7db041" and the other five get "#b6c1cf". For
    * index 3, btnDemungSlendro turns green and the rest turn grey. An index outside 1 to 6, such
    * as 0, leaves all six grey.
    */
   public final void selectType(int index) {
      SharedPreferences.Editor editor;
      // With typePrefs null the edit is skipped and the choice is not saved, but the buttons are
      // still recolored below.
      SharedPreferences sharedPreferences = this.typePrefs;
      if (sharedPreferences != null) {
         editor = sharedPreferences.edit();
      } else {
         editor = null;
      }
      if (editor != null) {
         editor.putInt("type", index);
      }
      if (editor != null) {
         // apply writes in the background, so the UI thread does not block while the file is
         // saved.
         editor.apply();
      }
      // Released now, before the task queued on the next line runs 100 ms later.
      SoundPool soundPool = this.soundPool;
      if (soundPool != null) {
         soundPool.release();
      }
      // new Handler() binds to the current thread's looper. When this runs on the UI thread, the
      // task can only run after this method, including the recoloring below, has returned.
      new Handler().postDelayed(new DelayedSelector(this, index, 2), 100L);
      // Each of the six blocks below tests one index, so at most one button ends up green, and
      // repeating a call with the same index gives the same colors.
      if (index == 1) {
         ActivityMainBinding binding = this.binding;
         if (binding != null) {
            AppCompatButton btnPekingSlendro = binding.btnPekingSlendro;
            NullChecks.checkExpression(btnPekingSlendro, "btnPekingSlendro");
            tintButton(btnPekingSlendro, "#7db041");
         } else {
            // With binding unset, this reports "binding" through NullChecks. The throw null after
            // it raises a NullPointerException if that call returns.
            NullChecks.failUninitialized("binding");
            throw null;
         }
      } else {
         ActivityMainBinding binding2 = this.binding;
         if (binding2 != null) {
            AppCompatButton btnPekingSlendro2 = binding2.btnPekingSlendro;
            NullChecks.checkExpression(btnPekingSlendro2, "btnPekingSlendro");
            tintButton(btnPekingSlendro2, "#b6c1cf");
         } else {
            NullChecks.failUninitialized("binding");
            throw null;
         }
      }
      if (index == 2) {
         ActivityMainBinding binding3 = this.binding;
         if (binding3 != null) {
            AppCompatButton btnBarungSlendro = binding3.btnBarungSlendro;
            NullChecks.checkExpression(btnBarungSlendro, "btnBarungSlendro");
            tintButton(btnBarungSlendro, "#7db041");
         } else {
            NullChecks.failUninitialized("binding");
            throw null;
         }
      } else {
         ActivityMainBinding binding4 = this.binding;
         if (binding4 != null) {
            AppCompatButton btnBarungSlendro2 = binding4.btnBarungSlendro;
            NullChecks.checkExpression(btnBarungSlendro2, "btnBarungSlendro");
            tintButton(btnBarungSlendro2, "#b6c1cf");
         } else {
            NullChecks.failUninitialized("binding");
            throw null;
         }
      }
      if (index == 3) {
         ActivityMainBinding binding5 = this.binding;
         if (binding5 != null) {
            AppCompatButton btnDemungSlendro = binding5.btnDemungSlendro;
            NullChecks.checkExpression(btnDemungSlendro, "btnDemungSlendro");
            tintButton(btnDemungSlendro, "#7db041");
         } else {
            NullChecks.failUninitialized("binding");
            throw null;
         }
      } else {
         ActivityMainBinding binding6 = this.binding;
         if (binding6 != null) {
            AppCompatButton btnDemungSlendro2 = binding6.btnDemungSlendro;
            NullChecks.checkExpression(btnDemungSlendro2, "btnDemungSlendro");
            tintButton(btnDemungSlendro2, "#b6c1cf");
         } else {
            NullChecks.failUninitialized("binding");
            throw null;
         }
      }
      if (index == 4) {
         ActivityMainBinding binding7 = this.binding;
         if (binding7 != null) {
            AppCompatButton btnPekingPelog = binding7.btnPekingPelog;
            NullChecks.checkExpression(btnPekingPelog, "btnPekingPelog");
            tintButton(btnPekingPelog, "#7db041");
         } else {
            NullChecks.failUninitialized("binding");
            throw null;
         }
      } else {
         ActivityMainBinding binding8 = this.binding;
         if (binding8 != null) {
            AppCompatButton btnPekingPelog2 = binding8.btnPekingPelog;
            NullChecks.checkExpression(btnPekingPelog2, "btnPekingPelog");
            tintButton(btnPekingPelog2, "#b6c1cf");
         } else {
            NullChecks.failUninitialized("binding");
            throw null;
         }
      }
      if (index == 5) {
         ActivityMainBinding binding9 = this.binding;
         if (binding9 != null) {
            AppCompatButton btnBarungPelog = binding9.btnBarungPelog;
            NullChecks.checkExpression(btnBarungPelog, "btnBarungPelog");
            tintButton(btnBarungPelog, "#7db041");
         } else {
            NullChecks.failUninitialized("binding");
            throw null;
         }
      } else {
         ActivityMainBinding binding10 = this.binding;
         if (binding10 != null) {
            AppCompatButton btnBarungPelog2 = binding10.btnBarungPelog;
            NullChecks.checkExpression(btnBarungPelog2, "btnBarungPelog");
            tintButton(btnBarungPelog2, "#b6c1cf");
         } else {
            NullChecks.failUninitialized("binding");
            throw null;
         }
      }
      if (index == 6) {
         ActivityMainBinding binding11 = this.binding;
         if (binding11 != null) {
            AppCompatButton btnDemungPelog = binding11.btnDemungPelog;
            NullChecks.checkExpression(btnDemungPelog, "btnDemungPelog");
            tintButton(btnDemungPelog, "#7db041");
         } else {
            NullChecks.failUninitialized("binding");
            throw null;
         }
      } else {
         ActivityMainBinding binding12 = this.binding;
         if (binding12 != null) {
            AppCompatButton btnDemungPelog2 = binding12.btnDemungPelog;
            NullChecks.checkExpression(btnDemungPelog2, "btnDemungPelog");
            tintButton(btnDemungPelog2, "#b6c1cf");
         } else {
            NullChecks.failUninitialized("binding");
            throw null;
         }
      }
   }

   /**
    * Plays the sound stored under index in soundIds at full volume on both channels, priority 0,
    * no loop and normal rate 1.0. It acts only when event is null or its action is 0
    * (ACTION_DOWN), so a press sounds once and the move and up events of the same touch are
    * ignored. A null event lets a caller play a note without a touch. The touch listeners in
    * onCreate are built with indexes 0 to 6 for btn1 to btn7.
    */
   public final void playNote(int index, MotionEvent event) {
      if (event == null || event.getAction() == 0) {
         SoundPool soundPool = this.soundPool;
         // Both the pool and the looked-up ID go through NullChecks.requireNonNull before the play
         // call.
         NullChecks.requireNonNull(soundPool);
         Object obj = this.soundIds.get(Integer.valueOf(index));
         NullChecks.requireNonNull(obj);
         soundPool.play(((Number) obj).intValue(), 1.0f, 1.0f, 0, 0, 1.0f);
      }
   }

   /**
    * Stops the rotation on ivStop and hides the view. Every failure, including an uninitialized
    * binding, is caught and shown through showToast, so this method never throws.
    */
   public final void stopPanAnim() {
      try {
         ActivityMainBinding binding = this.binding;
         if (binding != null) {
            binding.ivStop.clearAnimation();
            ActivityMainBinding binding2 = this.binding;
            if (binding2 != null) {
               // 8 is View.GONE, so the stop icon also gives up its space in the layout.
               binding2.ivStop.setVisibility(8);
               return;
            } else {
               NullChecks.failUninitialized("binding");
               throw null;
            }
         }
         NullChecks.failUninitialized("binding");
         throw null;
      } catch (Exception e) {
         showToast(String.valueOf(e.getMessage()));
      }
   }

   @Override
   public final void onBackPressed() {
      FragmentManager fragmentManager = getSupportFragmentManager();
      // Only the fragment currently in the R.id.fragmentFileViewer container is checked. An empty
      // container returns null, which falls through to the else branch and closes the screen.
      Fragment findFragmentById = fragmentManager.findFragmentById(R.id.fragmentFileViewer);

      // An open file viewer or song list is closed first; otherwise the activity ends
      if(findFragmentById instanceof RecordingListFragment){
         // The fragment is removed through its own activity's fragment manager. If it has no
         // activity, nothing is removed, and the back press still does not close the screen.
         Fragment fragment = (RecordingListFragment) findFragmentById;
         FragmentActivity activity = fragment.getActivity();
         if (activity != null) {
            FragmentManager fragmentManager2 = activity.getSupportFragmentManager();
            if (fragmentManager2 != null) {
               FragmentTransaction transaction = fragmentManager2.beginTransaction();
               transaction.remove(fragment);
               transaction.commit();
            }
         }
      }
      else if(findFragmentById instanceof SongListFragment){
         Fragment fragment = (SongListFragment) findFragmentById;
         FragmentActivity activity = fragment.getActivity();
         if (activity != null) {
            FragmentManager fragmentManager2 = activity.getSupportFragmentManager();
            if (fragmentManager2 != null) {
               FragmentTransaction transaction = fragmentManager2.beginTransaction();
               transaction.remove(fragment);
               transaction.commit();
            }
         }
      }else {
         // On leaving, the pool is released and set to null before releaseResources and finish, so
         // playNote has no pool left to play from.
         SoundPool soundPool = this.soundPool;
         if (soundPool != null) {
            soundPool.release();
         }
         this.soundPool = null;
         releaseResources();
         // -1 is RESULT_OK, and an empty Intent is returned as the result data.
         setResult(-1, new Intent());
         finish();
      }
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Inflated without a parent and without attaching, so the root is a standalone view that
      // setContentView takes later.
      View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
      // Every required view is looked up; the first missing one is reported by its resource name
      int missingId = R.id.bannerID;
      FrameLayout bannerID = (FrameLayout) ViewBinder.findChildViewById(view, R.id.bannerID);
      if (bannerID != null) {
         missingId = R.id.btn1;
         ImageView btn1 = (ImageView) ViewBinder.findChildViewById(view, R.id.btn1);
         if (btn1 != null) {
            missingId = R.id.btn2;
            ImageView btn2 = (ImageView) ViewBinder.findChildViewById(view, R.id.btn2);
            if (btn2 != null) {
               missingId = R.id.btn3;
               ImageView btn3 = (ImageView) ViewBinder.findChildViewById(view, R.id.btn3);
               if (btn3 != null) {
                  missingId = R.id.btn4;
                  ImageView btn4 = (ImageView) ViewBinder.findChildViewById(view, R.id.btn4);
                  if (btn4 != null) {
                     missingId = R.id.btn5;
                     ImageView btn5 = (ImageView) ViewBinder.findChildViewById(view, R.id.btn5);
                     if (btn5 != null) {
                        missingId = R.id.btn6;
                        ImageView btn6 = (ImageView) ViewBinder.findChildViewById(view, R.id.btn6);
                        if (btn6 != null) {
                           missingId = R.id.btn7;
                           ImageView btn7 = (ImageView) ViewBinder.findChildViewById(view, R.id.btn7);
                           if (btn7 != null) {
                              missingId = R.id.btnBarungPelog;
                              AppCompatButton btnBarungPelog = (AppCompatButton) ViewBinder.findChildViewById(view, R.id.btnBarungPelog);
                              if (btnBarungPelog != null) {
                                 missingId = R.id.btnBarungSlendro;
                                 AppCompatButton btnBarungSlendro = (AppCompatButton) ViewBinder.findChildViewById(view, R.id.btnBarungSlendro);
                                 if (btnBarungSlendro != null) {
                                    missingId = R.id.btnDemungPelog;
                                    AppCompatButton btnDemungPelog = (AppCompatButton) ViewBinder.findChildViewById(view, R.id.btnDemungPelog);
                                    if (btnDemungPelog != null) {
                                       missingId = R.id.btnDemungSlendro;
                                       AppCompatButton btnDemungSlendro = (AppCompatButton) ViewBinder.findChildViewById(view, R.id.btnDemungSlendro);
                                       if (btnDemungSlendro != null) {
                                          missingId = R.id.btnPekingPelog;
                                          AppCompatButton btnPekingPelog = (AppCompatButton) ViewBinder.findChildViewById(view, R.id.btnPekingPelog);
                                          if (btnPekingPelog != null) {
                                             missingId = R.id.btnPekingSlendro;
                                             AppCompatButton btnPekingSlendro = (AppCompatButton) ViewBinder.findChildViewById(view, R.id.btnPekingSlendro);
                                             if (btnPekingSlendro != null) {
                                                missingId = R.id.fragmentFileViewer;
                                                FragmentContainerView fragmentFileViewer = (FragmentContainerView) ViewBinder.findChildViewById(view, R.id.fragmentFileViewer);
                                                if (fragmentFileViewer != null) {
                                                   missingId = R.id.ivStop;
                                                   ImageView ivStop = (ImageView) ViewBinder.findChildViewById(view, R.id.ivStop);
                                                   if (ivStop != null) {
                                                      // The inflated root is cast to RelativeLayout and
                                                      // passed twice to ActivityMainBinding.
                                                      RelativeLayout rootLayout = (RelativeLayout) view;
                                                      // llQuarevo and recordView only have to exist. They
                                                      // are not kept in the binding.
                                                      if ((LinearLayout) ViewBinder.findChildViewById(view, R.id.llQuarevo) != null) {
                                                         LinearLayout progressCustom = (LinearLayout) ViewBinder.findChildViewById(view, R.id.progressCustom);
                                                         if (progressCustom != null) {
                                                            if ((FragmentContainerView) ViewBinder.findChildViewById(view, R.id.recordView) != null) {
                                                               this.binding = new ActivityMainBinding(rootLayout, bannerID, btn1, btn2, btn3, btn4, btn5, btn6, btn7,
                                                                       btnBarungPelog, btnBarungSlendro, btnDemungPelog, btnDemungSlendro, btnPekingPelog,
                                                                       btnPekingSlendro, fragmentFileViewer, ivStop, rootLayout, progressCustom);
                                                               setContentView(rootLayout);
                                                               // A ScreenRunnable built with 20 and this activity
                                                               // runs 4000 ms later on this thread's looper.
                                                               new Handler().postDelayed(new ScreenRunnable(20, this), 4000L);
                                                               try {
                                                                  // A missing or broken rotate resource is caught
                                                                  // below and shown through showToast. Setup continues
                                                                  // without the animation.
                                                                  this.panAnim = AnimationUtils.loadAnimation(this, R.anim.rotate);
                                                                  LinearInterpolator linearInterpolator = new LinearInterpolator();
                                                                  Animation loadAnimation = this.panAnim;
                                                                  if (loadAnimation != null) {
                                                                     loadAnimation.setInterpolator(linearInterpolator);
                                                                  }
                                                                  Animation animation = this.panAnim;
                                                                  if (animation != null) {
                                                                     animation.setStartTime(0);
                                                                  }
                                                                  Animation animation2 = this.panAnim;
                                                                  // moodResult becomes Unit.INSTANCE only when the end
                                                                  // listener is attached. If panAnim is still null, a
                                                                  // message goes to standard output instead and setup
                                                                  // continues.
                                                                  Unit moodResult = null;
                                                                  if (animation2 != null) {
                                                                     animation2.setInterpolator(linearInterpolator);
                                                                     animation2.setAnimationListener(new AnimationEndListener(this));
                                                                     moodResult = Unit.INSTANCE;
                                                                  }
                                                                  if (moodResult == null) {
                                                                     PrintStream printStream = System.out;
                                                                     String message = "Error: mPanAnim is null";
                                                                     printStream.println(message);
                                                                  }
                                                               } catch (Exception e) {
                                                                  showToast(String.valueOf(e.getMessage()));
                                                               }
                                                               // Three static holders receive this activity, so
                                                               // code outside this class that reads them reaches
                                                               // this instance until they are reassigned.
                                                               ActivityHolder.activity = this;
                                                               TaskScheduler.instance = this;
                                                               NullChecks.currentActivity = this;
                                                               ActivityMainBinding binding = this.binding;
                                                               if (binding != null) {
                                                                  FrameLayout frameLayout = binding.bannerID;
                                                                  NullChecks.checkExpression(frameLayout, "bannerID");
                                                                  // The banner view is kept in the inherited adView
                                                                  // field and added to the bannerID frame before any
                                                                  // ad is requested.
                                                                  BannerAdView mBannerAdView = new BannerAdView(this);
                                                                  adView = mBannerAdView;
                                                                  frameLayout.addView(mBannerAdView);
                                                                  // Single shared consent manager, created under the lock
                                                                  MiscUtils lock = GoogleMobileAdsConsentManager.lock;
                                                                  GoogleMobileAdsConsentManager adsConsentManager = GoogleMobileAdsConsentManager.instance;
                                                                  if (adsConsentManager == null) {
                                                                     synchronized (lock) {
                                                                        adsConsentManager = GoogleMobileAdsConsentManager.instance;
                                                                        if (adsConsentManager == null) {
                                                                           adsConsentManager = new GoogleMobileAdsConsentManager(this);
                                                                           GoogleMobileAdsConsentManager.instance = adsConsentManager;
                                                                        }
                                                                     }
                                                                  }
                                                                  adHelper = adsConsentManager;
                                                                  // Built once here and given to both the success and
                                                                  // the failure listener, so either outcome works with
                                                                  // the same banner frame.
                                                                  AdRequestHelper requestBanner = new AdRequestHelper(this, frameLayout, null, 9);
                                                                  List arrayList = new ArrayList();
                                                                  Context applicationContext = getApplicationContext();
                                                                  // One test device ID. The same ID is also placed in
                                                                  // the ad request configuration further down.
                                                                  arrayList.add("D4558EE865EEE9148455121A5F027A0D");
                                                                  // Consent runs in test mode when DeviceChecker
                                                                  // reports a test device, or when this device's ID
                                                                  // from DeviceInfo is in the one-entry list above.
                                                                  boolean isTest = DeviceChecker.isTestDevice() || arrayList.contains(DeviceInfo.getDeviceId(applicationContext));
                                                                  ConsentDebugSettings debugSettings = new ConsentDebugSettings();
                                                                  debugSettings.testDevice = isTest;
                                                                  // debugGeography 0 is the disabled setting, so the
                                                                  // user's region is detected normally.
                                                                  debugSettings.debugGeography = 0;
                                                                  ConsentParams createAdRequest = new ConsentParams();
                                                                  // Users are not tagged as under the age of consent,
                                                                  // and adMobAppId is left null.
                                                                  createAdRequest.tagForUnderAgeOfConsent = false;
                                                                  createAdRequest.adMobAppId = null;
                                                                  createAdRequest.debugSettings = debugSettings;
                                                                  ConsentSuccessListener consentSuccessListener = new ConsentSuccessListener(this, 8,requestBanner);
                                                                  ConsentFailureListener consentFailureListener = new ConsentFailureListener(17,requestBanner);
                                                                  // The request runs asynchronously, and its outcome
                                                                  // arrives later at consentSuccessListener or
                                                                  // consentFailureListener.
                                                                  adsConsentManager.consentHelper.requestConsent(this, createAdRequest, consentSuccessListener, consentFailureListener);

                                                                  GoogleMobileAdsConsentManager lock2 = adHelper;
                                                                  if (lock2 == null) {
                                                                     NullChecks.failUninitialized("googleMobileAdsConsentManager");
                                                                     throw null;
                                                                  } else if (lock2.consentHelper.canRequestAds()){
                                                                        Log.d("AdMob New Request", "success1");
                                                                        loadBanner(frameLayout, null);
                                                                  }
                                                                  // GlobalLayoutWatcher is attached to the frame's
                                                                  // view tree observer, so it is called on each global
                                                                  // layout pass of that tree.
                                                                  frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutWatcher(this,frameLayout, null));

                                                                  // The request configuration takes the same single
                                                                  // test device ID as a mutable list, with the DEFAULT
                                                                  // content rating.
                                                                  ArrayList arrayList2 = new ArrayList();
                                                                  AdContentRating ratingValue = AdContentRating.DEFAULT;
                                                                  List testDeviceIds = CollectionsKt.listOf("D4558EE865EEE9148455121A5F027A0D");
                                                                  arrayList2.clear();
                                                                  arrayList2.addAll(testDeviceIds);

                                                                  AdRequestConfiguration rateAppConfig = new AdRequestConfiguration(-1,-1,null,arrayList2,ratingValue);
                                                                  // setRequestConfiguration applies to ad requests
                                                                  // made after this call. A banner request already
                                                                  // started above is made without it.
                                                                  MobileAds.setRequestConfiguration(rateAppConfig);

                                                                  initStartApp();
                                                                  // Mode 0 is MODE_PRIVATE. With no saved value,
                                                                  // getInt returns 1, so the first start selects index
                                                                  // 1 and highlights btnPekingSlendro.
                                                                  SharedPreferences sharedPreferences = getSharedPreferences("tipe", 0);
                                                                  this.typePrefs = sharedPreferences;
                                                                  Integer type = null;
                                                                  if (sharedPreferences != null) {
                                                                     type = sharedPreferences.getInt("type", 1);
                                                                  }
                                                                  // This AdConfig supplies widgetPrefs.
                                                                  // onSharedPreferenceChanged builds another AdConfig
                                                                  // to open "recordingWidget".
                                                                  AdConfig widgetPrefManager = new AdConfig(this);
                                                                  this.widgetPrefs = widgetPrefManager.getSharedPref();
                                                                  // Registered here and again in onResume, and removed
                                                                  // in onPause.
                                                                  this.widgetPrefs.registerOnSharedPreferenceChangeListener(this);

                                                                  // One DelayedSelector is queued here, and selectType
                                                                  // below queues another for the same index, so two
                                                                  // run about 100 ms after setup.
                                                                  if (type != null) {
                                                                     int intValue = type.intValue();
                                                                     new Handler().postDelayed(new DelayedSelector(this, intValue, 2), 100L);
                                                                  }
                                                                  if (type != null) {
                                                                     selectType(type.intValue());
                                                                  }
                                                                  ActivityMainBinding binding2 = this.binding;
                                                                  if (binding2 != null) {
                                                                     // Pads btn1 to btn7 get TouchListener indexes 0 to
                                                                     // 6, in order.
                                                                     binding2.btn1.setOnTouchListener(new TouchListener(0, this));
                                                                  } else {
                                                                     NullChecks.failUninitialized("binding");
                                                                     throw null;
                                                                  }
                                                                  ActivityMainBinding binding3 = this.binding;
                                                                  if (binding3 != null) {
                                                                     binding3.btn2.setOnTouchListener(new TouchListener(1, this));
                                                                     ActivityMainBinding binding4 = this.binding;
                                                                     if (binding4 != null) {
                                                                        binding4.btn3.setOnTouchListener(new TouchListener(2, this));
                                                                        ActivityMainBinding binding5 = this.binding;
                                                                        if (binding5 != null) {
                                                                           binding5.btn4.setOnTouchListener(new TouchListener(3, this));
                                                                           ActivityMainBinding binding6 = this.binding;
                                                                           if (binding6 != null) {
                                                                              binding6.btn5.setOnTouchListener(new TouchListener(4, this));
                                                                              ActivityMainBinding binding7 = this.binding;
                                                                              if (binding7 != null) {
                                                                                 binding7.btn6.setOnTouchListener(new TouchListener(5, this));
                                                                                 ActivityMainBinding binding8 = this.binding;
                                                                                 if (binding8 != null) {
                                                                                    binding8.btn7.setOnTouchListener(new TouchListener(6, this));
                                                                                    ActivityMainBinding binding9 = this.binding;
                                                                                    if (binding9 != null) {
                                                                                       // The second MainClickListener argument is a code
                                                                                       // for that listener, not the selectType index.
                                                                                       // btnPekingSlendro gets 4 here but is index 1 in
                                                                                       // selectType, and btnDemungSlendro gets 0 but is
                                                                                       // index 3.
                                                                                       binding9.btnPekingSlendro.setOnClickListener(new MainClickListener(this, 4));
                                                                                       ActivityMainBinding binding10 = this.binding;
                                                                                       if (binding10 != null) {
                                                                                          binding10.btnBarungSlendro.setOnClickListener(new MainClickListener(this, 5));
                                                                                          ActivityMainBinding binding11 = this.binding;
                                                                                          if (binding11 != null) {
                                                                                             binding11.btnDemungSlendro.setOnClickListener(new MainClickListener(this, 0));
                                                                                             ActivityMainBinding binding12 = this.binding;
                                                                                             if (binding12 != null) {
                                                                                                binding12.btnPekingPelog.setOnClickListener(new MainClickListener(this, 1));
                                                                                                ActivityMainBinding binding13 = this.binding;
                                                                                                if (binding13 != null) {
                                                                                                   binding13.btnBarungPelog.setOnClickListener(new MainClickListener(this, 2));
                                                                                                   ActivityMainBinding binding14 = this.binding;
                                                                                                   if (binding14 != null) {
                                                                                                      binding14.btnDemungPelog.setOnClickListener(new MainClickListener(this, 3));
                                                                                                      // Normal end of setup. The statements after the
                                                                                                      // nested checks run only for an unset binding or a
                                                                                                      // missing view.
                                                                                                      return;
                                                                                                   }
                                                                                                   NullChecks.failUninitialized("binding");
                                                                                                   throw null;
                                                                                                }
                                                                                                NullChecks.failUninitialized("binding");
                                                                                                throw null;
                                                                                             }
                                                                                             NullChecks.failUninitialized("binding");
                                                                                             throw null;
                                                                                          }
                                                                                          NullChecks.failUninitialized("binding");
                                                                                          throw null;
                                                                                       }
                                                                                       NullChecks.failUninitialized("binding");
                                                                                       throw null;
                                                                                    }
                                                                                    NullChecks.failUninitialized("binding");
                                                                                    throw null;
                                                                                 }
                                                                                 NullChecks.failUninitialized("binding");
                                                                                 throw null;
                                                                              }
                                                                              NullChecks.failUninitialized("binding");
                                                                              throw null;
                                                                           }
                                                                           NullChecks.failUninitialized("binding");
                                                                           throw null;
                                                                        }
                                                                        NullChecks.failUninitialized("binding");
                                                                        throw null;
                                                                     }
                                                                     NullChecks.failUninitialized("binding");
                                                                     throw null;
                                                                  }
                                                                  NullChecks.failUninitialized("binding");
                                                                  throw null;
                                                               }
                                                               NullChecks.failUninitialized("binding");
                                                               throw null;
                                                            }
                                                            // For recordView, progressCustom and llQuarevo,
                                                            // missingId is set after the failed lookup instead
                                                            // of before it, which gives the same value at the
                                                            // throw below.
                                                            missingId = R.id.recordView;
                                                         } else {
                                                            missingId = R.id.progressCustom;
                                                         }
                                                      } else {
                                                         missingId = R.id.llQuarevo;
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // getResourceName turns the ID into its package:type/name form, for example one ending in
      // id/btn3, for the exception message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onPause() {
      // Unregistered while paused, so background color changes made elsewhere do not reach this
      // activity until onResume registers it again.
      super.onPause();
      SharedPreferences sharedPreferences = this.widgetPrefs;
      if (sharedPreferences != null) {
         sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      SharedPreferences sharedPreferences = this.typePrefs;
      if (sharedPreferences != null) {
         // Reads the saved type with default 1. The result is not kept.
         sharedPreferences.getInt("type", 1);
      }
      // Registering again here restores the background color listener that onPause removed.
      SharedPreferences sharedPreferences2 = this.widgetPrefs;
      if (sharedPreferences2 != null) {
         sharedPreferences2.registerOnSharedPreferenceChangeListener(this);
      }
   }

   @Override
   public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
      // Only the "backgroundColor" key is handled, and every other key is ignored.
      if (NullChecks.areEqual(key, "backgroundColor")) {
         ActivityMainBinding binding = this.binding;
         if (binding != null) {
            AdConfig widgetPrefManager = new AdConfig(this);
            // The color is read from the "recordingWidget" file through a new AdConfig's context,
            // not from the sharedPreferences argument. The default -1 is 0xFFFFFFFF as an ARGB
            // int, which is opaque white.
            SharedPreferences aboutPrefs = widgetPrefManager.context.getSharedPreferences("recordingWidget", 0);
            NullChecks.checkExpression(aboutPrefs, "getSharedPreferences(...)");
            binding.root.setBackgroundColor(aboutPrefs.getInt("backgroundColor", -1));
            return;
         }
         NullChecks.failUninitialized("binding");
         throw null;
      }
   }

   /**
    * Stops and hides the rotating stop icon through stopPanAnim, which catches its own errors and
    * shows them through showToast.
    */
   public final void onSongStopped() {
      stopPanAnim();
   }

   static {
      INITIAL_TYPE = 0;
   }
}
