// Stands in for androidx.core ResourcesCompat's private scratch TypedValue holder.
package e0;

public final class q_2 {
    public static final ThreadLocal a = new ThreadLocal();
}
