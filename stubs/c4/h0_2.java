// Stands in for an R8 outline called before the channel is created; nothing observable rests on it.
package c4;

public final class h0_2 {
    public static void n() {
    }
}
