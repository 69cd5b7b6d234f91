/*
 * Generic base class for OldAddressFragment that adds Hilt injection on top of
 * BaseFragmentBinding. Attaching wraps the base context, lazily creates the component manager, and
 * injects the concrete fragment once through OldAddressFragment_GeneratedInjector. getContext and
 * the layout inflater expose Hilt context wrappers, and ViewModels come from Hilt's fragment
 * factory wrapped around the superclass default.
 */
package ru.dratevik.app.purchase.address.edit.old;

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

public abstract class Hilt_OldAddressFragment<VB extends ViewBinding> extends BaseFragmentBinding<VB> implements GeneratedComponentManagerHolder {

    /**
     * Built on first use by initializeComponentContext and then reused, so every getContext call
     * returns the same wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so that the double-checked creation in componentManager() publishes a fully
     * constructed manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock object used only while creating componentManager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Flipped to true before injecting, which keeps a second onAttach call from injecting the same
     * instance again.
     */
    public boolean injected = false;

    /**
     * Forwards the Function3 unchanged to the BaseFragmentBinding constructor.
     */
    public Hilt_OldAddressFragment(Function3 function3) {
        super(function3);
    }

    // Wraps the base context once so Hilt can resolve fragment-scoped bindings.
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        super.getContext();
        initializeComponentContext();
        // Callers get the Hilt wrapper, not the plain base context.
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the parent inflater in a Hilt context, so views inflated through the clone see
        // that wrapper as their context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((OldAddressFragment_GeneratedInjector) generatedComponent()).injectFragment((OldAddressFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // A repeated attach must be to the same activity as the existing wrapper; if it is not,
        // checkState throws. On the first attach the wrapper is null and the check passes.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((OldAddressFragment_GeneratedInjector) generatedComponent()).injectFragment((OldAddressFragment) this);
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Fast path without locking. The inner re-check ensures only one manager is ever assigned
        // even when two threads race here.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        // Delegates through componentManager(), so the manager is created on the first call.
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels requested from this fragment go through Hilt's factory, which is layered on
        // the superclass default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
