// Stands in for DataStore's migrations transform lambda.
package w0;

import java.util.List;

public class g_2 {
    public g_2(List tasks, List cleanUps, Object cont) {
    }
}
