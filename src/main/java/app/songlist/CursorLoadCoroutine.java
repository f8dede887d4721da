package app.songlist;

import android.database.Cursor;

import java.util.ArrayList;

import qa.y_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Copies the cursor rows into the fragment's three parallel lists, one entry per list per row.
 */
public final class CursorLoadCoroutine extends da.g_2 implements ha.p_2 {

    public final Cursor cursor;
    public final int titleColumn;
    public final int pathColumn;
    public final SongListFragment fragment;

    public CursorLoadCoroutine(int titleColumn, int pathColumn, Cursor cursor, ba.e_2 continuation, SongListFragment songListFragment) {
        super(2, continuation);
        this.cursor = cursor;
        this.titleColumn = titleColumn;
        this.pathColumn = pathColumn;
        this.fragment = songListFragment;
    }

    @Override
    public final ba.e_2 a(Object obj, ba.e_2 continuation) {
        Cursor cursor = this.cursor;
        return new CursorLoadCoroutine(this.titleColumn, this.pathColumn, cursor, continuation, this.fragment);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        CursorLoadCoroutine cursorLoadCoroutine = (CursorLoadCoroutine) a((y_2) obj, (ba.e_2) obj2);
        Unit unit = Unit.INSTANCE;
        cursorLoadCoroutine.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The current row is read before moveToNext(). The cursor must therefore already sit on a
        // valid row, otherwise getString fails on the first pass.
        while (true) {
            Cursor cursor = this.cursor;
            String title = cursor.getString(this.titleColumn);
            String path = "";
            // A null title or path is stored as an empty string, so the lists never hold null.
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
            // Each row adds to all three lists together, which keeps index i aligned across them.
            // A null list is skipped, and then the lists no longer line up.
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
            // Returns after the last row. The cursor is left open here.
            if (!cursor.moveToNext()) {
                return Unit.INSTANCE;
            }
        }
    }
}
