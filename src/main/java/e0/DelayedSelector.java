/*
 * When run, gives the MainActivity a fresh SoundPool for one of six instrument types and loads
 * that type's seven note samples into it. The type number picks a row of SOUNDS, counted from 1,
 * and each returned sound id goes into the activity's soundIds under the note's position. Nothing
 * is played here; the activity plays notes later by looking the ids up in its map.
 */
package e0;

import android.media.SoundPool;

import quarevo.virtual.instrument.MainActivity;
import quarevo.virtual.instrument.R;

/**
 * Builds the SoundPool of an instrument type and loads its seven notes under the keys 0 to 6.
 */
public final class DelayedSelector implements Runnable {

    // Types 1 PekingSlendro, 2 BarungSlendro, 3 DemungSlendro, 4 PekingPelog, 5 BarungPelog, 6 DemungPelog.
    public static final int[][] SOUNDS = {
            {R.raw.peking_slendro_1, R.raw.peking_slendro_2, R.raw.peking_slendro_3, R.raw.peking_slendro_4,
                    R.raw.peking_slendro_5, R.raw.peking_slendro_6, R.raw.peking_slendro_7},
            {R.raw.barung_slendro_1, R.raw.barung_slendro_2, R.raw.barung_slendro_3, R.raw.barung_slendro_4,
                    R.raw.barung_slendro_5, R.raw.barung_slendro_6, R.raw.barung_slendro_7},
            {R.raw.demung_slendro_1, R.raw.demung_slendro_2, R.raw.demung_slendro_3, R.raw.demung_slendro_4,
                    R.raw.demung_slendro_5, R.raw.demung_slendro_6, R.raw.demung_slendro_7},
            {R.raw.peking_pelog_1, R.raw.peking_pelog_2, R.raw.peking_pelog_3, R.raw.peking_pelog_4,
                    R.raw.peking_pelog_5, R.raw.peking_pelog_6, R.raw.peking_pelog_7},
            {R.raw.barung_pelog_1, R.raw.barung_pelog_2, R.raw.barung_pelog_3, R.raw.barung_pelog_4,
                    R.raw.barung_pelog_5, R.raw.barung_pelog_6, R.raw.barung_pelog_7},
            {R.raw.demung_pelog_1, R.raw.demung_pelog_2, R.raw.demung_pelog_3, R.raw.demung_pelog_4,
                    R.raw.demung_pelog_5, R.raw.demung_pelog_6, R.raw.demung_pelog_7}};

    /**
     * The activity whose soundPool field is replaced and whose soundIds map is cleared and
     * refilled on each run.
     */
    public final MainActivity activity;
    /**
     * Instrument type from 1 to 6; run reads row index - 1, so 0 or any value above 6 throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int index;

    public DelayedSelector(MainActivity activity, int index, int kind) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void run() {
        // Example: type 4 reads row 3, the peking pelog samples.
        int[] sounds = SOUNDS[index - 1];
        // Seven streams, one per note, so all seven notes can ring at the same time.
        SoundPool pool = new SoundPool.Builder().setMaxStreams(7).build();
        activity.soundPool = pool;
        // Clearing the map means no id that belonged to the previous pool stays mapped next to ids
        // of the new one.
        activity.soundIds.clear();
        for (int i = 0; i < sounds.length; i++) {
            // The key is the note's position in the row and the value is the id load returns;
            // loading runs in the background, so a play right after may find the sample not yet
            // ready.
            activity.soundIds.put(i, pool.load(activity, sounds[i], 1));
        }
    }
}
