/*
 * Base class that SeparateSearchFragment extends, built on BaseFragmentProductCard, to receive
 * Hilt injection and a Hilt-aware context. Attaching wraps the host context first, then injects
 * through the lazily built component cast to SeparateSearchFragment_GeneratedInjector. getContext,
 * the layout inflater and the default view-model factory all return Hilt-wrapped versions of what
 * the superclass provides.
 */
package ru.dratevik.app.productsearch.separatesearch;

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

import ru.dratevik.app.common.android.framework.fragment.BaseFragmentProductCard;

public abstract class Hilt_SeparateSearchFragment<VB extends ViewBinding> extends BaseFragmentProductCard<VB>
        implements GeneratedComponentManagerHolder {

    /**
     * Built once by ensureContextWrapper and kept for the fragment's lifetime; onAttach(Activity)
     * compares its activity with a new one.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set before injection so injectSeparateSearchFragment runs at most once per instance, even if
     * both onAttach overloads fire for one attach.
     */
    public boolean injected;

    /**
     * volatile makes a manager built by one thread visible to the unlocked check in
     * componentManager on another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public Hilt_SeparateSearchFragment(Function3 bindingInflater) {
        super(bindingInflater);
        injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // The cast requires the concrete subclass to be SeparateSearchFragment; any other subclass
        // throws ClassCastException at this point.
        if (!injected) {
            injected = true;
            ((SeparateSearchFragment_GeneratedInjector) generatedComponent()).injectSeparateSearchFragment((SeparateSearchFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // When a wrapper already exists, its activity must be the one now attaching; otherwise
        // checkState throws IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SeparateSearchFragment_GeneratedInjector) generatedComponent()).injectSeparateSearchFragment((SeparateSearchFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // The superclass context is discarded in favour of the wrapper, so callers always receive
        // the wrapped context.
        super.getContext();
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves this fragment, with the superclass factory passed as the delegate
        // it wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning into a fragment-bound wrapper makes views inflated here see this fragment's
        // context rather than the plain one from super.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Made only while the field is null and never replaced, so a later attach reuses the
            // first wrapper; the activity check guards that reuse.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check avoids locking once the manager exists, and the second check inside the
        // lock prevents two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
