/*
 * Base class for OrderDetailsMapInfoFragment that connects the map fragment to Hilt's fragment
 * component. Each onAttach overload first builds the context wrapper through
 * ensureComponentContext. It then casts the component to
 * OrderDetailsMapInfoFragment_GeneratedInjector and calls inject, at most once per instance.
 * getContext and onGetLayoutInflater expose the wrapped context, and componentManager creates the
 * manager lazily under componentLock. The Function3 given to the constructor passes unchanged to
 * PharmaciesYandexMapFragmentBaseRefactoring.
 */
package ru.dratevik.app.other.order.orderdetailmapinfo;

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

import ru.dratevik.app.common.android.lib.mapkit.PharmaciesYandexMapFragmentBaseRefactoring;

public abstract class Hilt_OrderDetailsMapInfoFragment<VB extends ViewBinding> extends PharmaciesYandexMapFragmentBaseRefactoring<VB> implements GeneratedComponentManagerHolder {
    /**
     * Cached wrapper around the host context. It is created on the first ensureComponentContext
     * call and kept for the life of the instance.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile, so the double-checked creation in componentManager never exposes a partly built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach and never cleared, so a later reattach does not inject a second
     * time.
     */
    public boolean injected = false;

    public Hilt_OrderDetailsMapInfoFragment(Function3 function3) {
        super(function3);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((OrderDetailsMapInfoFragment_GeneratedInjector) generatedComponent()).inject((OrderDetailsMapInfoFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        super.getContext();
        // Returns the cached wrapper and builds it on first use. After detach it still returns the
        // wrapper from the earlier attach.
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapper tied to this fragment, so inflated views resolve the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass default factory, which remains the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.componentContext;
        // Fails if the fragment is attached again to another activity, because the cached wrapper
        // belongs to the first one.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((OrderDetailsMapInfoFragment_GeneratedInjector) generatedComponent()).inject((OrderDetailsMapInfoFragment) this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The unsynchronised read skips the lock after creation, and the
        // second check inside the lock stops two managers from being built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void ensureComponentContext() {
        // The first call comes after super.onAttach, so the base context exists when the wrapper
        // is built. Later calls keep the existing wrapper.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
