// Stands in for Google Mobile Ads' AdLoadCallback.
package loading;

import adcore.LoadError;

public abstract class LoadCallback {
    public void onLoaded(Object ad) {
    }

    public void onFailedToLoad(LoadError error) {
    }
}
