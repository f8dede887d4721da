// Stands in for Google Mobile Ads' AdError.
package adshow;

public class ShowError {
}
