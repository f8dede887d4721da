// Stands in for Firebase's RestrictedPublisher: the allowed event types and the publisher it wraps.
package k7;

import java.util.Set;

public class s_2 implements f8.b_2 {
    public final Set a;
    public final f8.b_2 b;

    public s_2(Set a, f8.b_2 b) {
        this.a = a;
        this.b = b;
    }
}
