// Stands in for kotlinx.coroutines.internal REUSABLE_CLAIMED symbol.
package va;

public final class a_2 {
    public static final Object d = new Object();
}
