// Stands in for Google Mobile Ads' AdManagerAdRequest.Builder.
package t3;

public class a_2 extends s3.e_2 {
}
