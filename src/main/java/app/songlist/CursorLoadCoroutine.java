/*
 * Copies the rows of a media cursor into the fragment's three parallel song lists. Each row adds
 * its title, its file path and an empty placeholder at the same index. invoke() builds a fresh
 * copy through create() and runs invokeSuspend() straight away. The body has no suspension point,
 * so the whole cursor is read in that one call.
 */
package app.songlist;

import android.database.Cursor;

import java.util.ArrayList;

import coroutines.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class CursorLoadCoroutine extends SuspendLambda implements Function2 {

    public final Cursor cursor;
    public final int titleColumn;
    public final int pathColumn;
    public final SongListFragment fragment;

    public CursorLoadCoroutine(int titleColumn, int pathColumn, Cursor cursor, Continuation continuation, SongListFragment songListFragment) {
        super(2, continuation);
        this.cursor = cursor;
        this.titleColumn = titleColumn;
        this.pathColumn = pathColumn;
        this.fragment = songListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Cursor cursor = this.cursor;
        return new CursorLoadCoroutine(this.titleColumn, this.pathColumn, cursor, continuation, this.fragment);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CursorLoadCoroutine cursorLoadCoroutine = (CursorLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cursorLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The loop reads the current row before it moves, so the cursor must already sit on its
        // first row when this starts. The loop ends when moveToNext() finds no further row.
        while (true) {
            Cursor cursor = this.cursor;
            String title = cursor.getString(this.titleColumn);
            String path = "";
            // A null title or path becomes an empty string, so every row yields a non-null entry.
            if (title != null) {
                title = cursor.getString(this.titleColumn);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            } else {
                title = "";
            }
            String rawPath = cursor.getString(this.pathColumn);
            if (rawPath != null) {
                path = cursor.getString(this.pathColumn);
                Intrinsics.checkNotNullExpressionValue(path, "getString(...)");
            }
            ArrayList arrayList = this.fragment.songPaths;
            if (arrayList != null) {
                arrayList.add(path);
            }
            ArrayList arrayList2 = this.fragment.songNames;
            if (arrayList2 != null) {
                arrayList2.add(title);
            }
            ArrayList arrayList3 = this.fragment.songPlaceholders;
            if (arrayList3 != null) {
                arrayList3.add("");
            }
            // Example: two rows with titles "A" and null give songNames ["A", ""] and
            // songPlaceholders ["", ""]. After the second row, moveToNext() returns false and Unit
            // is returned.
            if (!cursor.moveToNext()) {
                return Unit.INSTANCE;
            }
        }
    }
}
