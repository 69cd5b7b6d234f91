/*
 * Clears the basket. It reads the stored cart id and region code, gets a new cart id from the
 * remote source and stores it, deletes the local basket items, and reloads the first-step widget.
 * Each dependency is reached through a cast to a concrete class, so it must be that
 * implementation. Analytics events are sent only when the clear came from the basket popup.
 */
package ru.dratevik.app.purchase.firststep.interactor.clearbasket

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.exception.tryRunOrDefaultSuspend
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSourceBase
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.purchase.firststep.interactor.clearbasket.analytics.ClearCartAnalyticsImpl
import ru.dratevik.app.purchase.firststep.interactor.clearbasket.datasource.ClearCartServiceRemoteSource
import ru.dratevik.app.purchase.firststep.interactor.widget.BasketWidgetInteractor
import ru.dratevik.app.purchase.firststep.interactor.widget.BasketWidgetInteractorImpl
import ru.dratevik.app.purchase.firststep.interactor.widget.FirstStepWidget

internal class ClearCartInteractorImpl constructor(
    private val clearCartAnalytics: ClearCartAnalytics,
    private val clearCartDataSource: ClearCartDataSource,
    private val syncBasketLocalSource: SyncBasketLocalSource,
    private val userSettings: IUserSettingsHelper,
    private val basketWidgetInteractor: BasketWidgetInteractor
) : ClearCartInteractor {

    /**
     * onBasketClicked only controls whether the popup click and the clear_basket event are
     * reported; the clearing runs either way.
     */
    suspend fun clear(onBasketClicked: Boolean): ClearBasket {
        if (onBasketClicked) {
            val attributes = HashMap<String, Any>()
            attributes["button"] = "delete"
            ((clearCartAnalytics as ClearCartAnalyticsImpl).appMetricaHelper as AppMetricaHelperBase)
                .reportEventWithParams("clear_basket_popup_click", attributes)
        }

        val settingsHelper = userSettings as UserSettingsHelper
        val cartId = settingsHelper.getCardId()
        val regionName = settingsHelper.getRegionCode()

        // The remote source takes its input through mutable properties, so both must be set before
        // execute().
        val remoteSource = clearCartDataSource as ClearCartServiceRemoteSource
        remoteSource.cartId = cartId
        remoteSource.regionName = regionName
        // getOrThrow rethrows a failed result, so on failure the old cart id and the local items
        // are kept and no clear_basket event is sent.
        val newCartId = remoteSource.execute().getOrThrow()

        if (onBasketClicked) {
            ((clearCartAnalytics as ClearCartAnalyticsImpl).appMetricaHelper as AppMetricaHelperBase)
                .reportEvent("clear_basket")
        }

        // The new cart id is stored before the local items are deleted, so later calls use the
        // cart the remote source returned.
        settingsHelper.setCardId(newCartId)
        (syncBasketLocalSource as SyncBasketLocalSourceBase).deleteAllItems()
        // This value is read after the clear. The remote call was given the region code, while the
        // result carries the region name.
        val actualRegionName = settingsHelper.getRegionName()
        // A failed widget load falls back to the empty widget
        val firstStepWidget: FirstStepWidget =
            tryRunOrDefaultSuspend({ FirstStepWidget.Empty }) {
                (basketWidgetInteractor as BasketWidgetInteractorImpl).loadWidget(
                    false,
                    false,
                    true,
                    emptyList()
                )
            }
        return ClearBasket(
            regionName = actualRegionName,
            firstStepWidget = firstStepWidget
        )
    }

}
