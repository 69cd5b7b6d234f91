/*
 * Base fragment for the promo list screen that lets Hilt inject the subclass and sends its
 * context, layout inflater and default ViewModel factory through Hilt wrappers tied to this
 * fragment. componentManager() creates a FragmentComponentManager on first use, and
 * generatedComponent() gets the component from it. Both onAttach overloads call
 * ensureContextWrapper() and then cast that component to PromosListFragment_GeneratedInjector to
 * inject this object. The componentManager, lock, componentContext and injected fields hold the
 * shared state, and the injected flag stops a second attach from injecting again.
 */
package ru.dratevik.app.catalog.promolist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

import ru.dratevik.app.common.android.framework.fragment.filter.BaseFilterFragment;

public abstract class Hilt_PromosListFragment<VB extends ViewBinding> extends BaseFilterFragment<VB> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that a thread that reads it outside the lock in componentManager() sees the
     * manager fully built.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor used only for the double-checked creation in componentManager().
     */
    public final Object lock = new Object();

    /**
     * The Function3 goes to BaseFilterFragment unchanged, and its use is defined there.
     */
    public Hilt_PromosListFragment(Function3 function) {
        super(function);
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager(), so the first call here also creates the manager.
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the first test skips the lock once a manager exists. The second
        // test, inside the lock, stops two threads that both saw null from each creating a
        // manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass attaches first, so super.getContext() has a value when
        // ensureContextWrapper() reads it.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            // The flag is set before the injection call, so a later call to either onAttach
            // overload skips injection. The cast needs the component to implement
            // PromosListFragment_GeneratedInjector and this object to be a PromosListFragment, or
            // it throws ClassCastException.
            injected = true;
            ((PromosListFragment_GeneratedInjector) generatedComponent()).injectPromosListFragment((PromosListFragment) this);
        }
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once, from the base context at that moment, and later calls reuse
        // it.
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The superclass inflater is cloned inside a Hilt wrapper, so views inflated for this
        // fragment can reach its component. Each call makes a new wrapper, separate from
        // componentContext.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // True on the first attach, when there is no wrapper yet, or when the wrapper's activity
        // is the one passed in. Any other activity fails the precondition below with an
        // IllegalStateException.
        boolean created = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(created, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PromosListFragment_GeneratedInjector) generatedComponent()).injectPromosListFragment((PromosListFragment) this);
        }
    }

    /**
     * Returns the Hilt context wrapper instead of the base context.
     */
    @Override
    public final Context getContext() {
        // The superclass value is not returned; the caller always gets the wrapper, which
        // ensureContextWrapper() builds around that base context.
        super.getContext();
        ensureContextWrapper();
        return componentContext;
    }

    /**
     * Null until ensureContextWrapper() first runs, and from then on the value getContext()
     * returns.
     */
    public FragmentContextWrapper componentContext;

    /**
     * Shared by both onAttach overloads so that injection runs at most once per instance.
     */
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt's fragment factory as its delegate, so
        // ViewModels requested without an explicit factory can be built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
