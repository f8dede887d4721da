// Stands in for the R8-merged class that here is FirebaseRemoteConfigSettings.Builder.
package androidx.emoji2.text;

public final class w_2 {

    /** Fetch timeout in seconds. */
    public long a;
    /** Minimum fetch interval in seconds. */
    public long b;

    public w_2() {
    }

    public w_2(int kind) {
    }
}
