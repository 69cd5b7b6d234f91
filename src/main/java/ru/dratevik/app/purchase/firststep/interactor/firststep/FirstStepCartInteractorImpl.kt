/*
 * Builds the first checkout step's cart state as a flow that emits progressively fuller snapshots.
 * When needSync is set, the local basket is first synced with the server. Cart info is then loaded
 * for items with a positive count, the returned cart id is stored and favorites are marked. An
 * empty cart yields Empty states and a non-empty one yields Result states, which gain a selected
 * product and then a widget. Exceptions other than BanClientException and CancellationException
 * become an Error state.
 */
package ru.dratevik.app.purchase.firststep.interactor.firststep

import dagger.Lazy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import ru.dratevik.app.common.exception.BanClientException
import ru.dratevik.app.common.exception.tryRunOrDefaultSuspend
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource
import ru.dratevik.app.common.interactor.selectedproduct.getselectedproduct.SelectedProduct
import ru.dratevik.app.common.interactor.widget.datasource.ProductKey
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.purchase.firststep.interactor.selectedproduct.LoadOrGetGetActualSelectedProductBasket
import ru.dratevik.app.purchase.firststep.interactor.widget.BasketWidgetInteractor
import ru.dratevik.app.purchase.firststep.interactor.widget.FirstStepWidget
import ru.dratevik.app.purchase.firststep.interactor.widget.toggle.BasketWidgetToggle

/**
 * basketWidgetInteractor is Lazy, so get() is only reached when the widget toggle is enabled.
 */
