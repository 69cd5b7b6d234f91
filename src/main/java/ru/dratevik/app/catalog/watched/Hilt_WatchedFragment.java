/*
 * Base class for WatchedFragment that connects it to Hilt injection on top of BaseFragment. Both
 * onAttach overloads first make sure a FragmentContextWrapper exists and then inject the fragment
 * once, through the fragment component cast to WatchedFragment_GeneratedInjector. The component is
 * held by a FragmentComponentManager that is created on first request. The wrapped context is also
 * what getContext returns and what onGetLayoutInflater clones its inflater into. ViewModel
 * creation is routed through Hilt's default fragment factories.
 */
package ru.dratevik.app.catalog.watched;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import ru.dratevik.app.common.android.framework.fragment.basefragment.BaseFragment;

public abstract class Hilt_WatchedFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Stays null until the first ensureContextWrapper call, and this class never replaces it once
     * set.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Prevents a second injection when the fragment is attached again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            // The flag is set before injectFragment runs, so any later attach takes the skip path.
            this.injected = true;
            ((WatchedFragment_GeneratedInjector) generatedComponent()).injectFragment((WatchedFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if the existing wrapper's activity differs from the one now
        // attaching, which rejects a retained instance moved to a new activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((WatchedFragment_GeneratedInjector) generatedComponent()).injectFragment((WatchedFragment) this);
        }
    }

    // Lazily created with double-checked locking.
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // onAttach casts the returned component to WatchedFragment_GeneratedInjector.
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        super.getContext();
        // The wrapper is created on demand if needed, so callers receive the wrapped context and
        // not the host's.
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass's factory to Hilt as the delegate for ViewModel creation.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper for this fragment, so inflated views see the
        // fragment-scoped context.
        return superInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context superContext = super.getContext();
            // Built from the context that the superclass's getContext returns.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
