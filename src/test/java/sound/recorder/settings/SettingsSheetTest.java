/*
 * Tests BottomSheetSettingsFragment against the "recordingWidget" preferences. The sheet opens
 * expanded and not draggable, shows the saved background colour, animation flag and volume, and
 * writes changes back. It follows later colour changes only while its host is resumed. The @Before
 * method shows a fresh sheet on a resumed activity and keeps the controller so tests can pause and
 * resume it.
 */
package sound.recorder.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingsSheetTest {
    private ActivityController<AppCompatActivity> controller;
    private SharedPreferences prefs;
    private BottomSheetSettingsFragment sheet;

    @Before
    public void open() {
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        prefs = controller.get().getSharedPreferences("recordingWidget", Context.MODE_PRIVATE);
        sheet = new BottomSheetSettingsFragment();
        sheet.show(controller.get().getSupportFragmentManager(), "settings");
        ShadowLooper.idleMainLooper();
    }

    /**
     * Reads the colour swatch shown on btnColor. Its background must be a ColorDrawable, or the
     * cast throws.
     */
    private int swatch() {
        return ((ColorDrawable) sheet.binding.btnColor.getBackground()).getColor();
    }

    @Test
    public void opensExpandedWithSavedValues() {
        BottomSheetDialog dialog = (BottomSheetDialog) sheet.getDialog();
        // 3 is BottomSheetBehavior's expanded state.
        assertEquals(3, dialog.getBehavior().getState());
        assertFalse(dialog.getBehavior().isDraggable());
        // With nothing saved, the defaults are white, animation off and volume 100.
        assertEquals(Color.WHITE, swatch());
        assertFalse(sheet.binding.cbAnimation.isChecked());
        assertEquals(100, sheet.binding.seekBar.getProgress());
        // commit writes synchronously and notifies preference listeners. Idling then runs any
        // update they post.
        prefs.edit().putInt("backgroundColor", Color.RED).commit();
        ShadowLooper.idleMainLooper();
        assertEquals(Color.RED, swatch());
    }

    @Test
    public void swatchFollowsOnlyWhileResumed() {
        // A red set while paused leaves the swatch white. After resuming, the next change, green,
        // is shown.
        controller.pause();
        prefs.edit().putInt("backgroundColor", Color.RED).commit();
        ShadowLooper.idleMainLooper();
        assertEquals(Color.WHITE, swatch());
        controller.resume();
        prefs.edit().putInt("backgroundColor", Color.GREEN).commit();
        ShadowLooper.idleMainLooper();
        assertEquals(Color.GREEN, swatch());
    }

    @Test
    public void pickedColourIsSavedAndShown() {
        sheet.binding.layoutBackground.performClick();
        ShadowLooper.idleMainLooper();
        // Item 4 of the colour list is expected to save and show Color.BLUE.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        ShadowLooper.idleMainLooper();
        assertEquals(Color.BLUE, prefs.getInt("backgroundColor", 0));
        assertEquals(Color.BLUE, swatch());
    }

    @Test
    public void animationRowAndBoxKeepPreference() {
        // Clicking the row toggles the box and saves true. Clicking the box itself toggles it
        // back, and reading with a default of true proves false was actually written.
        sheet.binding.rlAnimation.performClick();
        assertTrue(sheet.binding.cbAnimation.isChecked());
        assertTrue(prefs.getBoolean("animation", false));
        sheet.binding.cbAnimation.performClick();
        assertFalse(prefs.getBoolean("animation", true));
    }

    @Test
    public void volumeBarKeepsVolume() {
        // A setProgress made in code, not by the user, must still save the volume.
        sheet.binding.seekBar.setProgress(70);
        assertEquals(70, prefs.getInt("volume", 0));
    }
}
