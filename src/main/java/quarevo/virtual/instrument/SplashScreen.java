/*
 * Configures AppInitializer with five setup values and app info, then runs StartupHelper.prepare.
 * It then either finishes or opens BeforeSplashScreen for a result under request code 1212. When
 * that screen returns success, HomeActivity opens unless the result carries an "exit" extra. The
 * splash then finishes in both cases.
 */
package quarevo.virtual.instrument;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import h6.StartupHelper;

import p9.AppInitializer;

import kotlin.jvm.internal.Intrinsics;

public final class SplashScreen extends BaseActivity {

    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    @Override
    protected void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);

        // Only the BeforeSplashScreen launch made in onCreate uses request code 1212, and -1 is
        // RESULT_OK. Any other code or result leaves the splash open.
        if (request == 1212 && result == -1) {
            // A null result Intent counts as no exit request, so HomeActivity still opens.
            boolean exit = (data != null && data.hasExtra("exit"));

            if (!exit) {
                Intent home = new Intent(SplashScreen.this, HomeActivity.class);
                home.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(home);
            }

            // Finishing in both branches keeps the splash out of the back stack.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Initialization runs before the name check, so it happens even when onCreate finishes the
        // activity at once.
        AppInitializer.instance.configure(
                this, firstSetupValue(), secondSetupValue(), thirdSetupValue(), fourthSetupValue(), fifthSetupValue(), ""

        ).apply();

        AppInitializer.instance.setAppInfo(this, 7, "1.7", getString(R.string.app_name), "quarevo_json",
                "#3700B3", false);

        StartupHelper.prepare(this);

        // Only continue when the app name and package are the expected ones
        if (Intrinsics.areEqual(getString(R.string.app_name), "Quarevo") &&

                Intrinsics.areEqual("quarevo.virtual.instrument", "quarevo.virtual.instrument"))

            startActivityForResult(new Intent(this, BeforeSplashScreen.class), 1212);
        else finish();
    }

}
