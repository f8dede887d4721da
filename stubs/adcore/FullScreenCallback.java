// Stands in for Google Mobile Ads' FullScreenContentCallback.
package adcore;

import adshow.ShowError;

public abstract class FullScreenCallback {
    public void onClicked() {
    }

    public void onDismissed() {
    }

    public void onFailedToShow(ShowError error) {
    }

    public void onImpression() {
    }

    public void onShown() {
    }
}
