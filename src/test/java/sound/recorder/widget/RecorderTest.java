/*
 * Tests VoiceRecordFragmentVertical hosted in MainActivity at R.id.recordView. With RECORD_AUDIO
 * granted, the record button writes a timestamped .m4a file to the external music folder, runs a
 * timer, and leaves a Room row when stopped. Without the permission it requests it instead. Its
 * buttons open the song list, recording list, settings and notes, and the notes button depends on
 * the "showNote" preference. playSong plays at the stored volume until the track ends.
 */
package sound.recorder.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.songlist.RecordingListFragment;
import app.songlist.SongListFragment;
import data.AudioRecord;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import quarevo.virtual.instrument.MainActivity;
import quarevo.virtual.instrument.R;
import sound.recorder.settings.BottomSheetSettingsFragment;
import sound.recorder.settings.NotesSheet;
import sound.recorder.widget.db.AppDatabase;
import sound.recorder.widget.ui.fragment.VoiceRecordFragmentVertical;

@RunWith(RobolectricTestRunner.class)
public class RecorderTest {
    private MainActivity activity;
    private VoiceRecordFragmentVertical rec;

    @Before
    public void setUp() {
        open(true);
    }

    /**
     * Preferences are written before the activity is built so the fragment reads them on creation.
     * A volume of 40 becomes a player volume of 0.4.
     */
    private void open(boolean showNote) {
        RuntimeEnvironment.getApplication().getSharedPreferences("recordingWidget", Context.MODE_PRIVATE)
                .edit().putBoolean("showNote", showNote).putInt("volume", 40).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        rec = (VoiceRecordFragmentVertical) activity.getSupportFragmentManager().findFragmentById(R.id.recordView);
    }

    private void click(int id) {
        rec.requireView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The row is written off the main thread, so this polls up to 300 times, 10 ms apart (about
     * three seconds), until the result is non-empty. Each query runs on a worker thread, and "%"
     * matches every row.
     */
    private static List<AudioRecord> rows(AppDatabase db) throws Exception {
        List<AudioRecord> rows = null;
        for (int i = 0; i < 300 && (rows == null || rows.isEmpty()); i++) {
            Thread.sleep(10);
            rows = Executors.newSingleThreadExecutor().submit(() -> db.getRecordingDao().search("%")).get();
        }
        return rows;
    }

    @Test
    public void recordingLeavesFileAndRow() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click(R.id.btnRecord);
        ShadowMediaRecorder recorder = shadowOf(rec.recorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        String path = recorder.getOutputPath();
        assertEquals(new File(activity.getExternalFilesDir(Environment.DIRECTORY_MUSIC), rec.fileName).getPath(), path);
        // The name has 8 date digits and 6 time digits, for example
        // audio_record_20240101_120000.m4a.
        assertTrue(rec.fileName.matches("audio_record_\\d{8}_\\d{6}\\.m4a"));
        // 2500 ms reads "00:02", so the timer counts whole seconds. The stored duration must match
        // it.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertEquals("00:02", ((TextView) rec.requireView().findViewById(R.id.tvTimer)).getText().toString());
        click(R.id.btnRecord);
        // Stopping must clear the recorder field as well as write the row.
        assertNull(rec.recorder);
        List<AudioRecord> rows = rows(rec.db);
        assertEquals(1, rows.size());
        assertEquals(path, rows.get(0).filePath);
        assertEquals(rec.fileName, rows.get(0).filename);
        assertEquals("00:02", rows.get(0).duration);
    }

    @Test
    public void recordingWithoutPermissionAsksForIt() {
        // With no grant, pressing record must create no recorder and request RECORD_AUDIO.
        click(R.id.btnRecord);
        assertNull(rec.recorder);
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void buttonsOpenTheirScreens() {
        FragmentManager fm = activity.getSupportFragmentManager();
        click(R.id.btnSongs);
        assertTrue(fm.findFragmentById(R.id.fragmentFileViewer) instanceof SongListFragment);
        click(R.id.btnRecordings);
        assertTrue(fm.findFragmentById(R.id.fragmentFileViewer) instanceof RecordingListFragment);
        click(R.id.btnSettings);
        assertTrue(fm.findFragmentByTag("settings") instanceof BottomSheetSettingsFragment);
        click(R.id.btnNote);
        assertTrue(fm.findFragmentByTag("notes") instanceof NotesSheet);
    }

    @Test
    public void noteButtonHiddenUnlessShowNote() {
        open(false);
        assertEquals(View.GONE, rec.requireView().findViewById(R.id.btnNote).getVisibility());
    }

    @Test
    public void playSongPlaysUntilItEnds() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/music/song.mp3"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        rec.playSong("/music/song.mp3");
        ShadowMediaPlayer player = shadowOf(rec.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals(0.4f, player.getLeftVolume(), 0.001f);
        assertTrue(rec.isPlaying);
        // 1100 ms passes the 1000 ms track, and completion must clear isPlaying.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertFalse(rec.isPlaying);
    }

    @Test
    public void playSongFailureShowsMessage() {
        // No media info is registered for this path, so the shadow cannot play it. The test
        // expects isPlaying to stay false and a toast to be shown.
        rec.playSong("/music/missing.mp3");
        assertFalse(rec.isPlaying);
        assertNotNull(ShadowToast.getLatestToast());
    }
}
