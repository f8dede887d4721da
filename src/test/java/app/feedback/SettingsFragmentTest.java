/*
 * Robolectric tests that host SettingsFragment in a bare AppCompatActivity, click its rows and
 * check the intents started and dialogs shown: sharing and rating the store page, the bug-report
 * mail dialog, the hidden more-apps row and the language picker. setUp gives each test a fresh
 * activity and fragment, committed with commitNow so the view exists before the first click. Tests
 * that change the default locale restore it in finally, because Locale.setDefault affects the
 * whole process.
 */
package app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import quarevo.virtual.instrument.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private ActivityController<AppCompatActivity> controller;
    private SettingsFragment fragment;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        fragment = new SettingsFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    /**
     * Idles the main looper so posted work and dialog shows run, then returns the most recent
     * dialog, which may come from an earlier click if this row opens none.
     */
    private Dialog click(int row) {
        fragment.getView().findViewById(row).performClick();
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Each call removes the intent it returns from Robolectric's queue, so a test reads every
     * launch once.
     */
    private Intent started() {
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    /**
     * The share row starts a chooser titled "Share via" that wraps an intent for the app's store
     * page.
     */
    @Test
    public void shareOpensChooserForStorePage() {
        click(R.id.ll_share_with_friends);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=quarevo.virtual.instrument", inner.getDataString());
    }

    @Test
    public void bugReportNeedsMessageThenMails() {
        Dialog dialog = click(R.id.ll_help);
        EditText message = dialog.findViewById(R.id.etMessage);
        // Whitespace-only text counts as empty: a toast appears and the dialog stays open.
        message.setText("   ");
        dialog.findViewById(R.id.btnSend).performClick();
        assertEquals("Message cannot be empty.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // The message is trimmed, so "  Hi  " starts the mail body as "Hi", followed by four
        // newlines and "from ".
        message.setText("  Hi  ");
        dialog.findViewById(R.id.btnSend).performClick();
        Intent mail = started();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("Feed Back Quarevo", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hi\n\n\n\nfrom "));
        assertFalse(dialog.isShowing());
    }

    /**
     * The more-apps row is hidden from the start, with no click needed; rating opens the store
     * app's market link.
     */
    @Test
    public void rateOpensStorePageAndMoreAppsIsHidden() {
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.ll_more_apps).getVisibility());
        click(R.id.ll_rate_us);
        assertEquals("market://details?id=quarevo.virtual.instrument", started().getDataString());
    }

    @Test
    public void languageIsSavedAppliedAndRecreates() {
        // English is preselected under the default test locale; submitting saves "en", sets the
        // default locale and recreates the activity, so controller.get() then returns a new
        // instance.
        Locale before = Locale.getDefault();
        AppCompatActivity activity = controller.get();
        Dialog dialog = click(R.id.ll_language);
        assertTrue(((RadioButton) dialog.findViewById(R.id.rbEnglish)).isChecked());
        try {
            dialog.findViewById(R.id.btn_submit).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals("en", activity.getSharedPreferences("recordingWidget", Context.MODE_PRIVATE).getString("languageCode", ""));
            assertEquals("en", Locale.getDefault().toString());
            assertNotSame(activity, controller.get());
            assertFalse(dialog.isShowing());
        } finally {
            Locale.setDefault(before);
        }
    }

    /**
     * checkActivities(true) makes starting an activity fail when nothing resolves the intent, and
     * only the browser page is registered. Rating therefore falls back to the web store page,
     * while sending mail with no mail app shows a toast ending in a period and still closes the
     * dialog.
     */
    @Test
    public void withoutStoreOrMailAppRateUsesWebPageAndMailFailureToasts() {
        shadowOf(controller.get().getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        String page = "https://play.google.com/store/apps/details?id=quarevo.virtual.instrument";
        shadowOf(controller.get().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        click(R.id.ll_rate_us);
        assertEquals(page, started().getDataString());
        Dialog dialog = click(R.id.ll_help);
        ((EditText) dialog.findViewById(R.id.etMessage)).setText("Hi");
        dialog.findViewById(R.id.btnSend).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("."));
        assertFalse(dialog.isShowing());
    }

    /**
     * Under the "in" language qualifier the picker preselects the device-language button, and
     * submitting stores "id".
     */
    @Test
    @Config(qualifiers = "in")
    public void indonesianDeviceLanguageIsPreselectedAndSaved() {
        Locale before = Locale.getDefault();
        Dialog dialog = click(R.id.ll_language);
        assertTrue(((RadioButton) dialog.findViewById(R.id.rbDefaultLanguage)).isChecked());
        try {
            dialog.findViewById(R.id.btn_submit).performClick();
            assertEquals("id", controller.get().getSharedPreferences("recordingWidget", Context.MODE_PRIVATE).getString("languageCode", ""));
        } finally {
            Locale.setDefault(before);
        }
    }
}