internal class FirstStepCartInteractorImpl(
    private val userSettings: IUserSettingsHelper,
    private val syncBasketLocalSource: SyncBasketLocalSource,
    private val syncCartDataSource: SyncCartDataSource,
    private val cartInfoDataSource: CartInfoDataSource,
    private val firstStepCartAnalytics: FirstStepCartAnalytics,
    private val favoriteListDataSource: FavoriteListDataSource,
    private val loadOrGetGetActualSelectedProductBasket: LoadOrGetGetActualSelectedProductBasket,
    private val widgetToggle: BasketWidgetToggle,
    private val basketWidgetInteractor: Lazy<BasketWidgetInteractor>
) : FirstStepCartInteractor {

    /**
     * The flag write and the region lookup run when invoke is called, not when the flow is
     * collected, so every emitted state carries the same regionName.
     */
    override suspend operator fun invoke(
        needSync: Boolean,
        receiveType: OrderReceiveType?
    ): Flow<FirstStepCart> {
        // Show the region change banner again when a pharmacy is selected
        val settingsHelper = userSettings as UserSettingsHelper
        (settingsHelper.sharedPref as SharedPreferencesFacadeBase).sharedPref.edit()
            .putBoolean("SHOW_CHANGE_REGION_BANNER_ON_PHARM_SELECT", true)
            .apply()

        val regionName: String = userSettings.getRegionName()

        // This placeholder lets the UI show a loader until the real widget replaces it; with the
        // toggle off, the first state already holds the final Empty widget.
        val widgetLoading = when {
            widgetToggle.isEnabled -> FirstStepWidget.Loading
            else -> FirstStepWidget.Empty
        }

        return flow {
                // Syncing inside the flow means its failures reach catch and become an Error
                // state.
                if (needSync) {
                    syncBasket()
                }

                val cartInfo = getCartInfo(receiveType)
                // Analytics are sent only on syncing calls, so a non-syncing call does not report
                // the cart again.
                if (needSync) {
                    firstStepCartAnalytics.sendCartAnalytics(cartInfo)
                }

                // The empty branch emits twice: first with the placeholder widget, then with the
                // loaded one.
                if (cartInfo.groupsEmpty) {
                    val resultEmpty = FirstStepCart.Empty(
                        regionName, widgetLoading
                    )
                    emit(resultEmpty)
                    val widget = when {
                        !widgetToggle.isEnabled -> FirstStepWidget.Empty
                        else -> {
                            tryRunOrDefaultSuspend(
                                onError = { FirstStepWidget.Empty }
                            ) {
                                // No products are passed here, and existFreeShipping is true only
                                // in this branch.
                                basketWidgetInteractor.get().loadWidget(
                                    cartInfo.hasZeroChecked,
                                    cartInfo.hasPickupChecked,
                                    existFreeShipping = true,
                                    emptyList()
                                )
                            }
                        }
                    }
                    emit(
                        resultEmpty.copy(
                            firstStepWidget = widget
                        )
                    )
                } else {
                    // Result is emitted three times: with SelectedProduct.NotAvailable and the
                    // placeholder widget, then with the selected product, then with the widget as
                    // well.
                    val result = FirstStepCart.Result(
                        cartInfo, regionName, SelectedProduct.NotAvailable, widgetLoading
                    )
                    emit(result)
                    // A syncing call forces the selected product to refresh instead of reusing a
                    // loaded one.
                    val selectedProduct = loadOrGetGetActualSelectedProductBasket.loadActualSelectedProduct(
                        forceRefresh = needSync
                    )
                    emit(result.copy(selectedProduct = selectedProduct))
                    val widget = when {
                        !widgetToggle.isEnabled -> FirstStepWidget.Empty
                        else -> {
                            tryRunOrDefaultSuspend(
                                onError = { FirstStepWidget.Empty }
                            ) {
                                basketWidgetInteractor.get().loadWidget(
                                    cartInfo.hasZeroChecked,
                                    cartInfo.hasPickupChecked,
                                    existFreeShipping = false,
                                    getProductKeys(cartInfo)
                                )
                            }
                        }
                    }
                    // result is never changed, so both fields must be copied again here or the
                    // selected product would be lost.
                    emit(result.copy(selectedProduct = selectedProduct, firstStepWidget = widget))
                }
        }.catch { ex ->
                if (ex !is Exception) throw ex
                when (ex) {
                    is BanClientException -> throw ex

                    is CancellationException -> throw ex

                    else -> {
                        emit(FirstStepCart.Error(regionName, ex, FirstStepWidget.Empty))
                    }
                }
        }
    }

    private suspend fun getCartInfo(receiveType: OrderReceiveType?): CartInfo {
        // Items with a count of zero or less are left out of the request.
        val items = syncBasketLocalSource.getBasketList().filter { it.count > 0 }
        val cartInfo = cartInfoDataSource.invoke(
            userSettings.getRegionCode(),
            userSettings.getCardId(),
            receiveType,
            items
        )

        // A null cartId leaves the stored id unchanged.
        cartInfo.cartId?.let { userSettings.setCardId(it) }

        // Membership is checked against a List, so each card costs a scan of all favorite ids.
        val favoriteIds: List<String> = favoriteListDataSource.invoke()
        return cartInfo.copy(
            groups = cartInfo.groups.map { stepCardList ->
                stepCardList.map { stepCard ->
                    stepCard.copy(
                        isFavorite = stepCard.xmlId in favoriteIds
                    )
                }
            }
        )
    }

    private fun getProductKeys(cartInfo: CartInfo): List<ProductKey> {
        // Each card in every group becomes one key, and a null categoryPath is replaced by its
        // empty value.
        return cartInfo.groups.flatten().map { card ->
            ProductKey(card.xmlId, card.categoryPath.orEmpty())
        }
    }

    private suspend fun syncBasket() {
        // Logged-in users send no local items, while others send the whole local basket, including
        // zero-count items that getCartInfo later drops.
        val items = when {
            userSettings.isLoggedIn() -> emptyList()
            else -> syncBasketLocalSource.getBasketList()
        }
        val syncCart = syncCartDataSource.invoke(items, userSettings.getCardId(), userSettings.getRegionCode())
        // The new id is stored and the items merged before getCartInfo runs, so it reads both.
        userSettings.setCardId(syncCart.cardId)
        syncBasketLocalSource.mergeBasket(syncCart.items)
    }
}
