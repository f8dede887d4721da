/*
 * Handles clicks for two dialogs, the behaviour picked by which constructor built the listener:
 * kind 0 applies a language picked with two radio buttons, and kind 1 mails a feedback message.
 * Each constructor stores its arguments in the shared generic fields in its own slot order, and
 * onClick casts them back according to kind. Kind 0 may store the code in AdConfig.sharedPref,
 * sets the default locale, updates the fragment's resources and recreates the activity. Kind 1
 * checks the trimmed message, shows an alert when it is empty and otherwise mails it.
 */
package app.feedback;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;


import app.ads.BaseFragment;

import alert.AlertUtils;

import config.AdConfig;

import kotlin.jvm.internal.Ref;

import java.io.Serializable;
import java.util.Locale;

import mail.Mailer;

import quarevo.virtual.instrument.R;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsDialogClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 is the language choice and 1 is feedback; any other value
     * makes a click do nothing.
     */
    public final int kind;
    public final TextView inputView;
    /**
     * Holds the English radio button for kind 0 and the SettingsFragment for kind 1.
     */
    public final Object target;
    /**
     * Holds the Ref.ObjectRef language holder for kind 0 and the app name for kind 1.
     */
    public final Serializable data;
    /**
     * Holds the SettingsFragment for kind 0 and the sender info string for kind 1.
     */
    public final Object extra;
    public final Dialog dialog;

    /**
     * The language holder is shared by reference, so a code written into it on click is seen by
     * every other holder of the same ObjectRef.
     */
    public SettingsDialogClickListener(RadioButton rbIndonesia, Ref.ObjectRef type, RadioButton rbEnglish, SettingsFragment this$0, Dialog dialog) {
        this.kind = 0;
        this.inputView = rbIndonesia;
        this.data = type;
        this.target = rbEnglish;
        this.extra = this$0;
        this.dialog = dialog;
    }

    public SettingsDialogClickListener(EditText etMessage, SettingsFragment this$0, String appName, String info, Dialog dialog) {
        this.kind = 1;
        this.inputView = etMessage;
        this.target = this$0;
        this.data = appName;
        this.extra = info;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 1: {
                EditText etMessage = (EditText) this.inputView;
                SettingsFragment this$0 = (SettingsFragment) this.target;
                String appName = (String) this.data;
                String info = (String) this.extra;
                Dialog dialog = this.dialog;
                int n = BaseFragment.BASE_MODE;
                // Each check throws if its value is null, before any input is read.
                Intrinsics.checkNotNullParameter(etMessage, "$etMessage");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(appName, "$appName");
                Intrinsics.checkNotNullParameter(info, "$info");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Trimming makes a message of only whitespace count as empty; for example "  hi
                // \n" becomes "hi".
                String string = kotlin.text.StringsKt.trim((CharSequence) etMessage.getText().toString()).toString();
                if (string.length() == 0) {
                    FragmentActivity activity = this$0.getActivity();
                    String string2 = this$0.getString(R.string.message_cannot_empty);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    // With no activity there is nothing to show the alert in, so the click is
                    // ignored and the dialog stays open.
                    if (activity != null) {
                        try {
                            // The dialog is left open here so the user can type a message and try
                            // again.
                            AlertUtils.createAlert(activity, string2 + ".", 2, Boolean.TRUE).show();
                            return;
                        }
                        catch (Exception ignored) {
                            // If the alert fails, a toast shows the error text instead;
                            // String.valueOf turns a null message into "null".
                            this$0.showToast(String.valueOf(ignored.getMessage()));
                            return;
                        }
                    }
                    return;
                }
                // For example, appName "Quarevo" gives the subject "Feed Back Quarevo".
                String subject = "Feed Back " + appName;
                // For example, message "hi" and info "X" give "hi\n\n\n\nfrom X", so the sender
                // line comes after three blank lines.
                String content = string + "\n\n\n\nfrom " + info;
                try {
                    Mailer.send(this$0.requireContext(), subject, content);
                }
                catch (Exception ignored) {
                    // A send failure is only shown as a toast, and the dialog is still closed
                    // below, so the typed text is lost.
                    this$0.showToast(this$0.getActivity(), String.valueOf(ignored.getMessage()));
                }
                dialog.dismiss();
                return;
            }
            case 0: {
                RadioButton rbIndonesia = (RadioButton) this.inputView;
                Ref.ObjectRef type = (Ref.ObjectRef) this.data;
                RadioButton rbEnglish = (RadioButton) this.target;
                SettingsFragment this$0 = (SettingsFragment) this.extra;
                Dialog dialog = this.dialog;
                int n = SettingsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(rbIndonesia, "$rbIndonesia");
                Intrinsics.checkNotNullParameter(type, "$type");
                Intrinsics.checkNotNullParameter(rbEnglish, "$rbEnglish");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                if (rbIndonesia.isChecked()) {
                    type.element = "id";
                }
                // English is checked second, so it wins if both buttons report checked. If neither
                // is checked, the earlier value of type.element stays.
                if (rbEnglish.isChecked()) {
                    type.element = "en";
                }
                // An empty code means neither button set a value, so nothing is applied, but the
                // dialog still closes.
                if (((CharSequence) type.element).length() > 0) {
                    // The code is stored only once prefs has been set, yet it is written to
                    // AdConfig's static sharedPref and not through the prefs instance.
                    if (this$0.prefs != null) {
                        String language = (String) type.element;
                        Intrinsics.checkNotNullParameter(language, "language");
                        SharedPreferences sharedPref = AdConfig.sharedPref;
                        if (sharedPref != null) {
                            SharedPreferences.Editor editor = sharedPref.edit();
                            editor.putString("languageCode", language);
                            editor.apply();
                        } else {
                            // If sharedPref was never set, this helper throws an
                            // UninitializedPropertyAccessException, so the line after it is not
                            // reached.
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                            throw null;
                        }
                    }
                    // Builds the locale from the bare language code, for example "id" or "en".
                    Locale myLocale = new Locale((String) type.element);
                    Locale.setDefault(myLocale);
                    Configuration config = new Configuration();
                    config.locale = myLocale;
                    this$0.getResources().updateConfiguration(config, this$0.getResources().getDisplayMetrics());
                    // Recreating the activity rebuilds its views, so they load their strings under
                    // the new locale.
                    this$0.requireActivity().recreate();
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
