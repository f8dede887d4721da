// Stands in for UMP's ConsentRequestParameters as the banner screen names it.
package v6;

import com.google.android.gms.internal.ads.w1_2;

public class ConsentParams {
    public boolean tagForUnderAgeOfConsent;
    public String adMobAppId;
    public w1_2 debugSettings;
}
