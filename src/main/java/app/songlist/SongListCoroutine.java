package app.songlist;

import com.google.android.gms.internal.measurement.g4_2;

import java.util.ArrayList;

import qa.y_2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

/**
 * Suspend block that captures a song list, three Ref.ObjectRef holders and the fragment. The work
 * happens in o().
 */
public final class SongListCoroutine extends da.g_2 implements ha.p_2 {

    public final ArrayList songs;
    public final Ref.ObjectRef titleRef;
    public final Ref.ObjectRef pathRef;
    public final Ref.ObjectRef durationRef;
    public final SongListFragment fragment;

    public SongListCoroutine(ArrayList arrayList, Ref.ObjectRef titleRef, Ref.ObjectRef pathRef, Ref.ObjectRef durationRef, SongListFragment songListFragment, ba.e_2 continuation) {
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
        Unit unit = Unit.INSTANCE;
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
        return Unit.INSTANCE;
    }
}
