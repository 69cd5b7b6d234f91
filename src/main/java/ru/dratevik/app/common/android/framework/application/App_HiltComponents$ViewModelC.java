package ru.dratevik.app.common.android.framework.application;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * A new instance is created for each ViewModel. It exposes the class-keyed providers that
 * HiltViewModelFactory uses to construct view models.
 */
public abstract class App_HiltComponents$ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
