/*
 * Base class for PromoTabFragment that connects it to Hilt dependency injection. On either
 * onAttach it wraps the host context in a FragmentContextWrapper and then injects the fragment
 * once per instance, through the PromoTabFragment_GeneratedInjector that the fragment component is
 * cast to. That component comes from a FragmentComponentManager, which is created on first use and
 * reached through componentManager(). getContext and onGetLayoutInflater hand out the wrapped
 * context, and the default ViewModel factory goes through Hilt's fragment factories.
 */
package ru.dratevik.app.catalog.promolist.tab;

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

import ru.dratevik.app.common.android.framework.fragment.BaseFragmentProductCard;

public abstract class Hilt_PromoTabFragment<VB extends ViewBinding> extends BaseFragmentProductCard<VB> implements GeneratedComponentManagerHolder {
    /**
     * Null until ensureContextWrapper first runs. This class sets it only while it is null and
     * never replaces it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Ensures injection runs at most once, even though onAttach may run more than once for the
     * same instance.
     */
    public boolean injected = false;

    /**
     * Passes the Function3 unchanged to the BaseFragmentProductCard constructor.
     */
    public Hilt_PromoTabFragment(Function3 v) {
        super(v);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag is set before injecting, so a later onAttach call skips injection.
        if (!this.injected) {
            this.injected = true;
            ((PromoTabFragment_GeneratedInjector) generatedComponent()).injectFragment((PromoTabFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper already exists and it belongs to an activity
        // other than the one now attaching. This catches a retained fragment instance that is
        // attached to a new activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PromoTabFragment_GeneratedInjector) generatedComponent()).injectFragment((PromoTabFragment) this);
        }
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context superContext = super.getContext();
            // Wraps the context that the superclass's getContext returns, so the wrapper is built
            // from the host's context.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        super.getContext();
        // The wrapper is created on demand if needed, so callers always get the wrapped context
        // and never the raw host context.
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a wrapper, so views inflated for this fragment receive a
        // context tied to the fragment.
        return superInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    // Lazily created with double-checked locking.
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // onAttach casts this object to PromoTabFragment_GeneratedInjector before injecting.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass's factory to Hilt as the delegate, so Hilt-created and ordinary
        // ViewModels can both be obtained.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
