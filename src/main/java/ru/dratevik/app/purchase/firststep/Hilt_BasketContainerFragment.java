/*
 * Base for the basket container fragment that hooks Hilt injection into a view-binding fragment,
 * passing the binding factory up to BaseFragmentBinding. Either onAttach overload builds the
 * context wrapper once. It then injects the fragment through a lazily created component manager,
 * and the injected flag limits injection to one pass. getContext, the layout inflater and the
 * default view model factory all go through Hilt.
 */
package ru.dratevik.app.purchase.firststep;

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

import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import ru.dratevik.app.common.android.framework.fragment.basefragment.BaseFragmentBinding;

public abstract class Hilt_BasketContainerFragment<VB extends ViewBinding> extends BaseFragmentBinding<VB> implements GeneratedComponentManagerHolder {

    /**
     * Built by ensureContextWrapper on first need. onAttach(Activity) checks its activity to
     * refuse attachment to another activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set to true before the injector call, so repeated or overlapping onAttach calls inject only
     * once.
     */
    public boolean injected = false;

    public Hilt_BasketContainerFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingFactory) {
        super(bindingFactory);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((BasketContainerFragment_GeneratedInjector) this.generatedComponent()).injectBasketContainerFragment(((BasketContainerFragment) this));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // True on first attach, when there is no wrapper yet, or when the same activity attaches
        // again. Any other activity makes checkState throw.
        boolean value = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(value, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((BasketContainerFragment_GeneratedInjector) this.generatedComponent()).injectBasketContainerFragment(((BasketContainerFragment) this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // The result of super.getContext() is not used. The method returns the wrapper, building
        // it on the first call.
        super.getContext();
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The base inflater is cloned into a Hilt context wrapper, so inflated views resolve
        // dependencies through this fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on the volatile field. The inner check stops two threads from
        // each creating a manager.
        if (this.componentManager == null) {
            Object lockObject = this.lock;
            synchronized (lockObject) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The fix flag is queried but its result is not kept. Only the wrapper is stored, so
            // getContext has no branch that depends on the flag.
            FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
