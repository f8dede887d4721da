// Stands in for DataStore's migrations transform lambda: the migrations, the clean-up list they fill, the continuation.
package w0;

import java.util.List;

public class g_2 {
    public final List a;
    public final List b;
    public final Object c;

    public g_2(List tasks, List cleanUps, Object cont) {
        this.a = tasks;
        this.b = cleanUps;
        this.c = cont;
    }
}
