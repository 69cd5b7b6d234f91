/*
 * Collects the one fragment that a fragment-scoped component needs, then creates that component
 * from the three parent components passed to the constructor, six modules created fresh and the
 * stored fragment. Callers must call fragment before build, because build is where that
 * requirement is checked.
 */
package ru.dratevik.app.common.android.framework.application

import androidx.fragment.app.Fragment
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.internal.Preconditions
import ru.dratevik.app.common.android.framework.location.userlocationmanager.EnableLocationFacadeModule
import ru.dratevik.app.common.android.framework.permission.notification.NotificationPermissionManagerModule
import ru.dratevik.app.common.android.lib.di.adapter.AdapterModule
import ru.dratevik.app.common.android.lib.di.fragment.FragmentModule
import ru.dratevik.app.common.android.lib.yandex.YandexSdkModule
import ru.dratevik.app.other.notification.filters.NotificationAdapterModule

internal class DaggerApp_HiltComponents_SingletonC_FragmentCBuilder(
  private val singletonCImpl: DaggerApp_HiltComponents_SingletonC_SingletonCImpl,
  private val activityRetainedCImpl: DaggerApp_HiltComponents_SingletonC_ActivityRetainedCImpl,
  private val activityCImpl: DaggerApp_HiltComponents_SingletonC_ActivityCImpl
) : FragmentComponentBuilder {
  /**
   * Holds the fragment between the fragment call and build, and stays null until fragment is
   * called.
   */
  private var fragment: Fragment? = null

  override fun fragment(fragment: Fragment): FragmentComponentBuilder {
    this.fragment = fragment
    return this
  }

  override fun build(): FragmentComponent {
    // The !! throws NullPointerException when fragment was never called, so a missing fragment
    // fails here before any component is created.
    Preconditions.checkBuilderRequirement(fragment!!, Fragment::class.java)
    return DaggerApp_HiltComponents_SingletonC_FragmentCImpl(singletonCImpl,
        activityRetainedCImpl, activityCImpl, AdapterModule(), EnableLocationFacadeModule(),
        FragmentModule(), NotificationAdapterModule(), NotificationPermissionManagerModule(),
        YandexSdkModule(), fragment!!)
  }
}
