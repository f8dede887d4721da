// Stands in for kotlin.Unit, which is final and so cannot be extended.
package y9;

public final class h_2 {
    public static final h_2 a = new h_2();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
