/*
 * Tests PlayerActivityWidget, which plays the file named by the "filepath" extra through a
 * MediaPlayer. A handler runnable moves the seek bar along with playback, and the activity offers
 * pause and resume, one-second skips, drag seeking, a speed chip and a back button.
 * ShadowMediaPlayer gives the path a 5000 ms duration, so playback has started by the end of
 * setup. Its position then advances with virtual looper time.
 */
package sound.recorder.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import quarevo.virtual.instrument.R;
import sound.recorder.widget.ui.activity.PlayerActivityWidget;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private PlayerActivityWidget player;
    private SeekBar bar;

    @Before
    public void setUp() {
        // MediaInfo(5000, 0) gives a 5000 ms duration and no preparation delay, so prepare
        // completes at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/rec/take.m4a"), new ShadowMediaPlayer.MediaInfo(5000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivityWidget.class)
                .putExtra("filepath", "/rec/take.m4a").putExtra("filename", "take");
        player = Robolectric.buildActivity(PlayerActivityWidget.class, intent).setup().get();
        bar = player.findViewById(R.id.seekBar);
    }

    private State state() {
        return shadowOf(player.mediaPlayer).getState();
    }

    /**
     * Identifies the play button's drawable by the resource it was created from, either the pause
     * or the play icon.
     */
    private int icon() {
        return shadowOf(player.findViewById(R.id.btnPlay).getBackground()).getCreatedFromResId();
    }

    private void click(int id) {
        player.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void opensAndPlaysTheRecordingWhileTheBarFollows() {
        assertEquals("take", ((TextView) player.findViewById(R.id.tvFilename)).getText().toString());
        assertEquals(5000, bar.getMax());
        assertEquals(State.STARTED, state());
        assertEquals(R.drawable.ic_pause_circle, icon());
        // After 2000 ms the bar is at least 2000 and lags the player by under one second. The
        // runnable therefore ticks at least once per second.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertTrue(bar.getProgress() >= 2000);
        assertTrue(player.mediaPlayer.getCurrentPosition() - bar.getProgress() < 1000);
    }

    @Test
    public void playButtonPausesAndResumes() {
        click(R.id.btnPlay);
        assertEquals(State.PAUSED, state());
        assertEquals(R.drawable.ic_play_circle, icon());
        // Pausing must remove the progress runnable, and resuming must post it again.
        assertFalse(player.handler.hasCallbacks(player.runnable));
        click(R.id.btnPlay);
        assertEquals(State.STARTED, state());
        assertEquals(R.drawable.ic_pause_circle, icon());
        assertTrue(player.handler.hasCallbacks(player.runnable));
    }

    @Test
    public void skipAndDragMoveThePositionAndFailuresToast() {
        // Pausing first stops the position drifting between steps. Two forward skips add 2000 and
        // one backward skip removes 1000, so each skip moves 1000 ms on both the player and the
        // bar.
        click(R.id.btnPlay);
        int position = player.mediaPlayer.getCurrentPosition();
        int progress = bar.getProgress();
        click(R.id.btnForward);
        click(R.id.btnForward);
        assertEquals(position + 2000, player.mediaPlayer.getCurrentPosition());
        assertEquals(progress + 2000, bar.getProgress());
        click(R.id.btnBackward);
        assertEquals(position + 1000, player.mediaPlayer.getCurrentPosition());
        assertEquals(progress + 1000, bar.getProgress());
        // fromUser is true, so the listener must seek the player to 3000.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 3000, true);
        ShadowLooper.idleMainLooper();
        assertEquals(3000, player.mediaPlayer.getCurrentPosition());
        // Swaps in a player whose seekTo throws. A skip must toast the exception message as it is,
        // and a drag must toast it with a period added.
        player.mediaPlayer = new MediaPlayer() {
            @Override
            public void seekTo(int msec) {
                throw new IllegalStateException("bad state");
            }
        };
        click(R.id.btnBackward);
        assertEquals("bad state", ShadowToast.getTextOfLatestToast());
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 100, true);
        assertEquals("bad state.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void speedChipCycles() {
        // Starting from 1.0, each click cycles to 1.5, 2.0, 0.5 and back to 1.0.
        String[] labels = {"x 1.5", "x 2.0", "x 0.5", "x 1.0"};
        for (String label : labels) {
            click(R.id.chipSpeed);
            assertEquals(label, ((TextView) player.findViewById(R.id.chipSpeed)).getText().toString());
        }
        assertEquals(1.0f, player.playbackSpeed, 0f);
    }

    @Test
    public void endOfTrackShowsPlayAndStopsTicking() {
        // 6000 ms passes the 5000 ms duration, so completion must restore the play icon and stop
        // the ticking.
        ShadowLooper.idleMainLooper(6000, TimeUnit.MILLISECONDS);
        assertEquals(State.PLAYBACK_COMPLETED, state());
        assertEquals(R.drawable.ic_play_circle, icon());
        assertFalse(player.handler.hasCallbacks(player.runnable));
    }

    @Test
    public void backStopsReleasesAndCloses() {
        // State END means the player was released, not just stopped.
        click(R.id.btnBack);
        assertTrue(player.isFinishing());
        assertEquals(State.END, state());
        assertFalse(player.handler.hasCallbacks(player.runnable));
    }
}
