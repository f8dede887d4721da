// Stands in for DataStore's migrations transform lambda: the migrations, the clean-up list they fill, the continuation.
package w0;

import java.util.List;

public class g_2 {
    public final List tasks;
    public final List cleanUps;
    public final Object continuation;

    public g_2(List tasks, List cleanUps, Object continuation) {
        this.tasks = tasks;
        this.cleanUps = cleanUps;
        this.continuation = continuation;
    }
}
