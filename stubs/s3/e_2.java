// Stands in for Google Mobile Ads' AdRequest.Builder.
package s3;

public class e_2 {
}
