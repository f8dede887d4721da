package v6;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/* Kotlin Intrinsics and ResultKt under their merged short names. */
public final class h_2 {
    public static void n(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void m(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void V(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void j(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean e(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void U(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object v(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
