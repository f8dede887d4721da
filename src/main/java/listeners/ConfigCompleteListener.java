package listeners;

import android.content.Context;

import o5.OnCompleteListener;
import com.google.gson.Gson;

import o5.p_2;

import quarevo.virtual.instrument.BeforeSplashScreen;

import sound.recorder.widget.model.MenuConfig;

import t8.b_2;

/**
 * When the remote config has been fetched and activated, hands its menu config (JSON under the
 * app's "jsonName") to the splash screen. With no config the splash timer opens the main screen.
 */
public final class ConfigCompleteListener implements OnCompleteListener {

    public final BeforeSplashScreen activity;
    public final b_2 remoteConfig;

    public ConfigCompleteListener(BeforeSplashScreen activity, b_2 remoteConfig, int kind) {
        this.activity = activity;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final void onComplete(p_2 task) {
        if (task.isSuccessful()) {
            String jsonName = activity.getSharedPreferences("recordingWidget", Context.MODE_PRIVATE).getString("jsonName", "");
            String json = remoteConfig.getString(jsonName);
            if (!json.isEmpty()) {
                activity.handleConfig(new Gson().fromJson(json, MenuConfig.class));
            }
        }
    }
}
