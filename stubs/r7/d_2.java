// Stands in for Crashlytics' KeysMap holding the user id.
package r7;

import java.util.Objects;

public class d_2 {
    private String value;

    public synchronized boolean c(String value) {
        if (Objects.equals(this.value, value)) {
            return false;
        }
        this.value = value;
        return true;
    }
}
