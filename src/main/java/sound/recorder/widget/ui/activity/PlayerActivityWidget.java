/*
 * Prepares a MediaPlayer synchronously from the path in the starting intent and starts playing at
 * once. The play button, speed chip, seek bar and completion are handled by listener objects that
 * call back into the public fields and methods here. A main-thread Handler posts runnable, and
 * updateProgress reposts it every 1000 ms; togglePlayback starts and stops that loop together with
 * the player. If the file cannot be prepared, the error is shown as a toast and the screen closes.
 */
package sound.recorder.widget.ui.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import app.ui.ScreenRunnable;

import databinding.ActivityPlayerBinding;

import java.io.IOException;

import callbacks.PlaybackCompletionListener;
import callbacks.PlayerClickListener;
import callbacks.PlayerSeekListener;

import quarevo.virtual.instrument.R;

/**
 * Plays one recording, given by the extras "filepath" and "filename".
 */
public final class PlayerActivityWidget extends AppCompatActivity {

    public static final int CLASS_INIT = 0;

    public ActivityPlayerBinding binding;
    public MediaPlayer mediaPlayer;
    public Handler handler;
    public ScreenRunnable runnable;
    public float playbackSpeed = 1.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        ((TextView) findViewById(R.id.tvFilename)).setText(getIntent().getStringExtra("filename"));
        binding = new ActivityPlayerBinding(findViewById(R.id.playerRoot), findViewById(R.id.btnPlay), findViewById(R.id.chipSpeed), findViewById(R.id.seekBar));

        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(getIntent().getStringExtra("filepath"));
            // prepare blocks the main thread until the file is ready; a missing or unreadable file
            // ends up in the catch.
            mediaPlayer.prepare();
        } catch (IOException e) {
            showToast(String.valueOf(e.getMessage()));
            // The return ends onCreate early, so no handler or listeners are set up for a player
            // that never prepared.
            finish();
            return;
        }
        // Duration and position are both in milliseconds, so progress maps directly to player
        // time; for example, a 95-second file gives a max of 95000.
        binding.seekBar.setMax(mediaPlayer.getDuration());
        handler = new Handler(Looper.getMainLooper());
        runnable = new ScreenRunnable(1, this);

        findViewById(R.id.btnBack).setOnClickListener(new PlayerClickListener(this, 0));
        binding.btnPlay.setOnClickListener(new PlayerClickListener(this, 1));
        findViewById(R.id.btnForward).setOnClickListener(new PlayerClickListener(this, 2));
        findViewById(R.id.btnBackward).setOnClickListener(new PlayerClickListener(this, 3));
        binding.chipSpeed.setOnClickListener(new PlayerClickListener(this, 4));
        binding.seekBar.setOnSeekBarChangeListener(new PlayerSeekListener(0, this));
        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(0, this));
        // The new player is not playing yet, so this call takes the start branch and playback
        // begins as the screen opens.
        togglePlayback();
    }

    public void togglePlayback() {
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            binding.btnPlay.setBackgroundResource(R.drawable.ic_pause_circle);
            // A delay of 0 runs the first tick on a later pass of the main looper rather than
            // inside this call.
            handler.postDelayed(runnable, 0);
        } else {
            mediaPlayer.pause();
            binding.btnPlay.setBackgroundResource(R.drawable.ic_play_circle);
            // Removing pending posts of runnable ends the loop that updateProgress keeps alive by
            // reposting it.
            handler.removeCallbacks(runnable);
        }
    }

    /** The progress tick: the bar follows the player, once a second. */
    public void updateProgress() {
        // getCurrentPosition is in milliseconds, matching the max taken from getDuration.
        binding.seekBar.setProgress(mediaPlayer.getCurrentPosition());
        handler.postDelayed(runnable, 1000);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The callbacks are removed before the player is stopped and released, so no queued post
        // of runnable runs after the player is gone.
        handler.removeCallbacks(runnable);
        mediaPlayer.stop();
        mediaPlayer.release();
    }
}
