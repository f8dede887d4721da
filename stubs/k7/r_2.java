// Stands in for Firebase's Qualified: a key that equals another for the same class.
package k7;

public class r_2 {
    private final Class type;

    private r_2(Class type) {
        this.type = type;
    }

    public static r_2 a(Class type) {
        return new r_2(type);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof r_2 && ((r_2) o).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
