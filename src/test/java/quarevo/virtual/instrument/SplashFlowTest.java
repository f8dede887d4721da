/*
 * Robolectric tests of the launch path. SplashScreen stores ids and display settings in the
 * "recordingWidget" preferences and starts BeforeSplashScreen for a result. BeforeSplashScreen
 * shows its title, stores app and ad info, and binds a task to its lifecycle. Later it either
 * toasts and forwards to MainActivity after about three seconds, or lets handleConfig turn a
 * MenuConfig into a MainActivity start or a non-cancelable dialog. All timing runs on the paused
 * main looper in virtual time. One piece of state outlives a test: the config values activated
 * through the "remoteConfig" system property, so the maintenance test resets them before it ends.
 */
package quarevo.virtual.instrument;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import gmstasks.TaskOnStopCallback;
import sound.recorder.widget.model.MenuConfig;
import gmstasks.SupportLifecycleFragmentImpl;

@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {

    /**
     * Reads the preferences file the activities write. Mode 0 is Context.MODE_PRIVATE.
     */
    private static SharedPreferences prefs(Activity a) {
        return a.getSharedPreferences("recordingWidget", 0);
    }

    /**
     * Advances the paused main looper by ms of virtual time and runs every task due by then, so
     * posted delays fire without real waiting.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Allows 200 ms for a posted start, then expects that start to be MainActivity and the splash
     * to be finishing. If nothing was started, getNextStartedActivity returns null and the check
     * fails with an exception.
     */
    private static void assertOpensMain(BeforeSplashScreen a) {
        idle(200);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void launchStoresIdsAndOpensSdkSplashForResult() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        SharedPreferences p = prefs(splash);
        assertEquals(splash.admobId, p.getString("admobId", null));
        assertEquals(splash.interstitialId, p.getString("interstitialIdName", null));
        assertEquals("1.7", p.getString("versionName", null));
        assertEquals("#3700B3", p.getString("llRecordBackground", null));
        // The shadow pops each queued start as it is read, so a second call here would see the
        // next start, not this one.
        ShadowActivity.IntentForResult next = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(BeforeSplashScreen.class.getName(), next.intent.getComponent().getClassName());
        // The test expects this exact request code. The back-result test replays results through
        // the same intent.
        assertEquals(1212, next.requestCode);
        assertFalse(splash.isFinishing());
    }

    @Test
    public void mainScreenBackResultReachesSplashAndRoutesHomeOrExit() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent request = shadowOf(splash).getNextStartedActivityForResult().intent;
        // A cancelled result carrying no data must leave SplashScreen open.
        shadowOf(splash).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertFalse(splash.isFinishing());

        // BeforeSplashScreen is built from the captured request intent, so it sees the same extras
        // SplashScreen sent.
        BeforeSplashScreen sdk = Robolectric.buildActivity(BeforeSplashScreen.class, request).setup().get();
        // 3200 ms passes the three-second timer, which fires at 3000 ms in
        // afterThreeSecondsToastsAndOpensMain.
        idle(3200);
        Intent open = shadowOf(sdk).getNextStartedActivity();
        // With FLAG_ACTIVITY_FORWARD_RESULT, the result MainActivity sets goes to SplashScreen,
        // which made the original request, rather than to BeforeSplashScreen.
        assertTrue((open.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        main.onBackPressed();
        // The system hands the forwarded result to the activity that asked for it.
        shadowOf(splash).receiveResult(request, shadowOf(main).getResultCode(), shadowOf(main).getResultIntent());
        // After a back press in MainActivity, SplashScreen must open HomeActivity with no
        // animation and then finish.
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NO_ANIMATION) != 0);
        assertTrue(splash.isFinishing());

        SplashScreen exit = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The fresh SplashScreen queued its own BeforeSplashScreen start while launching. Clearing
        // that queue means the null check at the end only covers how the result is handled.
        shadowOf(exit).clearNextStartedActivities();
        // RESULT_OK with the boolean extra "exit" set to true must finish the activity and start
        // nothing.
        shadowOf(exit).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("exit", true));
        assertTrue(exit.isFinishing());
        assertNull(shadowOf(exit).getNextStartedActivity());
    }

    @Test
    public void sdkSplashShowsTitleStoresInfoAndStartsRemoteConfig() {
        BeforeSplashScreen a = Robolectric.buildActivity(BeforeSplashScreen.class).setup().get();
        TextView title = a.findViewById(R.id.tvTitle);
        // BeforeSplashScreen stores "1.9" under "versionCode", a different key from the
        // "versionName" that SplashScreen stores.
        assertEquals("Quarevo\nv 1.9", title.getText().toString());
        // The title's parent must have a ColorDrawable background, or the cast throws.
        assertEquals(Color.parseColor("#303082"), ((ColorDrawable) ((View) title.getParent()).getBackground()).getColor());
        SharedPreferences p = prefs(a);
        assertTrue(p.getBoolean("fanEnable", false));
        assertEquals(a.fanBannerId, p.getString("fanBannerId", null));
        assertEquals("1.9", p.getString("versionCode", null));
        assertEquals("Quarevo", p.getString("appName", null));
        // A TaskOnStopCallback registered in this lifecycle fragment shows that a task was bound
        // to the activity while it started up.
        SupportLifecycleFragmentImpl lifecycle = (SupportLifecycleFragmentImpl) a.getSupportFragmentManager().findFragmentByTag("SupportLifecycleFragmentImpl");
        assertNotNull(lifecycle.getCallbackOrNull(TaskOnStopCallback.class, "TaskOnStopCallback"));
    }

    @Test
    public void afterThreeSecondsToastsAndOpensMain() {
        BeforeSplashScreen a = Robolectric.buildActivity(BeforeSplashScreen.class).setup().get();
        // Nothing happens at 2900 ms. At 3000 ms the toast appears but no activity has started
        // yet; assertOpensMain then gives the start another 200 ms.
        idle(2900);
        assertNull(ShadowToast.getTextOfLatestToast());
        idle(100);
        assertEquals("Service Error", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertOpensMain(a);
    }

    @Test
    public void remoteMaintenanceConfigShowsExitDialog() throws Exception {
        File file = File.createTempFile("menu", ".json");
        // The file holds nested JSON: the key quarevo_json maps to a string that is itself JSON,
        // with showDialog and maintenance set to true.
        Files.writeString(file.toPath(), "{\"quarevo_json\": \"{\\\"showDialog\\\":true,\\\"maintenance\\\":true}\"}");
        System.setProperty("remoteConfig", file.getPath());
        try {
            // A SplashScreen runs first, as on a real launch, before BeforeSplashScreen reads the
            // config.
            Robolectric.buildActivity(SplashScreen.class).setup();
            BeforeSplashScreen a = Robolectric.buildActivity(BeforeSplashScreen.class).setup().get();
            // idle(0) runs only tasks that are already due. A dialog seen here therefore comes
            // from the config, not from the three-second timer.
            idle(0);
            assertEquals("Exit", ((TextView) shown().findViewById(R.id.btn_primary)).getText().toString());
            // The handled config stops the splash timer: no error toast and no main screen under the dialog.
            shadowOf(a).clearNextStartedActivities();
            idle(3200);
            assertNull(ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(a).getNextStartedActivity());
        } finally {
            // Active values outlive the activity, as on a device: activate an empty config for the tests after this one.
            Files.writeString(file.toPath(), "{}");
            // A new BeforeSplashScreen fetches and activates the "{}" file. The property is
            // cleared only after that, so later tests start with no active values.
            Robolectric.buildActivity(BeforeSplashScreen.class).setup();
            System.clearProperty("remoteConfig");
        }
    }

    /**
     * Boxed parameters let a test pass null, as the first case at 168 does for showDialog.
     */
    private static MenuConfig config(Boolean show, Boolean maintenance, Boolean force, Integer version) {
        MenuConfig c = new MenuConfig();
        c.showDialog = show;
        c.maintenance = maintenance;
        c.forceUpdate = force;
        c.versionCode = version;
        return c;
    }

    /**
     * assertOpensMain idles only 200 ms, far less than the 3000 ms timer. Any start it sees after
     * handleConfig therefore comes from the config.
     */
    private static BeforeSplashScreen handled(MenuConfig c) {
        BeforeSplashScreen a = Robolectric.buildActivity(BeforeSplashScreen.class).setup().get();
        a.handleConfig(c);
        return a;
    }

    /**
     * The most recent dialog must be showing and not cancelable. It is returned so the caller can
     * inspect its buttons and text.
     */
    private static Dialog shown() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertFalse(shadowOf(d).isCancelable());
        return d;
    }

    @Test
    public void menuConfigOpensMainOrShowsDialogs() {
        // With showDialog null, MainActivity opens even when maintenance and forceUpdate are true.
        // With showDialog true, versionCode 9 opens MainActivity whether or not the update is
        // forced, while 10 shows a dialog (cases below). The version threshold therefore lies
        // between 9 and 10.
        assertOpensMain(handled(config(null, true, true, 99)));
        assertOpensMain(handled(config(true, false, true, 9)));
        assertOpensMain(handled(config(true, false, false, 9)));

        // Maintenance shows its dialog even with versionCode 1. Its only button is "Exit", and
        // pressing it finishes the activity.
        BeforeSplashScreen closing = handled(config(true, true, false, 1));
        Dialog maintenance = shown();
        assertEquals("Exit", ((TextView) maintenance.findViewById(R.id.btn_primary)).getText().toString());
        assertEquals(View.GONE, maintenance.findViewById(R.id.btn_cancel).getVisibility());
        maintenance.findViewById(R.id.btn_primary).performClick();
        assertTrue(closing.isFinishing());

        // A forced update hides the cancel button and shows the dialog_msg_update_app text.
        handled(config(true, false, true, 10));
        Dialog forced = shown();
        assertEquals(View.GONE, forced.findViewById(R.id.btn_cancel).getVisibility());
        assertEquals(forced.getContext().getString(R.string.dialog_msg_update_app),
                ((TextView) forced.findViewById(R.id.tv_message)).getText().toString());

        // An optional update keeps the cancel button. Pressing it dismisses the dialog and then
        // opens MainActivity.
        BeforeSplashScreen optional = handled(config(true, false, false, 10));
        Dialog d = shown();
        assertEquals(View.VISIBLE, d.findViewById(R.id.btn_cancel).getVisibility());
        d.findViewById(R.id.btn_cancel).performClick();
        assertFalse(d.isShowing());
        assertOpensMain(optional);
    }
}
