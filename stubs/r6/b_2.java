// Stands in for the playing song's player setter, a no-op here (R8 merged it into Play app update's factory class).
package r6;

public final class b_2 {

    public static void o(Object player) {
    }
}
