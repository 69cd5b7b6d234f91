/*
 * Base class for the order-details fragment that sets up dependency injection with the Hilt
 * library, extending BaseFragmentBinding. The first onAttach builds a cached context wrapper and
 * then injects OrderDetailsFragment through a lazily created component. The injected flag limits
 * this to one call across both onAttach overloads, and re-attaching to another activity fails a
 * precondition. getContext, the cloned layout inflater and the view-model factory all use the same
 * wrapper and component manager.
 */
package ru.dratevik.app.other.order.orderdetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

import ru.dratevik.app.common.android.framework.fragment.basefragment.BaseFragmentBinding;

public abstract class Hilt_OrderDetailsFragment<VB extends ViewBinding> extends BaseFragmentBinding<VB> implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read without a lock first, so it is volatile to make sure that read sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped to true before injecting, so the second of the two onAttach overloads does not
     * inject again.
     */
    public boolean injected = false;

    public Hilt_OrderDetailsFragment(Function3 function3) {
        super(function3);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns the cached wrapper rather than the host context, and creates the wrapper on the
     * first call.
     */
    @Override
    public final Context getContext() {
        super.getContext();
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default factory, so view models for this fragment can be
        // supplied by its component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Building the wrapper first means getContext already returns it while inject runs.
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((OrderDetailsFragment_GeneratedInjector) generatedComponent()).inject((OrderDetailsFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Because the wrapper and component are never rebuilt, attaching to a different activity
        // fails this check.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((OrderDetailsFragment_GeneratedInjector) generatedComponent()).inject((OrderDetailsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone's wrapper context lets inflated views reach this fragment's component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked creation under componentManagerLock, so concurrent first calls still
        // create exactly one manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                try {
                    if (this.componentManager == null) {
                        this.componentManager = new FragmentComponentManager(this);
                    }
                } finally {
                }
            }
        }
        return this.componentManager;
    }

    public final void initContextWrapper() {
        // Later calls are no-ops, so the wrapper keeps the first host context.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
