/*
 * Robolectric tests for SongListFragment opened from MainActivity's record fragment, with a fake
 * MediaStore provider supplying two songs; they cover the list, the missing-cursor toast, playing,
 * stopping, the song ending, closing and event-bus registration. setUp registers the provider and
 * gives Robolectric's media player a 60 s duration for the second song before the activity is
 * built. open() clicks the songs button and polls until the adapter exists, and play() taps the
 * second row, then lets 100 ms of looper time pass so playback starts.
 */
package app.songlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;

import eventbus.EventBus;
import eventbus.Subscription;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import quarevo.virtual.instrument.MainActivity;
import quarevo.virtual.instrument.R;
import sound.recorder.widget.ui.fragment.VoiceRecordFragmentVertical;

@RunWith(RobolectricTestRunner.class)
public class SongListTest {
    /** MediaStore with two songs, the second without a title; null when empty is set. */
    public static class Media extends ContentProvider {
        /**
         * Static so the provider instance Robolectric creates and the test share it; setUp resets
         * it to false before each test.
         */
        static boolean empty;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (empty) {
                return null;
            }
            // Column names are MediaStore's _id, title and _data, so the fragment reads them as it
            // would real media rows.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "title", "_data"});
            cursor.addRow(new Object[]{1, "Alpha", "/music/a.mp3"});
            // A null title checks that the list shows an empty string in its place.
            cursor.addRow(new Object[]{2, null, "/music/b.mp3"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private MainActivity activity;
    private VoiceRecordFragmentVertical rec;
    private SongListFragment list;

    @Before
    public void setUp() {
        Media.empty = false;
        // Registers an instance under the "media" authority, which MediaStore content URIs use.
        Robolectric.setupContentProvider(Media.class, "media");
        // Long, because Robolectric's clock leaps about a second per idle while the icon spins.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/music/b.mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        rec = (VoiceRecordFragmentVertical) activity.getSupportFragmentManager().findFragmentById(R.id.recordView);
    }

    private void open() throws InterruptedException {
        rec.requireView().findViewById(R.id.btnSongs).performClick();
        ShadowLooper.idleMainLooper();
        list = (SongListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentFileViewer);
        // Stops once songAdapter is set, or at once when Media.empty is true, the case the toast
        // test covers; at most 300 rounds of 10 ms.
        for (int i = 0; i < 300 && list.songAdapter == null && !Media.empty; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    private void play() throws InterruptedException {
        open();
        // Position 1 is the untitled second song at /music/b.mp3.
        list.binding.listView.performItemClick(null, 1, 2);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /**
     * The adapter lists both titles with an empty string for the null one, and songPaths keeps
     * each file path at the same index.
     */
    @Test
    public void listsDeviceSongs() throws InterruptedException {
        open();
        assertEquals(2, list.binding.listView.getAdapter().getCount());
        assertEquals("Alpha", list.binding.listView.getAdapter().getItem(0));
        assertEquals("", list.binding.listView.getAdapter().getItem(1));
        assertEquals("/music/b.mp3", list.songPaths.get(1));
    }

    @Test
    public void missingCursorShowsMessage() throws InterruptedException {
        Media.empty = true;
        open();
        assertEquals("Something Went Wrong.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The record fragment owns the MediaPlayer that ends up started; both stop icons show and the
     * activity's icon runs panAnim.
     */
    @Test
    public void tappingASongPlaysIt() throws InterruptedException {
        play();
        assertEquals(DataSource.toDataSource("/music/b.mp3"), shadowOf(rec.mediaPlayer).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(rec.mediaPlayer).getState());
        assertTrue(rec.isPlaying);
        assertEquals(View.VISIBLE, list.binding.ivStop.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.ivStop.getVisibility());
        assertSame(activity.panAnim, activity.binding.ivStop.getAnimation());
        assertFalse(activity.panAnim.hasEnded());
    }

    /**
     * Stopping from the list's icon nulls the player, clears isPlaying and hides the stop icon on
     * both screens.
     */
    @Test
    public void stopIconStopsTheSong() throws InterruptedException {
        play();
        list.binding.ivStop.performClick();
        assertNull(rec.mediaPlayer);
        assertFalse(rec.isPlaying);
        assertEquals(View.GONE, activity.binding.ivStop.getVisibility());
        assertEquals(View.GONE, list.binding.ivStop.getVisibility());
    }

    /**
     * Close removes the fragment from the fragmentFileViewer container once the looper idles.
     */
    @Test
    public void closeButtonRemovesTheList() throws InterruptedException {
        open();
        list.binding.btnCLose.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentFileViewer));
    }

    /**
     * 61 s of looper time passes the 60 s duration set in setUp, so completion fires and clears
     * the playing state, both icons and the animation.
     */
    @Test
    public void songEndHidesIconAndStopsIndicator() throws InterruptedException {
        play();
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertFalse(rec.isPlaying);
        assertEquals(View.GONE, list.binding.ivStop.getVisibility());
        assertEquals(View.GONE, activity.binding.ivStop.getVisibility());
        assertNull(activity.binding.ivStop.getAnimation());
    }

    @Test
    public void listIsOnTheBusWhileStarted() throws InterruptedException {
        open();
        EventBus bus = EventBus.getDefault();
        Subscription subscription = null;
        // Scans the subscriptions for the ArrayList event type for the one whose subscriber is
        // this fragment; closing must mark it inactive and drop the fragment from
        // typesBySubscriber.
        for (Subscription each : bus.subscriptionsByEventType.get(ArrayList.class)) {
            subscription = each.subscriber == list ? each : subscription;
        }
        assertNotNull(subscription);
        list.binding.btnCLose.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(subscription.active);
        assertFalse(bus.typesBySubscriber.containsKey(list));
    }
}
