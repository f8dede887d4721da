// Stands in for UMP's ConsentRequestParameters as the banner screen names it.
package v6;

import com.google.android.ump.ConsentDebugSettings;

public class ConsentParams {
    public boolean tagForUnderAgeOfConsent;
    public String adMobAppId;
    public ConsentDebugSettings debugSettings;
}
