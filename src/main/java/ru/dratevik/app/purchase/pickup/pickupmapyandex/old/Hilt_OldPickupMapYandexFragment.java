/*
 * Connects a map fragment to Hilt dependency injection. The first onAttach builds a context
 * wrapper, lazily creates the FragmentComponentManager, casts its component to
 * OldPickupMapYandexFragment_GeneratedInjector and injects the subclass. getContext,
 * onGetLayoutInflater and the default ViewModel factory also go through that manager, so views and
 * ViewModels resolve against the fragment's component. The constructor passes its three-argument
 * function to the base class unchanged.
 */
package ru.dratevik.app.purchase.pickup.pickupmapyandex.old;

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

public abstract class Hilt_OldPickupMapYandexFragment<VB extends ViewBinding> extends PharmaciesYandexMapFragmentBaseRefactoring<VB> implements GeneratedComponentManagerHolder {
    /**
     * Null until ensureContextWrapper first runs; getContext returns it, and onAttach(Activity)
     * checks it against the incoming activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in componentManager() sees a fully built instance
     * written by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the one-time creation of componentManager in componentManager().
     */
    public final Object lock = new Object();
    /**
     * Shared by both onAttach overloads and set before the inject call, so when both overloads run
     * for one attach, injection still happens once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Members are injected only once per fragment instance
        if (!injected) {
            injected = true;
            ((OldPickupMapYandexFragment_GeneratedInjector) generatedComponent())
                    .injectOldPickupMapYandexFragment((OldPickupMapYandexFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Fails when an earlier wrapper belongs to a different activity, as with a fragment
        // reattached to a recreated activity; on the first attach contextWrapper is null and the
        // check passes.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        // Runs after the check, so the check sees the wrapper from any earlier attach rather than
        // a fresh one.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((OldPickupMapYandexFragment_GeneratedInjector) generatedComponent())
                    .injectOldPickupMapYandexFragment((OldPickupMapYandexFragment) this);
        }
    }

    public Hilt_OldPickupMapYandexFragment(Function3 function) {
        super(function);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Reads super.getContext() because this class's getContext() calls
            // ensureContextWrapper, and calling it here would recurse without end while the field
            // is still null.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first call here creates the component manager, so injection in onAttach is what
        // normally triggers it.
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        super.getContext();
        ensureContextWrapper();
        // Callers get the wrapper rather than the raw host context, so lookups made through this
        // context reach the fragment's component.
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt-injected ViewModels can be built, while other
        // ViewModels still fall back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Builds a new wrapper around the inflater on every call, separate from contextWrapper, so
        // views inflated by this fragment see the fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
