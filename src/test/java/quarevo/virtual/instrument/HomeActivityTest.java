/*
 * Drives HomeActivity's buttons under Robolectric and checks the started intents, logs, fragments
 * and toasts they leave behind. Each test starts from a new activity that has been set up fully,
 * and one test also builds a second, stopped instance. The store test installs a browser and turns
 * on activity checks, so that a store intent with no handler fails and the web fallback is taken.
 */
package quarevo.virtual.instrument;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import app.songlist.RecordingListFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @Before
    public void start() {
        // Every test gets a fresh, resumed activity, so the logs and started intents come only
        // from that test's own actions.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
    }

    @Test
    public void creatingHomeLoadsInterstitials() {
        // A load attempt is seen through its failure log line, because under Robolectric the load
        // only reaches its failure callback.
        assertTrue(ShadowLog.getLogsForTag("response").stream().anyMatch(l -> l.msg.startsWith("AdMob Inters Loaded Failed")));
    }

    @Test
    public void storePageOpensInStoreApp() {
        home.findViewById(R.id.btnMoreApps).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals("market://developer?id=Example Studio", store.getDataString());
        // The intent is tied to the store package, so it resolves only when that app is installed.
        assertEquals("com.android.vending", store.getPackage());
    }

    @Test
    public void storePageFallsBackToWebWithoutStoreApp() {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        ShadowPackageManager pm = shadowOf(home.getPackageManager());
        pm.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        pm.addIntentFilterForActivity(browser, web);
        // With checks on, starting the store intent throws because no store app is registered, and
        // the click then opens the https address, which the browser added above can handle.
        shadowOf(home.getApplication()).checkActivities(true);
        home.findViewById(R.id.btnMoreApps).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Example Studio",
                shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void playStartsMainThenShowsInterstitial() {
        assertNotNull(home.appUpdateManager);
        home.findViewById(R.id.btnPlay).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("execute", ShadowLog.getLogsForTag("showInters").get(0).msg);
    }

    @Test
    public void recordingsOpenInHomeOrFailAsMessage() {
        home.findViewById(R.id.btnRecordings).performClick();
        // The fragment transaction is posted, so the looper must run before the fragment can be
        // found.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_file_viewer) instanceof RecordingListFragment);

        // After stop the state has been saved, so adding the fragment fails; the activity shows
        // that failure's message as a toast instead of crashing.
        HomeActivity stopped = Robolectric.buildActivity(HomeActivity.class).setup().pause().stop().get();
        stopped.findViewById(R.id.btnRecordings).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("onSaveInstanceState"));
    }
}
