// Stands in for Google Mobile Ads' LoadAdError.
package adcore;

public class LoadError {
    public final Object message;

    public LoadError(String message) {
        this.message = message;
    }
}
