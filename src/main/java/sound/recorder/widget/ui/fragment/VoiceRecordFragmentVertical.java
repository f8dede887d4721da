/*
 * The recorder field doubles as the recording flag: non-null means recording, and toggleRecording
 * and onStop branch on it. While recording, a main-thread ticker feeds the waveform and timer
 * every 100 ms, and stopping saves a row with the name, path, wall-clock time and mm:ss duration
 * through Room on its query executor. Songs arrive through playSong, which replaces any earlier
 * player and shows the playing state on MainActivity and the global song listener. Preferences
 * from AdConfig supply the background color, the note button's visibility and the playback volume.
 */
package sound.recorder.widget.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.room.Room;

import app.songlist.RecordingListFragment;
import app.songlist.SongListFragment;
import app.songlist.SongPlayListener;
import callbacks.PlaybackCompletionListener;
import common.Globals;
import config.AdConfig;
import data.AudioRecord;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import quarevo.virtual.instrument.MainActivity;
import quarevo.virtual.instrument.R;

import sound.recorder.settings.BottomSheetSettingsFragment;
import sound.recorder.settings.NotesSheet;
import sound.recorder.widget.db.AppDatabase;
import sound.recorder.widget.tools.RecorderWaveformView;

/**
 * The voice recorder: records the microphone into the app's music folder, draws the level, and
 * opens the song list, the recordings list, the settings sheet and the notes sheet. It also plays
 * the songs picked in the song list.
 */
