/*
 * Fills four fields of each of the two push-message services from objects held by the singleton
 * component, with one helper per service type. Both helpers set the same fields from the same
 * sources.
 */
package ru.dratevik.app.common.android.framework.application

import dagger.internal.DoubleCheck
import ru.dratevik.app.common.interactor.fcm.UpdateFcmTokenInteractor
import ru.dratevik.app.common.service.ZdcFirebaseMessagingService
import ru.dratevik.app.common.service.ZdcHmsPushService

internal class DaggerApp_HiltComponents_SingletonC_ServiceCImpl(
  private val singletonCImpl: DaggerApp_HiltComponents_SingletonC_SingletonCImpl
) : App_HiltComponents.ServiceC() {
  override fun inject(arg0: ZdcFirebaseMessagingService) {
    injectZdcFirebaseMessagingService2(arg0)
  }

  override fun inject(arg0: ZdcHmsPushService) {
    injectZdcHmsPushService2(arg0)
  }

  private fun injectZdcFirebaseMessagingService2(instance: ZdcFirebaseMessagingService):
      ZdcFirebaseMessagingService {
    instance.galvenorMessageParsingHelper = singletonCImpl.galvenorMessageParsingHelperProvider.get()
    // createNotificationInteractor is called again for each service instance that is injected,
    // rather than being read from a provider.
    instance.notificationInteractor = singletonCImpl.createNotificationInteractor()
    // DoubleCheck.lazy wraps the provider so the interactor is obtained only on the first get of
    // the Lazy. Later calls return that same value, which defers creating the interactor until the
    // service first uses it.
    instance.updateFcmTokenInteractor = DoubleCheck.lazy<UpdateFcmTokenInteractor>(singletonCImpl.updateFcmTokenInteractorProvider)
    // The Huawei-named factory is assigned to the Firebase service as well as to the HMS service.
    instance.galvenorPushServiceFactory = singletonCImpl.galvenorHuaweiPushServiceFactory()
    return instance
  }

  private fun injectZdcHmsPushService2(instance: ZdcHmsPushService): ZdcHmsPushService {
    instance.galvenorMessageParsingHelper = singletonCImpl.galvenorMessageParsingHelperProvider.get()
    instance.notificationInteractor = singletonCImpl.createNotificationInteractor()
    instance.updateFcmTokenInteractor = DoubleCheck.lazy<UpdateFcmTokenInteractor>(singletonCImpl.updateFcmTokenInteractorProvider)
    instance.galvenorPushServiceFactory = singletonCImpl.galvenorHuaweiPushServiceFactory()
    return instance
  }
}
