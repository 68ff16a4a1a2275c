package com.valtavo.chain.ui.policy;

import a4.r6_2;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import androidx.databinding.g_2;
import androidx.databinding.h_2;

import com.valtavo.chain.R;

import i0.b_2;

import q9.i_2;

import repository.PolicyRepository;

import app.dialog.DialogViewModel;

public final class PolicyViewModel extends DialogViewModel {
    public final r6_2 repository;
    public final PolicyRepository policyStore;
    public final g_2 agreed;
    public final g_2 agreedDisplay;
    public final h_2<Spanned> summaryText;

    public PolicyViewModel(r6_2 repository, PolicyRepository policyStore) {
        super();
        i_2.f("policyRepository", policyStore);

        this.repository = repository;
        this.policyStore = policyStore;


        // Starts from the stored "policy_agreement" preference, or false when it was never saved.
        this.agreed = new g_2(this.policyStore.preferences.getBoolean("policy_agreement", false));
        // agreedDisplay is seeded from agreed's value at construction only; later changes to
        // agreed are not copied here.
        this.agreedDisplay = new g_2(this.agreed.get());
        this.summaryText = new h_2<>();

        String policySummary = policyStore.resources.getString(R.string.privacy_policy_summary_default);
        i_2.e("resources.getString(R.st\u2026y_policy_summary_default)", policySummary);
        Spanned spanned;
        // Below API 24 the one-argument Html.fromHtml is used, because the overload taking flags
        // needs API 24.
        if (Build.VERSION.SDK_INT >= 24) {
            spanned = b_2.a(policySummary, 0);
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
        policyStore.preferences.edit().putBoolean("policy_agreement", agreed.get()).apply();
        dismiss();
    }
}