public class VoiceRecordFragmentVertical extends Fragment implements SongPlayListener {
    public static final int CLASS_INIT = 0;
    /**
     * The current song's player; playSong releases the previous one before creating another, and
     * onDestroy releases the last one.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Set to true when a song starts, and read each time the song list is opened.
     */
    public boolean isPlaying;
    public boolean isPaused;
    /**
     * Non-null only between a successful start and stopRecording.
     */
    public MediaRecorder recorder;
    public String fileName;
    public String filePath;
    /**
     * elapsedRealtime at the start, in ms; unlike wall-clock time it is not changed when the user
     * sets the clock, so the timer stays correct.
     */
    public long startTime;
    public AppDatabase db;
    public SharedPreferences prefs;
    public Button btnRecord;
    public TextView tvTimer;
    public RecorderWaveformView waveformView;
    /**
     * Bound to the main looper, so the ticker runs on the UI thread, where it may touch views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Every 100 ms while recording: the level goes to the waveform and the timer moves. */
    public final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // getMaxAmplitude returns the peak since the previous call, so each tick draws the
            // loudest sample of the last 100 ms.
            waveformView.addAmplitude(recorder.getMaxAmplitude());
            tvTimer.setText(elapsed());
            // Reposting itself keeps the loop running until removeCallbacks in stopRecording ends
            // it.
            handler.postDelayed(this, 100L);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_voice_record, container, false);
        // llRecordBackground and showNote are the keys AppInitializer.setAppInfo writes into this
        // preferences file.
        prefs = new AdConfig(requireContext()).getSharedPref();
        // A new Room database object is built each time the view is created; build does not open
        // the file, which first happens on a query.
        db = Room.databaseBuilder(requireContext().getApplicationContext(), AppDatabase.class, "audioRecords").build();
        String background = prefs.getString("llRecordBackground", null);
        // Null means no color was saved, so the layout's own background stays; a saved string that
        // is not a valid color makes parseColor throw IllegalArgumentException.
        if (background != null) {
            view.setBackgroundColor(Color.parseColor(background));
        }
        btnRecord = view.findViewById(R.id.btnRecord);
        tvTimer = view.findViewById(R.id.tvTimer);
        waveformView = view.findViewById(R.id.waveformView);
        btnRecord.setOnClickListener(v -> toggleRecording());
        // isPlaying is read when the button is pressed, so the list gets the state at that moment,
        // and this fragment is passed in as its SongPlayListener.
        view.findViewById(R.id.btnSongs).setOnClickListener(v -> openFileViewer(new SongListFragment(isPlaying, this)));
        view.findViewById(R.id.btnRecordings).setOnClickListener(v -> openFileViewer(new RecordingListFragment()));
        view.findViewById(R.id.btnSettings).setOnClickListener(v -> new BottomSheetSettingsFragment().show(requireActivity().getSupportFragmentManager(), "settings"));
        View btnNote = view.findViewById(R.id.btnNote);
        // The note button shows only when showNote was saved as true; with no saved value it stays
        // hidden.
        btnNote.setVisibility(prefs.getBoolean("showNote", false) ? View.VISIBLE : View.GONE);
        btnNote.setOnClickListener(v -> new NotesSheet().show(requireActivity().getSupportFragmentManager(), "notes"));
        return view;
    }

    /** Shows a screen in the activity's file viewer container. */
    public void openFileViewer(Fragment fragment) {
        // replace first removes whatever fragment is in the container, so the song list and the
        // recordings list take turns in it; commit runs the change on a later pass of the main
        // thread.
        requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragmentFileViewer, fragment).commit();
    }

    public void toggleRecording() {
        // A live recorder means this press stops it; otherwise the permission state decides
        // between asking for it and starting.
        if (recorder != null) {
            stopRecording();
        } else if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // The result callback starts recording when the first result is a grant, whatever the
            // request code.
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);
        } else {
            startRecording();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array means the request was interrupted, so nothing starts.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startRecording();
        }
    }

    public void startRecording() {
        // The app's own external music folder, which needs no storage permission on current
        // platform versions.
        File dir = requireContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        // The pattern puts year, month and day before hour, minute and second, so names sort by
        // start time, and Locale.US keeps the digits Latin; two starts within the same second
        // produce the same name.
        fileName = "audio_record_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".m4a";
        filePath = new File(dir, fileName).getPath();
        recorder = new MediaRecorder();
        try {
            // The calls follow the order MediaRecorder requires: source, then format, then encoder
            // and rate, then the output file, then prepare and start; reordering them throws
            // IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioSamplingRate(44100);
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // Any failure releases the half-built recorder and resets the field to null, so the
            // next press tries a fresh start instead of a stop.
            recorder.release();
            recorder = null;
            showMessage(getActivity(), String.valueOf(e.getMessage()));
            return;
        }
        // The clock, button text and ticker change only after start succeeds, so a failed start
        // leaves them untouched.
        startTime = SystemClock.elapsedRealtime();
        btnRecord.setText(R.string.rec_stop);
        handler.post(ticker);
    }

    /** Stops the recorder and saves the file as a row, off the main thread. */
    public void stopRecording() {
        // The ticker is stopped first, so no tick reads an amplitude from a recorder that is about
        // to be released.
        handler.removeCallbacks(ticker);
        try {
            // stop throws RuntimeException when no valid audio was captured, for example right
            // after start; the error is shown, and the release and save below still run.
            recorder.stop();
        } catch (RuntimeException e) {
            showMessage(getActivity(), String.valueOf(e.getMessage()));
        }
        recorder.release();
        recorder = null;
        btnRecord.setText(R.string.rec_record);
        // duration is the mm:ss text at the moment of stopping, while the timestamp is wall-clock
        // milliseconds.
        AudioRecord record = new AudioRecord(fileName, filePath, System.currentTimeMillis(), elapsed());
        // A local copy makes the background insert use this database even if the field changes
        // before it runs; Room rejects main-thread queries by default, so the insert goes to its
        // query executor.
        AppDatabase database = db;
        database.getQueryExecutor().execute(() -> database.getRecordingDao().insert(record));
    }

    /** Time since the recording started, as mm:ss. */
    public String elapsed() {
        // Whole seconds, rounded down; for example, 125400 ms gives 125 s, shown as 02:05, and
        // past 99 minutes the minutes field grows to three digits.
        long seconds = (SystemClock.elapsedRealtime() - startTime) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public void playSong(String path) {
        try {
            // The previous player is released first, so this fragment never keeps two players at
            // once.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            // Completion action 1 reports back to this fragment.
            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(1, this));
            // prepare reads the file synchronously on the main thread; a bad path or file throws
            // into the catch below.
            mediaPlayer.prepare();
            // Volume is stored as a percent; for example, 60 gives 0.6 on both channels, and with
            // no saved value playback is at full volume.
            float volume = prefs.getInt("volume", 100) / 100f;
            mediaPlayer.setVolume(volume, volume);
            mediaPlayer.start();
            isPlaying = true;
            r6.b_2.o(mediaPlayer);
            // The stop icon and its pan animation appear only when the host is MainActivity; other
            // hosts still play the song.
            if (getActivity() instanceof MainActivity) {
                MainActivity main = (MainActivity) getActivity();
                main.binding.ivStop.setVisibility(View.VISIBLE);
                main.binding.ivStop.startAnimation(main.panAnim);
            }
            // songListener is null when no screen has registered one, and the icon step is then
            // skipped.
            if (Globals.songListener != null) {
                Globals.songListener.showPlayingIcon();
            }
        } catch (Exception e) {
            // Any setup failure is reported as a short toast and is not rethrown.
            showMessage(getActivity(), String.valueOf(e.getMessage()));
        }
    }

    public void showMessage(Context context, String message) {
        // getActivity is null once the fragment is detached, so messages from late callbacks are
        // dropped instead of crashing.
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // A recording still running when the fragment stops is stopped and saved, so the file is
        // finalized and listed even without a press on stop.
        if (recorder != null) {
            stopRecording();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A song keeps playing after onStop and is only released when the fragment is destroyed.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
