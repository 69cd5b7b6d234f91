/*
 * Collects the saved-state handle and the view-model lifecycle for a view-model-scoped component.
 * It then builds that component from the singleton and activity-retained components, twenty
 * modules created fresh, and the handle. Both setters return the same builder, so they can be
 * chained in either order, but both must be called before build. build checks both values, yet it
 * passes only the saved-state handle on to the component.
 */
package ru.dratevik.app.common.android.framework.application

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.internal.Preconditions
import ru.dratevik.app.catalog.productdetails.interactor.product.remotesource.ProductDetailsDataSourceModule
import ru.dratevik.app.common.interactor.orderhistory.findorder.FindOrderHistoryInteractorModule
import ru.dratevik.app.common.interactor.promobanner.GetBannerTripwireModule
import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.SaveUserInfoInteractorModule
import ru.dratevik.app.favorit.interactor.getfavorite.FavoriteProductInteractorModule
import ru.dratevik.app.other.auth.smscode.graph.auth.AuthorizationInteractorModule
import ru.dratevik.app.other.menu.router.OtherRouterModule
import ru.dratevik.app.other.notification.filters.router.NotificationFilterRouterModule
import ru.dratevik.app.other.notification.list.router.NotificationRouterModule
import ru.dratevik.app.other.order.myorders.interactor.GetOrdersHistoryInteractorModule
import ru.dratevik.app.other.pharmacies.listmypharmacy.interactor.ListPharmacyInteractorModule
import ru.dratevik.app.other.pharmacies.listmypharmacy.router.ListMyPharmacyViewModelRouterModule
import ru.dratevik.app.other.pharmacies.router.MyPharmacyViewModelRouterModule
import ru.dratevik.app.purchase.address.edit.interactor.suggest.SuggestSearchAddressInteractorModule
import ru.dratevik.app.purchase.address.edit.interactor.validation.ValidationAddressInteractorModule
import ru.dratevik.app.purchase.address.list.old.route.OldAddressListRouteModule
import ru.dratevik.app.purchase.checkout.interactor.authorization.datasource.RegistrationInfoCheckoutGraphRemoteSourceModule
import ru.dratevik.app.purchase.checkout.interactor.authorization.router.AuthorizationCheckoutInteractorRouterModule
import ru.dratevik.app.purchase.checkout.router.CheckoutRouterModule
import ru.dratevik.app.purchase.summary.interactor.enablenotify.EnableNotificationOrderInteractorModule

internal class DaggerApp_HiltComponents_SingletonC_ViewModelCBuilder(
  private val singletonCImpl: DaggerApp_HiltComponents_SingletonC_SingletonCImpl,
  private val activityRetainedCImpl: DaggerApp_HiltComponents_SingletonC_ActivityRetainedCImpl
) : ViewModelComponentBuilder {
  /**
   * Stays null until savedStateHandle is called. A null argument is stored as is and is rejected
   * only in build.
   */
  private var savedStateHandle: SavedStateHandle? = null

  /**
   * Like the handle, this is required at build time. A null passed to the setter is accepted and
   * is rejected only in build.
   */
  private var viewModelLifecycle: ViewModelLifecycle? = null

  override fun savedStateHandle(savedStateHandle: SavedStateHandle?): ViewModelComponentBuilder {
    this.savedStateHandle = savedStateHandle
    return this
  }

  override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle?): ViewModelComponentBuilder {
    this.viewModelLifecycle = viewModelLifecycle
    return this
  }

  override fun build(): ViewModelComponent {
    // The !! throws NullPointerException when a value is missing, so checkBuilderRequirement only
    // ever sees non-null values. The handle is checked first, so when both are missing the failure
    // comes from this line.
    Preconditions.checkBuilderRequirement(savedStateHandle!!, SavedStateHandle::class.java)
    Preconditions.checkBuilderRequirement(viewModelLifecycle!!, ViewModelLifecycle::class.java)
    // Each build creates new module instances, so no module object is shared between two
    // view-model components. The singleton and activity-retained components are shared.
    return DaggerApp_HiltComponents_SingletonC_ViewModelCImpl(singletonCImpl,
        activityRetainedCImpl, AuthorizationCheckoutInteractorRouterModule(),
        AuthorizationInteractorModule(), CheckoutRouterModule(),
        EnableNotificationOrderInteractorModule(), FavoriteProductInteractorModule(),
        FindOrderHistoryInteractorModule(), GetBannerTripwireModule(),
        GetOrdersHistoryInteractorModule(), ListMyPharmacyViewModelRouterModule(),
        ListPharmacyInteractorModule(), MyPharmacyViewModelRouterModule(),
        NotificationFilterRouterModule(), NotificationRouterModule(),
        OldAddressListRouteModule(), OtherRouterModule(), ProductDetailsDataSourceModule(),
        RegistrationInfoCheckoutGraphRemoteSourceModule(), SaveUserInfoInteractorModule(),
        SuggestSearchAddressInteractorModule(), ValidationAddressInteractorModule(),
        savedStateHandle!!)
  }
}
