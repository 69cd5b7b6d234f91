/*
 * Hooks the Hilt fragment component into LoyaltyCardFragment's lifecycle, on top of
 * BaseFragmentBinding. On attach it builds one context wrapper, then asks a lazily created
 * FragmentComponentManager for its component and injects the fragment through
 * LoyaltyCardFragment_GeneratedInjector. getContext, onGetLayoutInflater and the default ViewModel
 * factory all route through Hilt, so views and view models see the fragment component.
 */
package ru.dratevik.app.other.loyalty.loyaltycard;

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

public abstract class Hilt_LoyaltyCardFragment<VB extends ViewBinding> extends BaseFragmentBinding<VB> implements GeneratedComponentManagerHolder {
    /**
     * Built once by ensureContextWrapper and then reused; onAttach(Activity) checks that its
     * activity matches each new host.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Never reset and not guarded by the lock; it is set before injecting, so the two onAttach
     * overloads inject this instance at most once between them.
     */
    public boolean injected;
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock;

    public Hilt_LoyaltyCardFragment(Function3 inflate) {
        super(inflate);
        this.injected = false;
        this.lock = new Object();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops two threads that both saw null from building two managers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Dependencies are injected only on the first attach
        if (!this.injected) {
            this.injected = true;
            ((LoyaltyCardFragment_GeneratedInjector) generatedComponent()).injectFragment((LoyaltyCardFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A first attach (null wrapper) or a reattach to the same activity passes; a different
        // activity fails with the given message, since the wrapper is still tied to the old one.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((LoyaltyCardFragment_GeneratedInjector) generatedComponent()).injectFragment((LoyaltyCardFragment) this);
        }
    }

    /**
     * Wraps the unwrapped host context from super.getContext() only while no wrapper exists, so
     * every later call returns the same object.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Always hands out the Hilt context wrapper instead of the raw host context
    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        super.getContext();
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call builds a fresh wrapper around the inflater's own context, so views inflated
        // through the clone can reach the fragment's component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory keeps the default factory as its delegate for view models it
        // does not supply itself.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
