// Stands in for kotlin.coroutines.Continuation (the part the inlined coroutine code calls).
package ba;

public interface e_2 {
    j_2 getContext();
}
