package touch;

/**
 * Tap state kept by TouchListener; doubleTap is true in onTap() for a second tap within 300 ms.
 */
public abstract class TouchTracker {

    public long lastTapTime;
    public boolean doubleTap;

    public abstract void onTap();
}
