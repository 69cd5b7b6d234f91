/*
 * Adds dependency injection to the lifecycle of the discount-points rules fragment. On attach it
 * wraps the host context, lazily creates a FragmentComponentManager and injects the fragment once
 * through DiscountPointsRulesFragment_GeneratedInjector. getContext and the layout inflater then
 * hand out the wrapped context, and the default ViewModel factory goes through Hilt's fragment
 * factory. Both onAttach overloads share contextWrapper and injected, so whichever runs first
 * performs the setup and the other skips it.
 */
package ru.dratevik.app.other.discountpoints.rules;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

import ru.dratevik.app.common.android.framework.fragment.basefragment.BaseFragmentBinding;

public abstract class Hilt_DiscountPointsRulesFragment<VB extends ViewBinding> extends BaseFragmentBinding<VB> implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile, so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_DiscountPointsRulesFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> function3) {
        super(function3);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked first check keeps the common path cheap once the manager exists. The locked
        // recheck stops a second manager from being built.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initContextWrapper() {
        // Created only on the first call; later calls reuse it together with the base context it
        // captured then.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag is set before injecting. The casts require this object to be a
        // DiscountPointsRulesFragment whose component implements the injector interface.
        if (!injected) {
            injected = true;
            ((DiscountPointsRulesFragment_GeneratedInjector) generatedComponent()).inject((DiscountPointsRulesFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        super.getContext();
        initContextWrapper();
        // The wrapper is returned, not the host context, and it is built here on demand if
        // onAttach has not run yet.
        return contextWrapper;
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Fails when a wrapper already exists for a different activity, that is, when one fragment
        // instance is attached to a second host.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((DiscountPointsRulesFragment_GeneratedInjector) generatedComponent()).inject((DiscountPointsRulesFragment) this);
        }
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return superLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
