/*
 * Handles clicks on the home screen, where the action code picks the behaviour: 0 opens the
 * developer's store listing, 1 starts MainActivity and then calls back into the home activity, and
 * any other value swaps a recording list fragment into the file viewer container. A failure in the
 * fragment path shows up as a toast rather than a crash.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import quarevo.virtual.instrument.HomeActivity;
import quarevo.virtual.instrument.MainActivity;
import quarevo.virtual.instrument.R;

import app.songlist.RecordingListFragment;

public final class HomeClickListener implements View.OnClickListener {

    public final HomeActivity activity;
    public final int action;

    public HomeClickListener(HomeActivity activity, int action) {

        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        int action = this.action;

        HomeActivity activity = this.activity;

        switch (action) {
            case 0:
                // Opens the developer page in the Play Store app, or in the browser if that fails.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://developer?id=Example Studio"));
                    // Pinning the package makes startActivity throw ActivityNotFoundException when
                    // the store app is absent, which triggers the web fallback.
                    intent.setPackage("com.android.vending");
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=Example Studio")));
                }
                break;
            case 1:
                activity.startActivity(new Intent(activity, MainActivity.class));
                // This runs as soon as startActivity returns, not once MainActivity is showing,
                // because startActivity only queues the launch.
                activity.afterMainActivityStarted();
                break;
            default:
                try {
                    RecordingListFragment fragment = new RecordingListFragment();
                    FragmentManager manager = activity.getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                    // replace removes any fragment already in the container, so repeated clicks
                    // leave one list rather than a stack of them.
                    transaction.replace(R.id.fragment_file_viewer, fragment, null);
                    transaction.commit();
                } catch (Exception e) {
                    activity.showToast(String.valueOf(e.getMessage()));
                }
                break;
        }
    }
}
