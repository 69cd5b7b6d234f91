package ru.dratevik.app.captcha;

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

/**
 * Adds dependency injection to the captcha fragment's base class. On attach, both onAttach
 * overloads share the same injected flag and context wrapper, so the fragment is injected at most
 * once for each instance. The wrapper comes from a lazily built component manager. getContext
 * returns that wrapper, and the layout inflater is cloned onto a new component wrapper, so views
 * resolve against the fragment's component instead of the plain base context. View model creation
 * also goes through Hilt's factory, which wraps the default one.
 */
public abstract class Hilt_SmartCaptchaFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built lazily under componentLock. It is volatile so the double-checked read in
     * componentManager sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Set before the injector runs, so a repeat call of either onAttach overload skips injection.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SmartCaptchaFragment_GeneratedInjector) this.generatedComponent()).injectFragment((SmartCaptchaFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContextWrapper;

        // A null wrapper means this is the first attach, so the check passes. Otherwise the
        // activity must match the one the wrapper was built from, and reattaching to a different
        // activity throws.
        Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SmartCaptchaFragment_GeneratedInjector) this.generatedComponent()).injectFragment((SmartCaptchaFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns the component wrapper instead of the base context and creates the wrapper on
        // first call.
        super.getContext();
        ensureContextWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands Hilt's view model factories the default factory to fall back on.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a component wrapper, so inflated views get the fragment's
        // injected context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        Object lock = componentLock;
        // The outer check skips locking once the manager exists. The inner check stops two threads
        // that both saw null from each creating a manager.
        if (componentManagerInstance == null) {
            synchronized (lock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }

        return componentManagerInstance;
    }

    public final void ensureContextWrapper() {
        if (this.componentContextWrapper == null) {
            Context superContext = super.getContext();
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
