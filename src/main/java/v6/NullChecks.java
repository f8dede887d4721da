/*
 * Thin static wrappers that pass each call straight to Kotlin's Intrinsics, so Java code gets the
 * same null checks and null-safe equality Kotlin code uses.
 */
package v6;

import callbacks.SongStateListener;
import kotlin.jvm.internal.Intrinsics;

/* Kotlin Intrinsics under readable names, plus the song-state listener slot. */
public final class NullChecks {
    /**
     * Shared static slot, null until some caller assigns it; every reader sees whichever listener
     * was stored last.
     */
    public static SongStateListener currentActivity;

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void failUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void requireNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
