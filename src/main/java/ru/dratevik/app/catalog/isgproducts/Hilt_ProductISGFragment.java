/*
 * Adds Hilt injection on top of BaseFilterFragment for ProductISGFragment. On attach, a context
 * wrapper tied to this fragment is built first, and then the fragment is injected once through the
 * component that componentManager creates lazily. getContext and onGetLayoutInflater return
 * wrapped contexts, so lookups and inflated views see that component. The default ViewModel
 * factory is routed through Hilt.
 */
package ru.dratevik.app.catalog.isgproducts;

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

import ru.dratevik.app.common.android.framework.fragment.filter.BaseFilterFragment;

public abstract class Hilt_ProductISGFragment<VB extends ViewBinding> extends BaseFilterFragment<VB> implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Volatile, so that the unlocked null test in componentManager sees a fully built manager from
     * any thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Blocks a second injection when onAttach runs again or both overloads run. It is set before
     * the inject call.
     */
    public boolean injected = false;

    /**
     * Passes the Function3 straight to BaseFilterFragment. Nothing in this class reads it.
     */
    public Hilt_ProductISGFragment(Function3 function3) {
        super(function3);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // The second null check under the lock stops two racing threads from each creating a
            // manager, so at most one manager exists per fragment.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once and then reused. Later calls do nothing, even if the base
        // context has changed since.
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        super.getContext();
        ensureContextWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the base inflater into a wrapper around it, so views inflated for this fragment
        // get the fragment's component context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The cast below needs the concrete subclass to be ProductISGFragment; any other subclass
        // throws ClassCastException here.
        if (!this.injected) {
            this.injected = true;
            ((ProductISGFragment_GeneratedInjector) generatedComponent()).injectProductISGFragment((ProductISGFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContextWrapper;
        // Passes when no wrapper exists yet, or when the existing one resolves to this same
        // activity. Attaching to a different activity fails with the message below.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ProductISGFragment_GeneratedInjector) generatedComponent()).injectProductISGFragment((ProductISGFragment) this);
        }
    }
}
