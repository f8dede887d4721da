/*
 * Base for the app's fragments. Subclasses build their view by overriding the two-argument
 * onCreateView, to which the framework's three-argument version delegates. Its helpers log under
 * the tag "response", show short toasts, and open the app's store page, falling back to the web
 * page.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import alert.AlertUtils;

/**
 * Base of the app's fragments: ad callback state, logging, toasts and the store page.
 */
public class BaseFragment extends Fragment {
    public static final int BASE_MODE = 0;
    public final String logTag = "GDPR_App";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The saved state is dropped here, so a subclass that needs it must override this
        // three-argument form instead.
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /**
     * Appends " - " to each message. Toast failures are logged through here too.
     */
    public final void logMessage(String message) {
        Log.d("response", message + " - ");
    }

    public final void onInterstitialLoadFailed() {
    }

    public final void showToast(String message) {
        showToast(getContext(), message);
    }

    public final void showToast(Context context, String message) {
        // getContext() is null while the fragment is detached, so the toast is skipped.
        if (context == null) {
            return;
        }
        try {
            // A period is appended, so "Saved" shows as "Saved.". Any exception while building or
            // showing the toast is only logged.
            AlertUtils.createAlert(context, message + ".", 3, Boolean.TRUE).show();
        } catch (Exception e) {
            logMessage(String.valueOf(e.getMessage()));
        }
    }

    public final void showFeedback() {
        String pkg = requireContext().getPackageName();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
            intent.setPackage("com.android.vending");
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app handles the market scheme, the same package id opens as a web page
            // instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
        }
    }
}
