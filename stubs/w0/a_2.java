// Stands in for DataStore's CorruptionException.
package w0;

import java.io.IOException;

public class a_2 extends IOException {
}
