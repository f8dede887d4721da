package listeners;

import android.content.Context;

import gmstasks.OnCompleteListener;
import com.google.gson.Gson;

import gmstasks.TaskImpl;

import quarevo.virtual.instrument.BeforeSplashScreen;

import sound.recorder.widget.model.MenuConfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * When the remote config has been fetched and activated, hands its menu config (JSON under the
 * app's "jsonName") to the splash screen. With no config the splash timer opens the main screen.
 */
public final class ConfigCompleteListener implements OnCompleteListener {

    public final BeforeSplashScreen activity;
    public final FirebaseRemoteConfig remoteConfig;

    public ConfigCompleteListener(BeforeSplashScreen activity, FirebaseRemoteConfig remoteConfig, int kind) {
        this.activity = activity;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final void onComplete(TaskImpl task) {
        if (task.isSuccessful()) {
            String jsonName = activity.getSharedPreferences("recordingWidget", Context.MODE_PRIVATE).getString("jsonName", "");
            String json = remoteConfig.getString(jsonName);
            if (!json.isEmpty()) {
                activity.handleConfig(new Gson().fromJson(json, MenuConfig.class));
            }
        }
    }
}
