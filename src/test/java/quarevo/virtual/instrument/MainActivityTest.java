/*
 * Drives MainActivity under Robolectric through its selector of instrument types, its note pads,
 * its indicators, the back flow and its background colour. Each test starts from a new activity
 * that is set up and then idled for 100 ms, so that work posted during start-up has run. The
 * chosen type persists in the "tipe" preferences, which lets a second activity built in the same
 * test restore it. Small helpers move the main looper's clock, send touch events and build the
 * expected tint filters.
 */
package quarevo.virtual.instrument;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;

import app.scheduler.TaskScheduler;
import app.songlist.RecordingListFragment;
import sound.recorder.widget.ui.fragment.VoiceRecordFragmentVertical;
import v6.NullChecks;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /**
     * Moves the main looper's clock forward and runs every task that falls due by then.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * The return value tells whether the pad consumed the event; the coordinates do not matter to
     * the pads.
     */
    private static boolean touch(View pad, int action) {
        return pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    /**
     * Equality with a button's filter depends on both the colour and the SRC_IN mode matching.
     */
    private static ColorFilter tint(String color) {
        return new PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    private int savedType() {
        // Returns 0 when no type has been saved yet.
        return main.getSharedPreferences("tipe", 0).getInt("type", 0);
    }

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle(100);
    }

    @Test
    public void firstStartLoadsTypeOneAndHostsRecorder() {
        // With nothing saved, the first start stores type 1, and the seven pads each get a loaded
        // sound id.
        assertEquals(1, savedType());
        assertEquals(7, main.soundIds.size());
        assertNotNull(main.soundIds.get(6));
        // The selected type's button carries one tint and every other button carries the second
        // tint.
        assertEquals(tint("#7db041"), main.binding.btnPekingSlendro.getBackground().getColorFilter());
        assertEquals(tint("#b6c1cf"), main.binding.btnDemungPelog.getBackground().getColorFilter());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.recordView) instanceof VoiceRecordFragmentVertical);
    }

    @Test
    public void padsPlayTheirNoteOncePerPress() {
        ShadowSoundPool pool = shadowOf(main.soundPool);
        assertTrue(touch(main.binding.btn1, MotionEvent.ACTION_DOWN));
        touch(main.binding.btn7, MotionEvent.ACTION_DOWN);
        // Only ACTION_DOWN plays a note; move and up events on btn2 must leave its sound unplayed.
        touch(main.binding.btn2, MotionEvent.ACTION_MOVE);
        touch(main.binding.btn2, MotionEvent.ACTION_UP);
        assertTrue(pool.wasResourcePlayed(R.raw.peking_slendro_1));
        assertTrue(pool.wasResourcePlayed(R.raw.peking_slendro_7));
        assertFalse(pool.wasResourcePlayed(R.raw.peking_slendro_2));
        assertNotNull(main.binding.btn1.getAnimation());

        main.binding.btnBarungPelog.performClick();
        // Switching type loads a new sound set; idling lets the load finish before the pad is
        // pressed.
        idle(100);
        touch(main.binding.btn3, MotionEvent.ACTION_DOWN);
        // Reads main.soundPool again after the switch, so whichever pool is current is checked.
        assertTrue(shadowOf(main.soundPool).wasResourcePlayed(R.raw.barung_pelog_3));
    }

    @Test
    public void chosenTypeIsSavedTintedAndRestored() {
        main.binding.btnDemungPelog.performClick();
        // Choosing this button saves type 6 and moves the selected tint to it.
        assertEquals(6, savedType());
        assertEquals(tint("#7db041"), main.binding.btnDemungPelog.getBackground().getColorFilter());
        assertEquals(tint("#b6c1cf"), main.binding.btnPekingSlendro.getBackground().getColorFilter());
        // Five hex digits are not a valid colour, so parsing the colour throws.
        assertThrows(IllegalArgumentException.class, () -> MainActivity.tintButton(main.binding.btnPekingPelog, "#7db04"));

        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        assertEquals(tint("#7db041"), next.binding.btnDemungPelog.getBackground().getColorFilter());
        // A new activity reads the saved type, so note index 0 plays the first Demung Pelog
        // sample.
        next.playNote(0, null);
        assertTrue(shadowOf(next.soundPool).wasResourcePlayed(R.raw.demung_pelog_1));
    }

    @Test
    public void indicatorsHide() {
        // The 100 ms of setup plus 3800 ms gives 3900 ms, when the indicator is still shown; 100
        // ms more reaches 4000 ms and it is gone.
        idle(3800);
        assertEquals(View.VISIBLE, main.binding.progressCustom.getVisibility());
        idle(100);
        assertEquals(View.GONE, main.binding.progressCustom.getVisibility());

        main.binding.ivStop.setVisibility(View.VISIBLE);
        main.binding.ivStop.startAnimation(main.panAnim);
        // Stopping the pan animation both hides the icon and clears its animation.
        TaskScheduler.instance.stopPanAnim();
        assertEquals(View.GONE, main.binding.ivStop.getVisibility());
        assertNull(main.binding.ivStop.getAnimation());
        main.binding.ivStop.setVisibility(View.VISIBLE);
        // The song-stopped callback, reached through the current-activity reference, hides the
        // icon as well.
        NullChecks.currentActivity.onSongStopped();
        assertEquals(View.GONE, main.binding.ivStop.getVisibility());
    }

    @Test
    public void backClosesRecordingsThenFinishes() {
        FragmentManager fm = main.getSupportFragmentManager();
        main.findViewById(R.id.btnRecordings).performClick();
        // Idling for zero time runs only the tasks already due, which includes the posted fragment
        // transaction.
        idle(0);
        assertTrue(fm.findFragmentById(R.id.fragmentFileViewer) instanceof RecordingListFragment);
        // The first back press only removes the recordings fragment.
        main.onBackPressed();
        idle(0);
        assertNull(fm.findFragmentById(R.id.fragmentFileViewer));
        assertFalse(main.isFinishing());

        // The second back press releases the sound pool, sets RESULT_OK, clears the banner and
        // finishes.
        main.onBackPressed();
        assertNull(main.soundPool);
        assertEquals(Activity.RESULT_OK, shadowOf(main).getResultCode());
        assertTrue(main.isFinishing());
        assertEquals(0, main.binding.bannerID.getChildCount());
        // With the pool released, playing a note fails with a null pointer.
        assertThrows(NullPointerException.class, () -> main.playNote(0, null));
    }

    @Test
    public void backgroundFollowsWidgetSettingOnlyWhileResumed() {
        SharedPreferences widget = main.getSharedPreferences("recordingWidget", 0);
        // commit writes synchronously, so the preference change reaches the activity before the
        // check.
        widget.edit().putInt("backgroundColor", Color.RED).commit();
        assertEquals(Color.RED, ((ColorDrawable) main.binding.root.getBackground()).getColor());
        // After pause, later changes to this setting are no longer applied to the background.
        controller.pause();
        widget.edit().putInt("backgroundColor", Color.BLUE).commit();
        assertEquals(Color.RED, ((ColorDrawable) main.binding.root.getBackground()).getColor());
    }
}
