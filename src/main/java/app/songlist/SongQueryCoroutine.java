/*
 * Coroutine body that loads songs from a MediaStore cursor. It hands the cursor, positioned on its
 * first row, to CursorLoadCoroutine with the title and path column indexes, and then closes it. If
 * the songs list is non-empty it runs SongListCoroutine, and finally it posts
 * SongListFragment.showSongList to the main thread. Each nested coroutine runs straight through
 * invoke, with this as its continuation.
 */
package app.songlist;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import coroutines.SuspendLambda;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reads the MediaStore cursor into the fragment's lists off the main thread, then shows them.
 */
public final class SongQueryCoroutine extends SuspendLambda implements Function2 {

    public final SongListFragment fragment;
    public final ArrayList songs;
    public final Cursor cursor;
    public final int titleColumn;
    public final int pathColumn;

    public SongQueryCoroutine(SongListFragment songListFragment, ArrayList arrayList, Cursor cursor, int titleColumn, int pathColumn, Continuation continuation) {
        super(2, continuation);
        this.fragment = songListFragment;
        this.songs = arrayList;
        this.cursor = cursor;
        this.titleColumn = titleColumn;
        this.pathColumn = pathColumn;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SongQueryCoroutine(this.fragment, this.songs, this.cursor, this.titleColumn, this.pathColumn, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SongQueryCoroutine songQueryCoroutine = (SongQueryCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        songQueryCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // CursorLoadCoroutine reads the current row first, so the cursor must sit on one.
        if (cursor.moveToFirst()) {
            // An empty cursor skips loading entirely.
            new CursorLoadCoroutine(titleColumn, pathColumn, cursor, null, fragment).invoke(null, this);
        }
        // The cursor is closed whether or not any row was read and must not be used after this
        // point.
        cursor.close();
        // With no songs, SongListCoroutine is skipped, but the list is still shown.
        if (!songs.isEmpty()) {
            try {
                new SongListCoroutine(songs, new Ref.ObjectRef(), new Ref.ObjectRef(), new Ref.ObjectRef(), fragment, null).invoke(null, this);
            } catch (Exception e) {
                // A failure inside SongListCoroutine is logged and does not stop the list from
                // being shown.
                SongListFragment.logError(String.valueOf(e.getMessage()));
            }
        }
        // Posted because showing the list changes views, which must happen on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> SongListFragment.showSongList(fragment));
        return Unit.INSTANCE;
    }
}
