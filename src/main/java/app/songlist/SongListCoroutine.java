/*
 * Kotlin suspend block that the coroutine machinery drives through create(), invoke() and
 * invokeSuspend(). create() rebuilds the block around the same list, holders and fragment for each
 * new continuation. invoke() runs that copy directly, so each launch gets its own continuation
 * while sharing the captured objects. An empty song list makes invokeSuspend() return Unit at
 * once.
 */
package app.songlist;

import com.google.android.gms.internal.measurement.g4_2;

import java.util.ArrayList;

import coroutines.SuspendLambda;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block that captures a song list, three Ref.ObjectRef holders and the fragment. The work
 * happens in invokeSuspend().
 */
public final class SongListCoroutine extends SuspendLambda implements Function2 {

    public final ArrayList songs;
    /**
     * Ref.ObjectRef lets these holders be shared by reference with the code that built this block.
     */
    public final Ref.ObjectRef titleRef;
    public final Ref.ObjectRef pathRef;
    public final Ref.ObjectRef durationRef;
    public final SongListFragment fragment;

    public SongListCoroutine(ArrayList arrayList, Ref.ObjectRef titleRef, Ref.ObjectRef pathRef, Ref.ObjectRef durationRef, SongListFragment songListFragment, Continuation continuation) {
        super(2, continuation);
        this.songs = arrayList;
        this.titleRef = titleRef;
        this.pathRef = pathRef;
        this.durationRef = durationRef;
        this.fragment = songListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SongListCoroutine(this.songs, this.titleRef, this.pathRef, this.durationRef, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke() runs a new copy from create() at once and hands back the unit value it returns.
        SongListCoroutine songListCoroutine = (SongListCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        songListCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure() rethrows when the resumed value is a failure result, so a failed
        // resumption never reaches the body.
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = this.songs;
        if (arrayList.size() > 0) {
            g4_2.v(arrayList.get(0));
            throw null;
        }
        return Unit.INSTANCE;
    }
}
