// Stands in for Google Mobile Ads' AdManagerAdRequest.
package t3;

public class b_2 extends s3.f_2 {
    public b_2(a_2 builder) {
        super(builder);
    }
}
