/*
 * Handles clicks on settings rows, choosing the behaviour by the action code fixed at
 * construction. Codes 0 and 4 launch chooser intents that share the app's store listing link. Code
 * 1 builds a device description and opens a bug-report dialog. Code 3 opens a language dialog with
 * one radio button already checked, and code 2 or any other code calls owner.showFeedback(). Both
 * dialogs pass their confirming button to SettingsDialogClickListener together with the views,
 * owner and dialog, so whatever happens after the user confirms is done by that listener.
 */
package app.feedback

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatTextView
import compat.ApiCompat
import kotlin.jvm.internal.Ref
import quarevo.virtual.instrument.R
import config.AdConfig

class SettingsClickListener(val owner: SettingsFragment, val action: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> { // Recommend
                val intent = Intent.createChooser(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=quarevo.virtual.instrument")
                    ), "Share via"
                )
                // The new-task flag is set on the chooser intent itself, so the chooser starts in
                // its own task rather than in the caller's.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                owner.startActivity(intent)
            }
            1 -> {// Report Bug
                val NameApp = owner.getString(R.string.app_name)
                val version_sdk = "SDK" + Build.VERSION.SDK_INT
                val version_os = "OS" + Build.VERSION.RELEASE
                val vsname = "VC9"
                // Worked example: manufacturer "X", model "Y", release "13" and SDK 33 give "X Y ,
                // OS13, VC9, SDK33"; this string and the app name go to the send listener.
                val device = Build.MANUFACTURER + " " + Build.MODEL + " , " + version_os+", "+vsname+", "+version_sdk
                val dialog = Dialog(owner.requireActivity())
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_input_email)
                dialog.setCancelable(true)
                val et_message = dialog.findViewById<View>(R.id.etMessage) as EditText
                val btnsend = dialog.findViewById<View>(R.id.btnSend) as Button
                val btndismiss = dialog.findViewById<View>(R.id.btnCancel) as Button
                // Send receives the message EditText itself rather than its current text, plus the
                // app name, device string and dialog; Cancel does nothing but dismiss.
                btnsend.setOnClickListener(SettingsDialogClickListener(et_message, owner, NameApp, device, dialog));
                btndismiss.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.show()
            }
            2 -> {
                owner.showFeedback()
            }
            3 -> {
                // A Ref.ObjectRef gives a mutable holder, starting as an empty string, that the
                // submit listener receives along with both radio buttons and the dialog.
                val language = Ref.ObjectRef<Any?>()
                language.element = ""
                val dialog = Dialog(owner.requireContext())
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_choose_language)
                dialog.setCancelable(true)
                val default_lang = dialog.findViewById<View>(R.id.rbDefaultLanguage) as RadioButton
                val en_lang = dialog.findViewById<View>(R.id.rbEnglish) as RadioButton
                val btn_submit = dialog.findViewById<View>(R.id.btn_submit) as AppCompatTextView
                // An empty owner.text means no language has been chosen yet, so the preselection
                // follows the system locale.
                if (owner.text.isEmpty()) {
                    // From API 24 (N) the configuration holds a locale list, so its first entry is
                    // taken through ApiCompat; older releases expose a single locale. Both
                    // branches assert non-null with !!.
                    val locale = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        ApiCompat.firstLocale(owner.resources.configuration.locales)!!
                    } else {
                        owner.resources.configuration.locale!!
                    }
                    val lang = locale.displayLanguage
                    // The display language name is compared in lower case, so only a locale whose
                    // name reads "Indonesia" checks the default button; every other locale checks
                    // English.
                    if(lang.lowercase() == "indonesia") {
                        default_lang.isChecked = true
                    }else {
                        en_lang.isChecked = true
                    }
                }else{
                    // After a language has been saved, the stored languageCode decides: only "en"
                    // checks English. Any other code, an empty value, or null when owner.prefs is
                    // null, checks the default button. The value is read from AdConfig.sharedPref,
                    // with owner.prefs used only as a null check.
                    val lang = if (owner.prefs !== null) AdConfig.sharedPref.getString("languageCode", "").toString()
                    else null
                    if(lang.equals("en")) {
                        en_lang.isChecked = true
                    }else {
                        default_lang.isChecked = true
                    }
                }
                btn_submit.setOnClickListener(SettingsDialogClickListener(default_lang, language, en_lang, owner, dialog));
                dialog.show()
            }
            4 -> {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                // The subject is the stored appName, empty if none is stored, or null when
                // owner.prefs is null.
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, if (owner.prefs !== null) AdConfig.sharedPref.getString("appName", "") else null)
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Let me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=quarevo.virtual.instrument"
                )
                // Unlike case 0, this chooser takes its title from the choose_one string resource
                // and carries no extra flags.
                owner.startActivity(
                    Intent.createChooser(
                        shareIntent,
                        owner.requireContext().getString(R.string.choose_one)
                    )
                )
            }
            else -> {
                // Any code outside 0 to 4 falls back to the same feedback screen as code 2.
                owner.showFeedback()
            }
        }
    }
}
