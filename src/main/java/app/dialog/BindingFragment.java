/*
 * Base screen that inflates a data-binding layout, keeps the binding, and turns view model events
 * into UI actions through DialogEventHandler. onCreate registers a back-press callback that calls
 * onBackPressed, which by default asks the view model to dismiss. onCreateView inflates
 * getLayoutRes() into binding and may call initView. onViewCreated then registers one
 * fragment-result listener per view model label, hands a DialogEventHandler to the view model's
 * events, and calls onBindingReady last. The Hilt component and the view model factory come from
 * i() and getDefaultViewModelProviderFactory.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.u0;
import androidx.lifecycle.ViewModelProvider;

import app.event.EventLiveData;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import java.util.List;

public abstract class BindingFragment<B extends ViewDataBinding> extends androidx.fragment.app.p_2 implements y8.b_2 {

    /** Reaches the screen's Hilt component, below its activity's. */
    public FragmentComponentManager fragmentComponentManager;

    /**
     * Null until onCreateView assigns it, so read it through getBinding once the view exists.
     */
    public B binding;

    public static final int NO_ID = 0;

    /**
     * Layout resource inflated with DataBindingUtil in onCreateView; its generated binding class
     * has to be B.
     */
    public abstract int getLayoutRes();

    /**
     * Runs inside onCreateView right after binding is set, and only when m() is not null.
     */
    public abstract void initView();

    public abstract DialogViewModel getViewModel();

    /**
     * Called at the end of onViewCreated, after the result listeners and the event handler are in
     * place.
     */
    public abstract void onBindingReady();

    public final B getBinding() {
        B current = binding;
        if (current != null)
            return current;
        // Reached only before onCreateView has assigned binding; this path ends in a throw, so
        // getBinding never returns null.
        q9.i_2.k("binding");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ComponentActivity activity = k();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Registered with this fragment as lifecycle owner, so the callback follows the
                // fragment's lifecycle and, being enabled, takes the back press in place of the
                // default handling.
                onBackPressedDispatcher.addCallback(this, new OnBackPressedCallback(true) {
                    @Override
                    public final void handleOnBackPressed() {
                        BindingFragment.this.onBackPressed();
                    }
                });
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        q9.i_2.f("inflater", layoutInflater);
        // attachToParent is false because the fragment framework adds the returned root itself;
        // the container only supplies layout params.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, getLayoutRes(), viewGroup, false);
        q9.i_2.e("inflate(inflater, layoutRes, container, false)", inflated);
        // Unchecked cast: a layout whose binding is not B fails later, where code uses B's own
        // members.
        binding = (B) inflated;
        if (m() != null)
            initView();
        return getBinding().getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        q9.i_2.f("view", view);
        List<String> labels = getViewModel().getLabels();
        for (String str : labels) {
            // One listener per label, with the label itself as request key; a repeated label
            // registers the same key again.
            l().setFragmentResultListener(str, t(), new ChoiceResultListener(12, this));
        }
        EventLiveData<DialogEvent> eventLiveData = getViewModel().events;
        u0 owner = t();
        DialogEventHandler dialogEventHandler = new DialogEventHandler((BindingFragment<ViewDataBinding>) (BindingFragment) this);
        eventLiveData.d(owner, new f8.c(1, dialogEventHandler));
        onBindingReady();
    }

    @Override
    public Object i() {
        if (fragmentComponentManager == null) fragmentComponentManager = new FragmentComponentManager(this);
        return fragmentComponentManager.generatedComponent();
    }

    /** The screen's view model comes from the Hilt factory. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Default back handling: dismiss posts a CloseEvent, which DialogEventHandler answers by
     * popping the current destination or finishing the activity.
     */
    public void onBackPressed() {
        getViewModel().dismiss();
    }
}
