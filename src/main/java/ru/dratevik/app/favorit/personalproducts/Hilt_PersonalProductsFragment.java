/*
 * Hilt base class for the personal products fragment. It lazily creates one
 * FragmentComponentManager, wraps the fragment context and the layout inflater so lookups go
 * through that component, and routes the default view model factory through Hilt. On the first
 * attach it asks the component to inject the concrete fragment. getContext always answers with the
 * wrapper.
 */
package ru.dratevik.app.favorit.personalproducts;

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

public abstract class Hilt_PersonalProductsFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked check in componentManager() sees a manager another thread
     * published.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object lock = new Object();
    /**
     * Set before injecting, so a second onAttach call in the same attach does not inject twice.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while no manager exists, and the recheck
        // stops duplicate creation.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void ensureContextWrapper() {
        // Built once; later calls keep the wrapper made around the first base context.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read, but its result is not stored anywhere.
            FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned into the wrapper so inflated views look up dependencies through
        // this fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // No wrapper on the first attach lets the check pass. Later attaches must resolve to the
        // same activity, or checkState fails.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((PersonalProductsFragment_GeneratedInjector) generatedComponent()).injectPersonalProductsFragment((PersonalProductsFragment) this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        // Set before injecting, so an exception thrown during injection leaves the flag true and
        // no retry happens.
        this.injected = true;
        ((PersonalProductsFragment_GeneratedInjector) generatedComponent()).injectPersonalProductsFragment((PersonalProductsFragment) this);
    }

    @Override
    public final Context getContext() {
        // The super call's result is not used; this method returns the wrapper, creating it on
        // first call.
        super.getContext();
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
