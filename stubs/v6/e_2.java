// Stands in for UMP's ConsentRequestParameters.
package v6;

public class e_2 {
    public boolean a;
    public String b;
    public com.google.android.gms.internal.ads.w1_2 c;
}
