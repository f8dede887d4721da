package app.songlist;

import com.google.android.gms.internal.measurement.g4_2;

import java.util.ArrayList;

import qa.y_2;
import kotlin.ResultKt;

/**
 * Suspend block that captures a song list, three ia.n_2 holders and the fragment. The work happens
 * in o().
 */
public final class SongListCoroutine extends da.g_2 implements ha.p_2 {

    public final ArrayList songs;
    public final ia.n_2 titleRef;
    public final ia.n_2 pathRef;
    public final ia.n_2 durationRef;
    public final SongListFragment fragment;

    public SongListCoroutine(ArrayList arrayList, ia.n_2 titleRef, ia.n_2 pathRef, ia.n_2 durationRef, SongListFragment songListFragment, ba.e_2 continuation) {
        super(2, continuation);
        this.songs = arrayList;
        this.titleRef = titleRef;
        this.pathRef = pathRef;
        this.durationRef = durationRef;
        this.fragment = songListFragment;
    }

    @Override
    public final ba.e_2 a(Object obj, ba.e_2 continuation) {
        // Builds a fresh instance bound to the new continuation. The captured fields are shared
        // with the original.
        return new SongListCoroutine(this.songs, this.titleRef, this.pathRef, this.durationRef, this.fragment, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // g() runs a new copy from a() at once and hands back the unit value it returns.
        SongListCoroutine songListCoroutine = (SongListCoroutine) a((y_2) obj, (ba.e_2) obj2);
        y9.h_2 unit = y9.h_2.a;
        songListCoroutine.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = this.songs;
        if (arrayList.size() > 0) {
            g4_2.v(arrayList.get(0));
            throw null;
        }
        return y9.h_2.a;
    }
}
