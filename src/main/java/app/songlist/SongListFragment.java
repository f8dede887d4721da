/*
 * Bottom sheet fragment that lists the device's audio files and passes playback of one of them to
 * a listener. onCreateView() binds the layout, wires the stop and close buttons and the preference
 * listener, and creates the three parallel song lists. Unless the "addSong" preference is set, it
 * then calls loadSongs(), which queries MediaStore and hands the cursor to a coroutine that fills
 * the lists. showSongList() turns songNames into the ListView's adapter. Between onStart() and
 * onStop() the fragment is registered with EventBus, so a posted song list reaches
 * onMessageEvent() and starts another load.
 */
package app.songlist;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.g4_2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.android.AndroidComponentsImpl;

import databinding.ViewBinder;
import callbacks.SongListListener;
import config.AdConfig;
import coroutines.Builders;
import data.BottomSheetSongBinding;
import eventbus.EventBus;
import eventbus.FindState;
import eventbus.SubscriberMethod;
import eventbus.SubscriberMethodFinder;
import eventbus.Subscription;

import quarevo.virtual.instrument.R;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.GlobalScope;

public final class SongListFragment extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener, SongListListener {
    /**
     * Constant 0 that the click handlers of this package read.
     */
    public static final int REQUEST_CODE = 0;
    /**
     * Only Boolean.TRUE shows the spinning stop icon when the view is created; null or false hides
     * it.
     */
    public final Boolean autoPlay;
    /**
     * Receives playback commands through the click handlers, which cast it to
     * VoiceRecordFragmentVertical. When it is null, as after the no-argument constructor, stop and
     * row taps skip playback.
     */
    public final SongPlayListener listener;
    /**
     * List passed to loadSongs() from onCreateView() when the "addSong" preference is false.
     */
    public final ArrayList<Object> pendingSongs;
    /**
     * Rotation loaded in onCreateView() and started on the stop icon by showPlayingIcon().
     */
    public Animation rotateAnimation;
    /**
     * Set in onCreateView() only after all three child views are found. Every method that touches
     * the icon or the list reads it.
     */
    public BottomSheetSongBinding binding;
    public ArrayAdapter<String> songAdapter;
    /**
     * Taken from AdConfig in onCreateView() and null until then, which onPause() and onResume()
     * check.
     */
    public SharedPreferences sharedPreferences;

    /**
     * songNames, songPaths and songPlaceholders are parallel lists: index i in each describes the
     * same row. All three are created in onCreateView().
     */
    public ArrayList<String> songNames;

    public ArrayList<String> songPaths;

    public ArrayList<String> songPlaceholders;

    /**
     * No-argument constructor, which a fragment needs for recreation; it leaves autoPlay and
     * listener null.
     */
    public SongListFragment() {
        this(null, null);
    }

    public SongListFragment(Boolean autoPlay, SongPlayListener listener) {
        this.autoPlay = autoPlay;
        this.listener = listener;
        this.pendingSongs = new ArrayList<>();
    }

    /**
     * Rebuilds the list view from songNames. The names are copied into an array, so rows added to
     * songNames afterwards appear only after another call. Each call installs a new adapter and a
     * new SongItemClickListener. Any failure, such as null songNames, is logged instead of thrown,
     * and nothing happens while the fragment has no activity.
     */
    public static final void showSongList(SongListFragment fragment) {
        if (fragment.getActivity() != null) {
            try {
                ArrayList<String> names = fragment.songNames;
                Intrinsics.checkNotNull(names);
                String[] nameArray = names.toArray(new String[0]);
                fragment.songAdapter = new ArrayAdapter<>(fragment.requireContext(), R.layout.item_simple_song, nameArray);
                ((ListView) fragment.binding.listView).setAdapter(fragment.songAdapter);
                ArrayAdapter<String> adapter = fragment.songAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                ((ListView) fragment.binding.listView).setOnItemClickListener(new SongItemClickListener(fragment));
            } catch (Exception e) {
                logError(String.valueOf(e.getMessage()));
            }

        }
    }

