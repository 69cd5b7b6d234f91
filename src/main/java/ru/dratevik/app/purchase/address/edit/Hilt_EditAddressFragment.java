/*
 * Base class for EditAddressFragment that connects Hilt injection to the fragment lifecycle. On
 * attach it builds a wrapped context around the base context, then gets the generated component
 * from a lazily created component manager, casts it to EditAddressFragment_GeneratedInjector and
 * injects the concrete fragment. getContext and onGetLayoutInflater both hand out Hilt context
 * wrappers instead of the raw context. The default ViewModel factory is replaced with Hilt's
 * fragment factory, which is built around the superclass default.
 */
package ru.dratevik.app.purchase.address.edit;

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

public abstract class Hilt_EditAddressFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Null until initializeComponentContext first runs; after that the same wrapper is returned by
     * every getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Created lazily by componentManager(). It is volatile so that the double-checked lock makes a
     * fully built instance visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor that guards the one-time creation of componentManager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set before the inject call, so injection happens at most once per instance even if both
     * onAttach overloads run.
     */
    public boolean injected = false;

    // Wraps the base context once so Hilt can resolve fragment-scoped bindings.
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        super.getContext();
        initializeComponentContext();
        // Returns the wrapper rather than the raw base context, so code calling getContext reaches
        // the Hilt-aware context.
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned into a Hilt wrapper built around the parent inflater, so views
        // inflated through it get the wrapper as their context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((EditAddressFragment_GeneratedInjector) generatedComponent()).injectFragment((EditAddressFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // Rejects a re-attach to a different activity. If a wrapper already exists, its activity
        // must be this one, otherwise checkState throws with the given message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((EditAddressFragment_GeneratedInjector) generatedComponent()).injectFragment((EditAddressFragment) this);
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The unlocked read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        // Goes through componentManager(), so the first call here also creates the manager.
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered on the superclass default factory, so ViewModels
        // obtained from this fragment are created through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
