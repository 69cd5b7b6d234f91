/*
 * Base fragment that wires Hilt dependency injection into NotificationFiltersFragment on top of
 * BaseFragmentBinding. A lazily built FragmentComponentManager provides the component. A context
 * wrapper made from the base context is returned by getContext and used to clone the layout
 * inflater, and the default view-model factory is routed through Hilt. Both onAttach overloads
 * create the wrapper and inject only once, guarded by the injected flag.
 */
package ru.dratevik.app.other.notification.filters;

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

public abstract class Hilt_NotificationFiltersFragment<VB extends ViewBinding> extends BaseFragmentBinding<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked locking in componentManager sees a fully built manager
     * created on another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set before the first injection so that a second onAttach call, from either overload, does
     * not inject again.
     */
    public boolean injected = false;

    public Hilt_NotificationFiltersFragment(Function3 function3) {
        super(function3);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // The base context is read but its value is not used; the returned context is always the
        // wrapper, which is created on the first call.
        super.getContext();
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned against a wrapper around its own context, so views inflated
        // through it get the fragment's wrapper context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again inside the lock so that two threads racing past the first check
                // build only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((NotificationFiltersFragment_GeneratedInjector) generatedComponent()).injectFragment((NotificationFiltersFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails if a wrapper already exists and its activity differs from the one now attaching,
        // which happens when the same instance is attached to a new activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((NotificationFiltersFragment_GeneratedInjector) generatedComponent()).injectFragment((NotificationFiltersFragment) this);
        }
    }
}
