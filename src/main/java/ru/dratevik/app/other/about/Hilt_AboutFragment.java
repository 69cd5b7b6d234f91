/*
 * Supplies Hilt wiring for a view-binding base fragment and injects the About fragment's members
 * the first time it attaches. It lazily creates a fragment component manager under double-checked
 * locking. On attach it builds a Hilt context wrapper, which then stands in for the fragment's
 * context and is also used when cloning the layout inflater. getContext always hands out the
 * wrapper, creating it on first use if needed.
 */
package ru.dratevik.app.other.about;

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

import ru.dratevik.app.common.android.framework.fragment.basefragment.BaseFragmentBinding;

public abstract class Hilt_AboutFragment<VB extends ViewBinding> extends BaseFragmentBinding<VB> implements GeneratedComponentManagerHolder {
    /**
     * volatile so that the unlocked check in componentManager() sees only a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Created once and never cleared here, so it survives detach and is reused on a later attach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Prevents a second inject when both onAttach overloads run.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    public Hilt_AboutFragment(Function3 function3) {
        super(function3);
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context superGetContext = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superGetContext, this);
            FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Never returns the raw base context; once the wrapper field is set, that same object
        // comes back every time.
        super.getContext();
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-annotated ViewModels are created by Hilt's factory, and all others fall through to
        // the base factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Checked twice, once without and once with the lock, so that only one manager is ever
        // stored.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Injection happens on the first attach, so injected members are usable from onCreate
        // onward but not in the constructor.
        if (!this.injected) {
            this.injected = true;
            ((AboutFragment_GeneratedInjector) generatedComponent()).inject((AboutFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // A reattach to a different Activity fails here with IllegalStateException, because the
        // old wrapper would still point at the previous Activity.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((AboutFragment_GeneratedInjector) generatedComponent()).inject((AboutFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive the Hilt wrapper as their context instead of the plain inflater
        // context.
        return superOnGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superOnGetLayoutInflater, this));
    }
}
