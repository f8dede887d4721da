// Stands in for Play app update's InstallStateUpdatedListener.
package update;

import com.google.android.play.core.install.zza;

public interface InstallStateListener {
    void onStateUpdate(zza state);
}
