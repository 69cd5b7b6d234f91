package ru.dratevik.app.common.android.framework.application

import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.internal.Preconditions

internal class DaggerApp_HiltComponents_SingletonC_ActivityRetainedCBuilder(
  private val singletonCImpl: DaggerApp_HiltComponents_SingletonC_SingletonCImpl
) : ActivityRetainedComponentBuilder {
  private var savedStateHandleHolder: SavedStateHandleHolder? = null

  override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedComponentBuilder {
    this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder)
    return this
  }

  override fun build(): ActivityRetainedComponent {
    Preconditions.checkBuilderRequirement(savedStateHandleHolder!!, SavedStateHandleHolder::class.java)
    return DaggerApp_HiltComponents_SingletonC_ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder!!)
  }
}
