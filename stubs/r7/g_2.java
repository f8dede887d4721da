// Stands in for Crashlytics' MetaDataStore.
package r7;

public class g_2 {
    public g_2(u7.b_2 fileStore) {
    }
}
