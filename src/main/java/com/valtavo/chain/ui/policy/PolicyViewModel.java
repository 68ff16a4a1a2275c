/*
 * Holds the policy screen's state. agreed starts from the stored "policy_agreement" flag,
 * agreedDisplay copies that starting value, and summaryText holds the default summary string
 * parsed as HTML. onAcceptChanged changes only agreed, and onContinueClick writes agreed back
 * under the same key before dismissing.
 */
package com.valtavo.chain.ui.policy;

import a4.r6_2;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import androidx.core.text.HtmlCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.valtavo.chain.R;

import q9.i_2;

import repository.PolicyRepository;

import app.dialog.DialogViewModel;

public final class PolicyViewModel extends DialogViewModel {
    public final r6_2 repository;
    public final PolicyRepository policyStore;
    public final ObservableBoolean agreed;
    public final ObservableBoolean agreedDisplay;
    public final ObservableField<Spanned> summaryText;

    public PolicyViewModel(r6_2 repository, PolicyRepository policyStore) {
        super();
        i_2.f("policyRepository", policyStore);

        this.repository = repository;
        this.policyStore = policyStore;


        // A missing "policy_agreement" entry reads as false, so the box starts unticked on first
        // use.
        this.agreed = new ObservableBoolean(this.policyStore.preferences.getBoolean("policy_agreement", false));
        // Copied once from agreed here. onAcceptChanged never touches it, so it keeps the stored
        // value while the box is toggled.
        this.agreedDisplay = new ObservableBoolean(this.agreed.get());
        this.summaryText = new ObservableField<>();

        String policySummary = policyStore.resources.getString(R.string.privacy_policy_summary_default);
        i_2.e("resources.getString(R.st\u2026y_policy_summary_default)", policySummary);
        Spanned spanned;
        // From API 24, HtmlCompat.fromHtml is called with flags 0; older versions use the
        // one-argument Html.fromHtml.
        if (Build.VERSION.SDK_INT >= 24) {
            spanned = HtmlCompat.fromHtml(policySummary, 0);
        } else {
            spanned = Html.fromHtml(policySummary);
        }
        this.summaryText.set(spanned);
    }

    /** The accept box's state is what continue will store. */
    public final void onAcceptChanged(boolean checked) {
        agreed.set(checked);
    }

    /** Stores the agreement as it stands, ticked or not, and leaves the screen. */
    public final void onContinueClick() {
        // apply() writes the preference in the background, so dismiss runs without waiting for the
        // disk write.
        policyStore.preferences.edit().putBoolean("policy_agreement", agreed.get()).apply();
        dismiss();
    }
}
