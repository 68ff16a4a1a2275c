/*
 * Shows the policy screen. The constructor builds viewModelLazy through holder, owner, store,
 * extras and factory suppliers that all share one ownerLazy. onBindingReady gives the
 * PolicyViewModel to the binding, and initView sets listeners on the continue button and the
 * accept checkbox. getViewModel returns that same instance typed as DialogViewModel.
 */
package com.valtavo.chain.ui.policy;

import androidx.lifecycle.ViewModelLazy;

import com.valtavo.chain.R;

import app.databinding.PolicyBaseBinding;

import policyscreen.PolicyBaseFragment;

import q9.q_2;

import app.dialog.DialogViewModel;

public final class PolicyFragment extends PolicyBaseFragment<PolicyBaseBinding> {
    /**
     * Set in the field initializer, so the value is in place before the constructor body runs.
     */
    public final int layoutId = R.layout.fragment_policy;
    public final ViewModelLazy viewModelLazy;

    public PolicyFragment() {
        PolicyFragmentHolder holder = new PolicyFragmentHolder(this);
        final g9.d_2 ownerLazy = k5.a_2.P(new PolicyOwnerSupplier(holder));


        this.viewModelLazy = ya.a_2.m(this, q_2.a(PolicyViewModel.class), new PolicyViewModelStoreSupplier(ownerLazy),
                new PolicyDefaultExtrasSupplier(ownerLazy), new PolicyViewModelFactorySupplier(this, ownerLazy));
    }

    @Override
    public final void onBindingReady() {
        ((PolicyBaseBinding) this.getBinding()).setViewModel((PolicyViewModel) this.viewModelLazy.getValue());
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final DialogViewModel getViewModel() {
        return ((PolicyViewModel) this.viewModelLazy.getValue());

    }

    @Override
    public final void initView() {
        ((PolicyBaseBinding) this.getBinding()).continueButton.setOnClickListener(new f5.c(4, this));
        ((PolicyBaseBinding) this.getBinding()).acceptCheckBox.setOnCheckedChangeListener(new o4.a_2(1, this));
    }
}
