/*
 * Base class that gives the order-cancel bottom sheet its Dagger component through the Hilt
 * library. On the first onAttach it creates a cached context wrapper, then fetches the component
 * and casts it to the injector interface. The injected flag keeps that lookup to one run, even
 * when both onAttach overloads fire. getContext, the layout inflater and the default view-model
 * factory all go through the same wrapper and component manager. The concrete subclass must be
 * OrderCancelDialogFragment, because onAttach casts this to that type.
 */
package ru.dratevik.app.other.order.common.dialog;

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

import ru.dratevik.app.common.android.framework.fragment.dialog.BottomSheetDialogFragmentViewBinding;

public abstract class Hilt_OrderCancelDialogFragment<VB extends ViewBinding> extends BottomSheetDialogFragmentViewBinding<VB> implements GeneratedComponentManagerHolder {
    /**
     * Built once by initContextWrapper from the first non-fixed host context and then reused; it
     * is null until the fragment attaches or first asks for a context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile, so the unlocked null check in componentManager sees a fully constructed instance.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Copied from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper after the host context becomes null.
     */
    public boolean contextFixed;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads, so the component lookup runs at most once per instance.
     */
    public boolean injected = false;

    public Hilt_OrderCancelDialogFragment(Function3 function3) {
        super(function3);
        this.contextFixed = false;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and contextFixed false, the method returns null rather than a
        // wrapper. Otherwise it returns the cached wrapper, so a detached fragment keeps its old
        // wrapper only when contextFixed was set.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory to Hilt's fragment factory, so view models requested through
        // this fragment can be built from its component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before the component is requested, so any getContext call during
        // the lookup already sees the wrapper.
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            OrderCancelDialogFragment_GeneratedInjector orderCancelDialogFragment_GeneratedInjector = (OrderCancelDialogFragment_GeneratedInjector) generatedComponent();
            OrderCancelDialogFragment orderCancelDialogFragment = (OrderCancelDialogFragment) this;
            // Nothing to inject; only the injector itself is checked.
            orderCancelDialogFragment_GeneratedInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cached wrapper and component are built for the first host and are never rebuilt.
        // Attaching to a different activity therefore fails this check instead of reusing them.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            OrderCancelDialogFragment_GeneratedInjector orderCancelDialogFragment_GeneratedInjector = (OrderCancelDialogFragment_GeneratedInjector) generatedComponent();
            OrderCancelDialogFragment orderCancelDialogFragment = (OrderCancelDialogFragment) this;
            // Nothing to inject; only the injector itself is checked.
            orderCancelDialogFragment_GeneratedInjector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper around it, so views inflated by this fragment can
        // reach its component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check under componentManagerLock stops two threads from each creating one.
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

    /**
     * Does work only while contextWrapper is null, so both the wrapper and contextFixed come from
     * the first host context and later calls do nothing.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
