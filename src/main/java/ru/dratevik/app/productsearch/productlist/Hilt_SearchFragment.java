/*
 * Base class that SearchFragment extends to get Hilt field injection and a Hilt-aware context. On
 * attach it first wraps the host context, then builds the component through a lazily made
 * FragmentComponentManager, casts it to SearchFragment_GeneratedInjector and injects this as a
 * SearchFragment. After that, getContext and the layout inflater both hand out wrapped contexts.
 * The view-model factory is Hilt's factory layered over the default one.
 */
package ru.dratevik.app.productsearch.productlist;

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

public abstract class Hilt_SearchFragment<VB extends ViewBinding> extends BaseFilterFragment<VB>
        implements GeneratedComponentManagerHolder {

    /**
     * Built once by ensureContextWrapper and then reused. onAttach(Activity) checks that its
     * activity matches a new attach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set before the inject call, so injection runs at most once per instance, even when both
     * onAttach overloads run for one attach.
     */
    public boolean injected;

    /**
     * volatile lets the unlocked first check in componentManager see a fully built manager that
     * another thread created.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public Hilt_SearchFragment(Function3 bindingInflater) {
        super(bindingInflater);
        injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // The cast to SearchFragment needs the concrete subclass to be SearchFragment; any other
        // subclass throws ClassCastException here.
        if (!injected) {
            injected = true;
            ((SearchFragment_GeneratedInjector) generatedComponent()).injectSearchFragment((SearchFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity; otherwise
        // checkState throws IllegalStateException with this message.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SearchFragment_GeneratedInjector) generatedComponent()).injectSearchFragment((SearchFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // The superclass result is dropped, and the wrapper is returned instead, so callers get
        // the wrapped context rather than the raw host one.
        super.getContext();
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is used for this fragment, with the superclass factory passed in as its
        // delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater see a context wrapper tied to this fragment
        // rather than the plain context from super.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Created only when the field is still null and never replaced afterwards, which is
            // why onAttach(Activity) rejects a different activity.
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
        // Double-checked locking: the unlocked check skips synchronization once a manager exists,
        // and the locked recheck stops two threads from each creating one.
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
