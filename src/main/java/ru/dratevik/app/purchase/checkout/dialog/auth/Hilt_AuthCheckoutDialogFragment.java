/*
 * Base for the auth checkout bottom sheet that hooks Hilt injection into the fragment lifecycle.
 * Either onAttach overload first builds the context wrapper once. It then injects the fragment
 * through the component from a lazily created component manager, and the injected flag keeps this
 * to one pass. getContext, the layout inflater and the default view model factory all go through
 * Hilt, so the fragment's views and view models can receive injected dependencies.
 */
package ru.dratevik.app.purchase.checkout.dialog.auth;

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

public abstract class Hilt_AuthCheckoutDialogFragment<VB extends ViewBinding> extends BottomSheetDialogFragmentViewBinding<VB> implements GeneratedComponentManagerHolder {

    /**
     * Built once by ensureContextWrapper and returned by getContext. onAttach(Activity) compares
     * this wrapper's activity with the incoming one to reject attachment to a different activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Records whether the get-context fix is disabled. getContext uses it to keep returning the
     * wrapper when the fragment has no attached context.
     */
    public boolean contextFixed = false;
    public final Object lock = new Object();
    /**
     * Set to true before the injector is called, so a second onAttach call, or both overloads
     * running, inject only once.
     */
    public boolean injected = false;

    public Hilt_AuthCheckoutDialogFragment(Function3 inflater) {
        super(inflater);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((AuthCheckoutDialogFragment_GeneratedInjector) this.generatedComponent()).injectAuthCheckoutDialogFragment(((AuthCheckoutDialogFragment) this));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // True on first attach, when no wrapper exists yet, or when the wrapper already belongs to
        // the same activity. For a different activity, checkState throws, so a retained fragment
        // re-attached elsewhere fails at once.
        boolean value = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(value, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((AuthCheckoutDialogFragment_GeneratedInjector) this.generatedComponent()).injectAuthCheckoutDialogFragment(((AuthCheckoutDialogFragment) this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    // Without an attached context, returns null unless the get-context fix is disabled.
    @Override
    public final Context getContext() {
        // When a context is attached, or the fix is disabled, the wrapper is created on first use
        // and the same instance is returned on later calls.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The base inflater is cloned into a Hilt context wrapper, so views inflated for this
        // fragment resolve dependencies through the fragment's component.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The volatile field lets the unlocked read see a manager that is
        // already published. The second check inside the lock stops two threads from each creating
        // a manager.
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
            // The fix flag is read together with wrapper creation, so getContext reuses the stored
            // value instead of querying it again.
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
