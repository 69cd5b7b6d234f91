/*
 * Base for the first-step cart fragment that hooks Hilt injection into the lifecycle of a
 * BaseFragment subclass. Either onAttach overload creates the context wrapper once and then
 * injects the fragment through a lazily built component manager, with the injected flag allowing a
 * single injection. getContext, the layout inflater and the default view model factory all go
 * through Hilt.
 */
package ru.dratevik.app.purchase.firststep;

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

public abstract class Hilt_FirstStepCartFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Created by ensureContextWrapper on first need. onAttach(Activity) checks its activity
     * against the one being attached.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set before the injector call, so a second onAttach invocation does not inject again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FirstStepCartFragment_GeneratedInjector) this.generatedComponent()).injectFirstStepCartFragment(((FirstStepCartFragment) this));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Passes on first attach or when the same activity attaches again. A different activity
        // makes checkState throw, so the fragment cannot move to a new activity.
        boolean value = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(value, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FirstStepCartFragment_GeneratedInjector) this.generatedComponent()).injectFirstStepCartFragment(((FirstStepCartFragment) this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // The result of super.getContext() is discarded. The wrapper is returned, and it is
        // created on first call.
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
        // The inflater is cloned into a Hilt context wrapper, so views inflated here resolve
        // dependencies through the fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The volatile field makes the unlocked read safe, and the locked
        // recheck keeps creation to one manager.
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
            // The flag's result is not stored, so getContext behaves the same whatever the flag
            // reports.
            FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
