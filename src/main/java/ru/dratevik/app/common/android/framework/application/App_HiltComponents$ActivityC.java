package ru.dratevik.app.common.android.framework.application;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import ru.dratevik.app.developer.DeveloperActivity_GeneratedInjector;
import ru.dratevik.app.main.MainActivityReDesign_GeneratedInjector;

/**
 * Only DeveloperActivity and MainActivityReDesign are injected by this component. Every fragment
 * listed in FragmentC therefore needs one of these two as its host activity. The fragment-builder
 * entry point is what lets this component create a FragmentC child for each hosted fragment.
 */
public abstract class App_HiltComponents$ActivityC implements DeveloperActivity_GeneratedInjector, MainActivityReDesign_GeneratedInjector, ActivityComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
}
