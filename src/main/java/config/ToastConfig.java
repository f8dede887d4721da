package config;

// Toast style shared by the app's alerts.
public final class ToastConfig {
    public static int style = 0;
}
