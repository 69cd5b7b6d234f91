/*
 * Base class that connects the advertising bottom sheet dialog to Hilt. It lazily builds one
 * FragmentComponentManager per instance and wraps the fragment's context and layout inflater in a
 * FragmentContextWrapper tied to this fragment. It also routes the default ViewModel factory
 * through Hilt's fragment factory. On the first attach it fetches the component, casts it to
 * AdvertisingDialogFragment_GeneratedInjector and casts itself to AdvertisingDialogFragment. That
 * second cast means only that subclass can use this base.
 */
package ru.dratevik.app.home.dialog;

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

public abstract class Hilt_AdvertisingDialogFragment<VB extends ViewBinding> extends BottomSheetDialogFragmentViewBinding<VB> implements GeneratedComponentManagerHolder {
    /**
     * Set from FragmentGetContextFix when the wrapper is built; while true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    public boolean contextFixed;
    /**
     * Built once by ensureContextWrapper and reused afterwards, so every later getContext call
     * returns this same object.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked first check in componentManager sees a fully constructed
     * manager published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock;
    /**
     * Makes the injection step run at most once per instance, whichever onAttach overload reaches
     * it first.
     */
    public boolean injected;

    public Hilt_AdvertisingDialogFragment(Function3 bindingInflater) {
        super(bindingInflater);
        this.lock = new Object();
        this.contextFixed = false;
        this.injected = false;
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host context and the fix flag unset, this returns null instead of a wrapper
        // around a null context.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with this fragment's wrapper gives views inflated from it a context
        // tied to this fragment.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Both calls read the host context as it is at the moment the wrapper is first built;
            // later attaches never rebuild the wrapper.
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity; attaching to a
        // different one fails this check and throws with the message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag is set before the component is fetched, so even if that call throws, the step
        // is not retried on the next attach.
        if (!this.injected) {
            this.injected = true;
            AdvertisingDialogFragment_GeneratedInjector injector = (AdvertisingDialogFragment_GeneratedInjector) generatedComponent();
            AdvertisingDialogFragment fragment = (AdvertisingDialogFragment) this;
            // Throws if the component returned no injector.
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // This runs the same once-only step as the Activity overload, so whichever overload runs
        // first does the cast and the other skips it.
        if (!this.injected) {
            this.injected = true;
            AdvertisingDialogFragment_GeneratedInjector injector = (AdvertisingDialogFragment_GeneratedInjector) generatedComponent();
            AdvertisingDialogFragment fragment = (AdvertisingDialogFragment) this;
            // Throws if the component returned no injector.
            injector.getClass();
        }
    }
}
