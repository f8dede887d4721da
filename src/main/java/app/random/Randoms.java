package app.random;

import platformrandom.PlatformRandomSource;
import sdk.SdkInfo;

public abstract class Randoms {
    public static final RandomFactory factory = new RandomFactory();
    public static final RandomSource instance;

    static {
        // The thread-local holder is only used when the API level is known to be below 34.
        Integer num = SdkInfo.apiLevel;
        // A null API level counts as 34 or above and selects the platform source.
        instance = (num == null || num.intValue() >= 34) ? new PlatformRandomSource() : new RandomHolder();
    }
}
