package ru.dratevik.app.common.android.framework.application

import android.app.Activity
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.internal.Preconditions

internal class DaggerApp_HiltComponents_SingletonC_ActivityCBuilder(
  private val singletonCImpl: DaggerApp_HiltComponents_SingletonC_SingletonCImpl,
  private val activityRetainedCImpl: DaggerApp_HiltComponents_SingletonC_ActivityRetainedCImpl
) : ActivityComponentBuilder {
  private var activity: Activity? = null

  override fun activity(activity: Activity): ActivityComponentBuilder {
    this.activity = Preconditions.checkNotNull(activity)
    return this
  }

  override fun build(): ActivityComponent {
    Preconditions.checkBuilderRequirement(activity!!, Activity::class.java)
    return DaggerApp_HiltComponents_SingletonC_ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity!!)
  }
}
