/*
 * Hilt base class for SplashFragment. On attach it wraps the host context in a fragment context
 * wrapper. It then takes the component from a lazily created FragmentComponentManager and, through
 * SplashFragment_GeneratedInjector, injects the fragment once. getContext and onGetLayoutInflater
 * hand out that wrapper in place of the host context, and the default view model factory is
 * wrapped so Hilt can build view models.
 */
package ru.dratevik.app.start.splash;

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

public abstract class Hilt_SplashFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in componentManager hands a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before inject runs, so a second onAttach call, from either overload, does not inject
     * again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SplashFragment_GeneratedInjector) generatedComponent()).inject((SplashFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // If a wrapper already exists, the new activity must be the one it wraps; otherwise the
        // check fails with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SplashFragment_GeneratedInjector) generatedComponent()).inject((SplashFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        super.getContext();
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater local = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a context tied to it, so they can reach its
        // component.
        return local.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(local, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked test skips locking once the manager exists; the locked test stops two
        // threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void ensureContextWrapper() {
        // The wrapper is made once, and a later attach keeps the first one, which is why
        // onAttach(Activity) checks the activity.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