    /**
     * Example: "boom" is logged as "boom.", and a null message as "null.".
     */
    public static void logError(String message) {
        Log.e("message", message + ".");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater argument is only null-checked; the layout is inflated from
        // getLayoutInflater().
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.bottom_sheet_song, container, false);
        // missingId follows the lookup in progress, so the exception below names the first child
        // that is absent, checked in the order btnCLose, ivStop, listView.
        int missingId = R.id.btnCLose;
        ImageView btnClose = (ImageView) ViewBinder.findChildViewById(view, R.id.btnCLose);
        if (btnClose != null) {
            missingId = R.id.ivStop;
            ImageView ivStop = (ImageView) ViewBinder.findChildViewById(view, R.id.ivStop);
            if (ivStop != null) {
                // The inflated root is the RelativeLayout and fills two binding slots.
                RelativeLayout rootLayout = (RelativeLayout) view;
                missingId = R.id.listView;
                ListView listView = (ListView) ViewBinder.findChildViewById(view, R.id.listView);
                if (listView != null) {
                    binding = new BottomSheetSongBinding(rootLayout, btnClose, ivStop, rootLayout, listView);
                    // Without an activity, the view is returned with no listeners, animation or
                    // lists set up.
                    if (getActivity() != null) {
                        try {
                            // An exception in the animation block or the loading block is logged
                            // there without skipping the steps after it.
                            AdConfig adConfig = new AdConfig(requireContext());
                            sharedPreferences = adConfig.getSharedPref();
                            // Registered here and again in onResume(), and dropped in onPause().
                            sharedPreferences.registerOnSharedPreferenceChangeListener(this);
                            // Stored in a global field that onDestroyView() clears again.
                            common.Globals.songListener = this;

                            try {
                                rotateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate);
                                LinearInterpolator interpolator = new LinearInterpolator();
                                // A failure here is only logged, and the sheet still opens without
                                // rotation.
                                if (rotateAnimation != null) {
                                    rotateAnimation.setInterpolator(interpolator);
                                }
                                if (rotateAnimation != null) {
                                    rotateAnimation.setStartTime(0L);
                                }
                                if (rotateAnimation != null) {
                                    rotateAnimation.setInterpolator(interpolator);
                                }
                            } catch (Exception e) {
                                logError(e.getMessage());
                            }


                            if (Intrinsics.areEqual(autoPlay, Boolean.TRUE)) {
                                ((ImageView) binding.ivStop).setVisibility(View.VISIBLE);
                                showPlayingIcon();
                            } else {
                                ((ImageView) binding.ivStop).setVisibility(View.GONE);
                            }
                            ((ImageView) binding.ivStop).setOnClickListener(new BottomSheetClickListener(this, 0));
                            ((ImageView) binding.btnCLose).setOnClickListener(new BottomSheetClickListener(this, 1));



                            // The lists are created before any load starts, so the row reader
                            // always has targets. A later onCreateView() call replaces them with
                            // empty lists.
                            songNames = new ArrayList<>();
                            songPaths = new ArrayList<>();
                            songPlaceholders = new ArrayList<>();

                            try {
                                Context context = requireContext();
                                new AdConfig(context);
                                SharedPreferences sharedPref = AdConfig.sharedPref;
                                // With "addSong" false or absent, pendingSongs is loaded at once.
                                // With it true, songs arrive only through onMessageEvent().
                                if (!sharedPref.getBoolean("addSong", false)) {
                                    try {
                                        loadSongs(pendingSongs);
                                    } catch (Exception e) {
                                        logError(String.valueOf(e.getMessage()));
                                    }
                                }
                            } catch (Exception e) {
                                logError(e.getMessage());
                            }

                        } catch (Exception e) {
                            logError(e.getMessage());
                        }
                    }

                    RelativeLayout root = (RelativeLayout) binding.root;
                    // Guards the non-null return that Kotlin callers expect from onCreateView().
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }

        // Reached only when a child lookup returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with onResume(). The null check covers an onCreateView() that returned before
        // setup assigned sharedPreferences.
        SharedPreferences preferences = this.sharedPreferences;
        if (preferences != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences preferences = this.sharedPreferences;
        if (preferences != null) {
            preferences.registerOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public final void onStart() {

        super.onStart();
        // Registers this fragment's @Subscribe methods with EventBus
        EventBus eventBus = EventBus.getDefault();
        if (org.greenrobot.eventbus.android.AndroidDependenciesDetector.isAndroidSDKAvailable()) {
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                Class<?> components = Class.forName("org.greenrobot.eventbus.android.AndroidComponentsImpl");
            } catch (ClassNotFoundException e) {
                throw new RuntimeException("It looks like you are using EventBus on Android, make sure to add the \"eventbus\" Android library to your dependencies.");
            }
        }
        SubscriberMethodFinder subscriberMethodFinder = eventBus.subscriberMethodFinder;
        subscriberMethodFinder.getClass();



        // Subscriber methods are cached per runtime class, so the reflection walk below runs once
        // per class and later starts reuse the list.
        List subscriberMethods = (List) SubscriberMethodFinder.METHOD_CACHE.get(getClass());
        if (subscriberMethods == null) {
            FindState subscriberInfoIndex = SubscriberMethodFinder.prepareFindState();
            subscriberInfoIndex.g = getClass();
            subscriberInfoIndex.f = getClass();
            subscriberInfoIndex.a = false;
            subscriberInfoIndex.h = null;

            // Walks from this class up through its superclasses. It stops at the first class whose
            // name starts with java., javax., android. or androidx., or right after a class whose
            // methods came from the getMethods() fallback, since getMethods() already includes
            // inherited public methods.
            while (subscriberInfoIndex.g != null) {
                g4_2.v(subscriberInfoIndex.h);
                subscriberInfoIndex.h = null;
                Method[] methods;
                try {
                    methods = ((Class<?>) subscriberInfoIndex.g).getDeclaredMethods();
                } catch (Throwable e) {
                    try {
                        methods = ((Class<?>) subscriberInfoIndex.g).getMethods();
                    } catch (LinkageError linkageError) {
                        String msg = "Could not inspect methods of ".concat(((Class<?>) subscriberInfoIndex.g).getName()) + ". Please make this class visible to EventBus annotation processor to avoid reflection.";
                        throw new EventBusException(msg, linkageError);
                    }

                    subscriberInfoIndex.a = true;
                }

                Method[] declaredMethods = methods;
                int count = methods.length;

                for (int index = 0; index < count; ++index) {
                    Method m = declaredMethods[index];
                    int modifiers = m.getModifiers();
                    // Only methods that pass both modifier masks, take exactly one parameter and
                    // carry the @Subscribe annotation become subscribers.
                    if ((modifiers & 1) != 0 && (modifiers & 5192) == 0) {
                        Class<?>[] parameterTypes = m.getParameterTypes();
                        if (parameterTypes.length == 1) {
                            Subscribe subscribe = m.getAnnotation(Subscribe.class);
                            if (subscribe != null) {
                                Class<?> eventType = parameterTypes[0];
                                Object existing = ((Map) subscriberInfoIndex.c).put(eventType, m);
                                // When the event type already had a method, both methods are
                                // checked before the new one is added. A failed check of the
                                // earlier method throws IllegalStateException, and a failed check
                                // of the new one skips it.
                                if (existing != null) {
                                    if (existing instanceof Method) {
                                        if (!subscriberInfoIndex.a((Method) existing, eventType)) {
                                            throw new IllegalStateException();
                                        }

                                        ((Map) subscriberInfoIndex.c).put(eventType, subscriberInfoIndex);
                                    }

                                    if (!subscriberInfoIndex.a(m, eventType)) {
                                        continue;
                                    }
                                }

                                ThreadMode threadMode = subscribe.threadMode();
                                ((List) subscriberInfoIndex.b).add(new SubscriberMethod(m, eventType, threadMode, subscribe.priority(), subscribe.sticky()));
                            }
                        }
                    }
                }

                if (subscriberInfoIndex.a) {
                    subscriberInfoIndex.g = null;
                } else {
                    Class<?> superclass = ((Class<?>) subscriberInfoIndex.g).getSuperclass();
                    subscriberInfoIndex.g = superclass;
                    String superclassName = superclass.getName();
                    // Example: starting from SongListFragment, the next class is
                    // androidx.fragment.app.Fragment, whose name starts with "androidx.", so only
                    // SongListFragment's own methods are scanned.
                    if (superclassName.startsWith("java.") || superclassName.startsWith("javax.") || superclassName.startsWith("android.") || superclassName.startsWith("androidx.")) {
                        subscriberInfoIndex.g = null;
                    }
                }
            }

            // The cache entry below is written only when this list is non-empty.
            subscriberMethods = SubscriberMethodFinder.getMethodsAndRelease(subscriberInfoIndex);

            EventBusException exception;
            // A class without any subscriber method fails registration with EventBusException
            // instead of registering nothing.
            if (((List) subscriberMethods).isEmpty()) {
                exception = new EventBusException("Subscriber " + this.getClass() + " and its super classes have no public methods with the @Subscribe annotation");
                throw exception;
            }

            SubscriberMethodFinder.METHOD_CACHE.put(this.getClass(), subscriberMethods);
        }

        // Subscribing under the bus lock keeps registration of all methods in one step relative to
        // onStop(), which takes the same lock.
        synchronized (eventBus) {
            for (SubscriberMethod subscriberMethod : (List<SubscriberMethod>) subscriberMethods) {
                eventBus.subscribe(this, subscriberMethod);
            }
        }
    }

    @Override
    public final void onStop() {

        // Unregistration runs before super.onStop(), mirroring onStart(), which registers after
        // super.onStart().
        EventBus eventBus = EventBus.getDefault();
        synchronized (eventBus) {
            // The per-subscriber list of event types drives the cleanup; a fragment that was never
            // registered gets only a warning.
            List subscribedEvents = (List) eventBus.typesBySubscriber.get(this);
            if (subscribedEvents != null) {
                for (Object eventType : subscribedEvents) {
                    List subscriptions = (List) eventBus.subscriptionsByEventType.get(eventType);
                    if (subscriptions != null) {
                        int size = subscriptions.size();

                        for (int i = 0; i < size; ++i) {
                            Subscription subscription = (Subscription) subscriptions.get(i);
                            // Matches are removed in place. The index and size are stepped back so
                            // the element that slides into slot i is not skipped. Each match is
                            // marked inactive before removal.
                            if (subscription.subscriber == this) {
                                subscription.active = false;
                                subscriptions.remove(i);
                                --i;
                                --size;
                            }
                        }
                    }
                }

                // Dropping the subscriber's entry means a second onStop() in a row logs the
                // warning instead of scanning again.
                eventBus.typesBySubscriber.remove(this);
            } else {
                eventBus.logger.log(Level.WARNING, "Subscriber to unregister was not registered before: " + this.getClass());
            }
        }
        super.onStop();
    }

    /**
     * Queries MediaStore's external audio collection with no projection, selection or sort order,
     * so every column of every row comes back. The cursor, its "title" and "_data" column indexes
     * and the given list go to SongQueryCoroutine, launched on GlobalScope. Nothing happens
     * without an activity.
     */
    public final void loadSongs(ArrayList list) {
        if (getActivity() != null) {
            Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            ContentResolver contentResolver = requireContext().getContentResolver();
            Cursor cursor;
            if (contentResolver != null) {
                // query() may return null, which leads to the toast below.
                cursor = contentResolver.query(uri, null, null, null, null);
            } else {
                cursor = null;
            }
            if (cursor == null) {
                // onMessageEvent() calls this on a background thread, so the toast is shown on the
                // main thread.
                Context context = requireContext();
                requireActivity().runOnUiThread(() -> Toast.makeText(context, "Something Went Wrong.", Toast.LENGTH_LONG).show());
            } else {
                // getColumnIndex() returns -1 when a column is absent.
                int titleColumn = cursor.getColumnIndex("title");
                int pathColumn = cursor.getColumnIndex("_data");
                Builders.launch(GlobalScope.INSTANCE, null, new SongQueryCoroutine(this, list, cursor, titleColumn, pathColumn, null), 3);
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // onCreateView() sets this again on the next view; a destroyed sheet is not kept
        // reachable.
        if (common.Globals.songListener == this) {
            common.Globals.songListener = null;
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Adds only a null check on context before the normal attach.
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
    }

    /**
     * Sticky, so a list posted before onStart() registers this fragment is still delivered on
     * registration. ASYNC delivers it on a background thread. A null list is ignored.
     */
    @Subscribe(
            threadMode = ThreadMode.ASYNC,
            sticky = true
    )
    public final void onMessageEvent(ArrayList<Object> songs) {
        // Exceptions from loadSongs() are logged, so they do not reach the EventBus delivery
        // thread.
        if (songs != null) {
            try {
                loadSongs(songs);
            } catch (Exception e) {
                logError(String.valueOf(e.getMessage()));
            }
        }
    }


    public final void showPlayingIcon() {
        // Must only be called after onCreateView() has assigned binding.
        BottomSheetSongBinding binding = this.binding;
        if (binding != null) {
            ((ImageView) binding.ivStop).setVisibility(View.VISIBLE);
            ((ImageView) binding.ivStop).startAnimation(rotateAnimation);
        } else {
            // The Kotlin helper throws UninitializedPropertyAccessException, which reaches the
            // caller here but is caught and logged in hideIcon().
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Stops the rotation and hides the stop icon. Any failure, including a missing binding, is
     * only logged, so callers such as the stop click handler never see it.
     */
    public final void hideIcon() {
        try {
            BottomSheetSongBinding binding = this.binding;
            if (binding != null) {
                ((ImageView) binding.ivStop).clearAnimation();
                ((ImageView) binding.ivStop).setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Exception e) {
            logError(e.getMessage());
        }

    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreference, String key) {

    }

}
