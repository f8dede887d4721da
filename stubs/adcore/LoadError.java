// Stands in for Google Mobile Ads' LoadAdError.
package adcore;

public class LoadError {
    public final int code;
    public final Object message;
    public final String domain;

    public LoadError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
