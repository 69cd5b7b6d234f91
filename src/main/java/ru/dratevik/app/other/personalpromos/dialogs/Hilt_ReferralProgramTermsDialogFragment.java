/*
 * Gives the referral program terms bottom sheet dialog its Hilt wiring on top of the view-binding
 * dialog base. On attach, it builds a Hilt context wrapper, records the FragmentGetContextFix flag
 * for that context and resolves the generated component once. The component manager is created
 * lazily under a lock. getContext consults the recorded flag to decide whether to return null once
 * the host context is gone. The inflater and the view model factory are routed through Hilt like
 * those of other Hilt fragments.
 */
package ru.dratevik.app.other.personalpromos.dialogs;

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

/**
 * VB is the view binding type that the dialog base works with.
 */
public abstract class Hilt_ReferralProgramTermsDialogFragment<VB extends ViewBinding> extends BottomSheetDialogFragmentViewBinding<VB> implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set only in initContextWrapper, so it stays false until the first wrapper is built.
     * getContext reads it to decide between null and the wrapper.
     */
    public boolean contextFixed = false;
    /**
     * Guards the component lookup so that it runs once, even when both onAttach overloads run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The injector has no members to inject; only the types are checked.
            ReferralProgramTermsDialogFragment_GeneratedInjector injector = (ReferralProgramTermsDialogFragment_GeneratedInjector) generatedComponent();
            ReferralProgramTermsDialogFragment fragment = (ReferralProgramTermsDialogFragment) this;
            // Calling getClass on a null component would throw NullPointerException here, at
            // attach time.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Passes on first attach because the wrapper is null. It fails if an existing wrapper
        // belongs to a different activity than the one now attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The injector has no members to inject; only the types are checked.
            ReferralProgramTermsDialogFragment_GeneratedInjector injector = (ReferralProgramTermsDialogFragment_GeneratedInjector) generatedComponent();
            ReferralProgramTermsDialogFragment fragment = (ReferralProgramTermsDialogFragment) this;
            injector.getClass();
        }
    }

    /**
     * Forwards the three-argument function unchanged to the view-binding dialog base.
     */
    public Hilt_ReferralProgramTermsDialogFragment(Function3 function) {
        super(function);
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Reads the flag for the same host context that the wrapper was built from.
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner check prevents two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Context getContext() {
        // Before the first attach, the host context is null and contextFixed is false, so the
        // method returns null instead of wrapping a null context. After detach with the flag true,
        // the retained wrapper is returned instead.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the framework's default factory to Hilt, which returns the factory this dialog
        // uses for its view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt wrapper around its context, so views inflated for the
        // dialog see the wrapped context.
        return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
