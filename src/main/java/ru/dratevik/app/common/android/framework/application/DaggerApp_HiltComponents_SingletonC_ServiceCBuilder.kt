/*
 * Records the service it is given and refuses to build without one. Only the singleton component
 * is passed to the created service component, so the service itself is not handed on.
 */
package ru.dratevik.app.common.android.framework.application

import android.app.Service
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.internal.Preconditions

internal class DaggerApp_HiltComponents_SingletonC_ServiceCBuilder(
  private val singletonCImpl: DaggerApp_HiltComponents_SingletonC_SingletonCImpl
) : ServiceComponentBuilder {
  private var service: Service? = null

  override fun service(service: Service?): ServiceComponentBuilder {
    this.service = service
    return this
  }

  override fun build(): ServiceComponent {
    // If service was never called, or was called with null, the !! throws here before the
    // component is created.
    Preconditions.checkBuilderRequirement(service!!, Service::class.java)
    return DaggerApp_HiltComponents_SingletonC_ServiceCImpl(singletonCImpl)
  }
}
