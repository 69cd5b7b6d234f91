/*
 * Base fragment for the event tab that lets Hilt inject the subclass and sends its context, layout
 * inflater and default ViewModel factory through Hilt wrappers tied to this fragment.
 * componentManager() creates a FragmentComponentManager on first use, and generatedComponent()
 * gets the component from it. Both onAttach overloads make sure componentContext exists and then
 * cast that component to EventTabFragment_GeneratedInjector to inject this object. The injected
 * flag stops a second attach from injecting again.
 */
package ru.dratevik.app.catalog.promolist.eventTab;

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

public abstract class Hilt_EventTabFragment<VB extends ViewBinding> extends BaseFilterFragment<VB> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the unlocked read in componentManager() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor used only for the double-checked creation in componentManager().
     */
    public final Object lock = new Object();

    /**
     * The Function3 goes to BaseFilterFragment unchanged, and its use is defined there.
     */
    public Hilt_EventTabFragment(Function3 function) {
        super(function);
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager(), so the manager exists after this call.
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer test avoids locking once the manager exists. The inner test, made under the
        // lock, stops two threads that both saw null from each creating a manager.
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
        // The superclass attaches first so that super.getContext() has a value for the wrapper.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            // The flag is set before injecting, so a later call to either onAttach overload skips
            // injection. The cast needs the component to implement
            // EventTabFragment_GeneratedInjector and this object to be an EventTabFragment, or it
            // throws ClassCastException.
            injected = true;
            ((EventTabFragment_GeneratedInjector) generatedComponent()).injectEventTabFragment((EventTabFragment) this);
        }
    }

    public final void ensureContextWrapper() {
        // Built once from the current base context, and later calls reuse it.
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned inside a Hilt wrapper so that inflated views can reach this
        // fragment's component. Each call builds a new wrapper, separate from componentContext.
        return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // True on the first attach or when the wrapper's activity is the one passed in. A
        // different activity makes the precondition throw IllegalStateException.
        boolean created = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(created, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((EventTabFragment_GeneratedInjector) generatedComponent()).injectEventTabFragment((EventTabFragment) this);
        }
    }

    /**
     * Returns the Hilt context wrapper instead of the base context.
     */
    @Override
    public final Context getContext() {
        // The base context is not returned; ensureContextWrapper() uses it, and the caller gets
        // the wrapper.
        super.getContext();
        ensureContextWrapper();
        return componentContext;
    }

    /**
     * Null until ensureContextWrapper() first runs, then returned by getContext().
     */
    public FragmentContextWrapper componentContext;

    /**
     * Shared by both onAttach overloads so that injection runs at most once per instance.
     */
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory takes the superclass factory as its delegate, so ViewModels
        // requested without an explicit factory can be built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
