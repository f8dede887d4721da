// Stands in for Firebase's Component: its declared dependencies and published events.
package k7;

import java.util.Set;

public class b_2 {
    public Set c;
    public Set g;
}
