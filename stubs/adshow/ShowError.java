// Stands in for Google Mobile Ads' AdError.
package adshow;

public class ShowError {
    public final int code;
    public final String message;

    public ShowError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
