// Stands in for Google Mobile Ads' AdRequest.
package s3;

public class f_2 {
    public f_2(e_2 builder) {
    }
}
