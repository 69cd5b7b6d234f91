package ru.dratevik.app.common.android.framework.application

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.internal.DoubleCheck
import dagger.internal.Provider

internal class DaggerApp_HiltComponents_SingletonC_ActivityRetainedCImpl(
  private val singletonCImpl: DaggerApp_HiltComponents_SingletonC_SingletonCImpl,
  @Suppress("UNUSED_PARAMETER") savedStateHandleHolderParam: SavedStateHandleHolder
) : App_HiltComponents.ActivityRetainedC() {
  private val activityRetainedCImpl: DaggerApp_HiltComponents_SingletonC_ActivityRetainedCImpl = this

  val provideActivityRetainedLifecycleProvider: Provider<ActivityRetainedLifecycle> =
      DoubleCheck.provider<ActivityRetainedLifecycle>(Provider {
        ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle()
      })

  override fun activityComponentBuilder(): ActivityComponentBuilder =
      DaggerApp_HiltComponents_SingletonC_ActivityCBuilder(singletonCImpl, activityRetainedCImpl)

  override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle =
      provideActivityRetainedLifecycleProvider.get()
}
