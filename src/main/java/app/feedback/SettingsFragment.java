/*
 * Builds the settings screen: it inflates a layout, looks up six required child views and wraps
 * them in a DependencyContainer. It then creates an AdConfig for the activity and gives rows
 * SettingsClickListener instances with numeric codes. The first lookup that returns null stops the
 * chain, which ends in a NullPointerException naming that resource. prefs is set only here, and
 * SettingsDialogClickListener reads it to decide whether to store a language choice.
 */
package app.feedback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ads.BaseFragment;

import config.AdConfig;

import app.ui.DependencyContainer;

import kotlin.jvm.internal.Intrinsics;

import databinding.ViewBinder;

public class SettingsFragment extends BaseFragment {
    public static final int DEFAULT_MODE = 0;
    /**
     * Holds the inflated root and rows; it stays null until onCreateView runs.
     */
    public DependencyContainer binding;
    public final String text;
    /**
     * Stays null until onCreateView; the language listener checks it before saving a choice.
     */
    public AdConfig prefs;

    public SettingsFragment() {
        this.text = "";
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(quarevo.virtual.instrument.R.layout.fragment_setting, viewGroup, false);
        // id always holds the last id looked up, so the error at the end names the view that was
        // missing.
        int id = quarevo.virtual.instrument.R.id.ll_help;
        final LinearLayout llHelp = (LinearLayout) ViewBinder.findRequiredView(inflate, id);
        if (llHelp != null) {
            id = quarevo.virtual.instrument.R.id.ll_language;
            final LinearLayout llLanguage = (LinearLayout) ViewBinder.findRequiredView(inflate, id);
            if (llLanguage != null) {
                id = quarevo.virtual.instrument.R.id.ll_more_apps;
                final LinearLayout llMoreApps = (LinearLayout) ViewBinder.findRequiredView(inflate, id);
                if (llMoreApps != null) {
                    id = quarevo.virtual.instrument.R.id.ll_rate_us;
                    final LinearLayout llRateUs = (LinearLayout) ViewBinder.findRequiredView(inflate, id);
                    if (llRateUs != null) {
                        id = quarevo.virtual.instrument.R.id.ll_share_with_friends;
                        final LinearLayout llShareWithFriends = (LinearLayout) ViewBinder.findRequiredView(inflate, id);
                        if (llShareWithFriends != null) {
                            id = quarevo.virtual.instrument.R.id.tv_title;
                            final TextView tvTitle = (TextView) ViewBinder.findRequiredView(inflate, id);
                            if (tvTitle != null) {
                                // The cast needs the root of fragment_setting to be a ScrollView.
                                binding = new DependencyContainer((ScrollView) inflate, llHelp, llLanguage, llMoreApps, llRateUs, llShareWithFriends, tvTitle, 18);

                                // requireActivity throws IllegalStateException if the fragment is
                                // not attached to an activity.
                                prefs = new AdConfig(requireActivity());

                                final DependencyContainer binding = this.binding;
                                // Each row gets a SettingsClickListener whose number chooses its
                                // action; the components row is hidden but still gets code 4.
                                if (binding != null) {
                                    ((LinearLayout) binding.providers).setOnClickListener(new SettingsClickListener(this, 0));
                                    ((LinearLayout) binding.providerCache).setOnClickListener(new SettingsClickListener(this, 1));
                                    ((LinearLayout) binding.sharedState).setOnClickListener(new SettingsClickListener(this, 2));
                                    ((LinearLayout) binding.components).setVisibility(View.GONE);
                                    ((LinearLayout) binding.components).setOnClickListener(new SettingsClickListener(this, 4));
                                    ((LinearLayout) binding.setsCache).setOnClickListener(new SettingsClickListener(this, 3));
                                    ((LinearLayout) binding.sharedState).setOnClickListener(new SettingsClickListener(this, 5));
                                }
                                final DependencyContainer binding2 = this.binding;
                                // Returns the root ScrollView kept in the container, which was
                                // assigned just above.
                                return (binding2 != null) ? (ScrollView) binding2.dependencies : null;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // "package:type/name" resource name for the message.
        final StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        sb.append(inflate.getResources().getResourceName(id));
        throw new NullPointerException(sb.toString());
    }

}
