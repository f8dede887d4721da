/*
 * Wraps one int, set once at construction, as an ads initialization listener.
 */
package app.ui.listeners;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class IntBox implements OnInitializationCompleteListener {

    public final int value;

    public IntBox(final int value) {

        this.value = value;
    }
}
