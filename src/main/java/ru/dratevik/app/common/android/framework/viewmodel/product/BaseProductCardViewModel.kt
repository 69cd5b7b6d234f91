/*
 * Turns a product card's user actions into analytics events, basket, favorite and subscription
 * calls, and navigation actions, and shapes search results into grid rows with pickup and delivery
 * labels. Dependencies come from one facade, which is unpacked in init and cast to concrete types.
 * Most handlers track synchronously, then do the suspend work in a coroutine from launch. The
 * coroutines then report back through emitMessageRes, dialogEvents or router.navActionFlow. Two
 * pieces of state are shared across calls: changeItemCountJob debounces basket count updates, and
 * the pending login fields keep a notify request until the login screen returns.
 */
package ru.dratevik.app.common.android.framework.viewmodel.product

import dagger.Lazy
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.dratevik.app.R
import ru.dratevik.app.catalog.common.event.CollectionType
import ru.dratevik.app.common.android.framework.fragment.ui.PaddingSwipeToRefresh
import ru.dratevik.app.common.android.framework.navigation.Navigation
import ru.dratevik.app.common.android.framework.navigation.common.AdvertiserInfoForDialog
import ru.dratevik.app.common.android.framework.navigation.common.AdvertisingDialogNavAction
import ru.dratevik.app.common.android.framework.navigation.common.BasketNavAction
import ru.dratevik.app.common.android.framework.navigation.common.LoginNavAction
import ru.dratevik.app.common.android.framework.navigation.common.ProductDetailsNavAction
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.stringres.StringProviderBase
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.framework.viewmodel.product.event.BaseProductsCardEventBase
import ru.dratevik.app.common.android.framework.viewmodel.product.event.ShortProductInfoForEvent
import ru.dratevik.app.common.android.framework.viewmodel.product.route.ProductCardViewModelRouterBase
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.IGridProductListHelper
import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProduct
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimple
import ru.dratevik.app.common.interactor.basketproduct.basketinterator.BasketItemInteractor
import ru.dratevik.app.common.interactor.basketproduct.basketinterator.BasketItemInteractorImpl
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSourceBase
import ru.dratevik.app.common.interactor.favorite.update.UpdateFavoriteProductsInteractor
import ru.dratevik.app.common.interactor.favorite.update.UpdateFavoriteProductsInteractorBase
import ru.dratevik.app.common.interactor.notify.NotifyProductInteractor
import ru.dratevik.app.common.interactor.notify.module.NotifyType
import ru.dratevik.app.common.interactor.product.common.module.AdvInfo
import ru.dratevik.app.common.interactor.product.common.module.Badge
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.app.common.model.enums.ProductCountState
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.productsearch.productlist.interactor.common.datasource.module.AdvertiserInfo

/**
 * Subclasses supply onContentChanged and may override hasBasketCounter; source is sent with every
 * analytics event and navigation action built here.
 */
abstract class BaseProductCardViewModel constructor(
    productCardFacade: ProductCardFacade,
    val source: String
) : BaseViewModel() {

    private val notifyProductInteractor: Lazy<NotifyProductInteractor>
    val basketItemInteractor: Lazy<BasketItemInteractor>
    val updateFavoriteProductsInteractor: Lazy<UpdateFavoriteProductsInteractor>
    val userSettingsHelper: IUserSettingsHelper
    val gridProductListHelper: Lazy<IGridProductListHelper>
    val paddingSwipeToRefresh: PaddingSwipeToRefresh
    val router: ProductCardViewModelRouterBase<Navigation>
    val productsCardEvent: BaseProductsCardEventBase
    val stringProvider: StringProvider
    private val deliveryDateInfoFormated: DeliveryDateInfoFormated

    /**
     * Holds the last count-change coroutine so that a newer count change, or a delete or update,
     * can cancel a still-pending basket update.
     */
    private var changeItemCountJob: Job? = null

    // ---- Общий поток событий диалогов ----
    val dialogEvents = MutableSharedFlow<Any>()
    /**
     * The flow keeps MutableSharedFlow defaults, so emit waits for active collectors, and an event
     * emitted while nobody collects is lost rather than replayed.
     */
    val dialogFlow: SharedFlow<Any> = dialogEvents.asSharedFlow()

    // ---- State для DialogNeedLogin flow ----
    private val pendingLoginSource = AtomicReference<String?>(null)
    /**
     * Together with pendingLoginSource, keeps a notify request made while logged out;
     * pendingLoginSource holds the product xmlId, or null once the request has been handled.
     */
    private val pendingNotifyType = AtomicReference(NotifyType.EMAIL)

    init {
        // The facade must be a ProductCardFacadeImpl; any other implementation makes this cast
        // throw ClassCastException while the view model is being built.
        val impl = productCardFacade as ProductCardFacadeImpl
        notifyProductInteractor = impl.notifyProductInteractor as Lazy<NotifyProductInteractor>
        basketItemInteractor = impl.basketItemInteractor as Lazy<BasketItemInteractor>
        updateFavoriteProductsInteractor = impl.updateFavoriteProductsInteractor as Lazy<UpdateFavoriteProductsInteractor>
        userSettingsHelper = impl.userSettingsHelper
        gridProductListHelper = impl.gridProductListHelper as Lazy<IGridProductListHelper>
        paddingSwipeToRefresh = impl.paddingSwipeToRefresh
        router = impl.productCardViewModelRouter as ProductCardViewModelRouterBase<Navigation>
        productsCardEvent = impl.cardEvent as BaseProductsCardEventBase
        stringProvider = impl.stringProvider
        deliveryDateInfoFormated = impl.deliveryDateInfoFormated
    }

    abstract fun onContentChanged()

    /**
     * Reports two analytics calls before the coroutine starts, so tracking happens even if the
     * basket call later fails.
     */
    open fun onAddBasketClick(data: ShortProductInfoForEvent) {
        val basketCounter = hasBasketCounter()
        val source = this.source

        // The product type is "combo" for bundles, otherwise "isg" when priceTypeId is 14,
        // otherwise "regular"; a bundle stays "combo" whatever its priceTypeId.
        trackAddBasketClick(
            productId = data.xmlId,
            source = source,
            collectionType = data.collectionType,
            type = if (data.isBundle) "combo" else if (data.priceTypeId == 14) "isg" else "regular",
            promo = basketCounter,
            isAd = data.isAd
        )

        (productsCardEvent.appMetricaHelper as AppMetricaHelperBase).reportAddCartItem(
            sourceName = source,
            xmlId = data.xmlId,
            price = data.price ?: 0.0,
            originalPrice = data.priceOld ?: 0.0,
            nameProduct = data.nameProduct,
            categoriesPath = data.categoriesPath.orEmpty(),
            quantity = 1
        )

        // The interactor is passed priceTypeId as productId and xmlId as itemKey; the success
        // message is emitted only after addBasketItem returns.
        launch {
            val basketInteractor = basketItemInteractor.get() as BasketItemInteractorImpl
            basketInteractor.addBasketItem(
                productId = data.priceTypeId,
                itemKey = data.xmlId
            )
            emitMessageRes(R.string.product_added_successfully)
        }
    }

    /**
     * Handles a finished count edit: zero removes the item, any other value writes the new count
     * straight to the interactor with no delay.
     */
    fun onDeleteOrUpdateProduct(
        data: ShortProductInfoForEvent,
        count: Int,
        previousCount: Int
    ) {
        launch {
            // в любом случае, отменяем предыдущее изменение количества, если оно было
            changeItemCountJob?.cancel()

            // At zero, only the removal is reported, through deleteFromBasket; no count-change
            // event is tracked.
            if (count == 0) {
                deleteFromBasket(this@BaseProductCardViewModel, data)
            } else {
                // An equal count counts as DEC; for example count 3 with previousCount 2 gives
                // INC, and 2 with previousCount 2 gives DEC.
                val state = if (count > previousCount) ProductCountState.INC else ProductCountState.DEC

                productsCardEvent.trackProductCountChange(
                    data = data,
                    source = source,
                    state = state,
                    countTo = count
                )
                val basketInteractor = basketItemInteractor.get() as BasketItemInteractorImpl
                basketInteractor.updateBasketItem(data.xmlId, data.priceTypeId, count)
            }
        }
    }

    /**
     * The notify type is kept alongside the xmlId, so a retry after login uses the same type, for
     * example EMAIL.
     */
    fun drugNotifyProduct(xmlId: String, type: NotifyType) {
        launch {
            // Без авторизации запоминаем запрос и просим войти
            if (!userSettingsHelper.isLoggedIn()) {
                // Both values are set before the dialog is emitted, so they are in place when
                // launcherResultLoginScreenPopUpMenuSubscribe reads them.
                pendingLoginSource.set(xmlId)
                pendingNotifyType.set(type)
                dialogEvents.emit(DialogBaseProduct.DialogNeedLogin)
                return@launch
            }

            // If the result is a failure, getOrThrow throws here, so DialogSuccessSubscribe is not
            // emitted for that request.
            notifyProductInteractor.get().notifyDrug(xmlId, type).getOrThrow()

            dialogEvents.emit(DialogBaseProduct.DialogSuccessSubscribe)
        }
    }

    fun deleteNotifyProduct(subscribeId: Int) {
        launch {
            notifyProductInteractor.get().notifyDelete(subscribeId)
        }
    }

    // Вызвать при получении результата от экрана входа
    fun launcherResultLoginScreenPopUpMenuSubscribe(isSuccess: Boolean) {
        // With no pending request this returns at once. Otherwise the request is replayed only on
        // success, and the pending xmlId is cleared in both cases. If the user is still logged
        // out, the replay stores it and asks to log in again.
        val productId = pendingLoginSource.get() ?: return
        if (isSuccess) {
            launch {
                drugNotifyProduct(productId, pendingNotifyType.get())
            }
        }
        pendingLoginSource.set(null)
    }

    /**
     * Открыть корзину.
     */
    open fun onOpenBasket() {
        launch {
            router.navActionFlow.emit(BasketNavAction())
        }
    }

    /**
     * Returns the Job so the caller can wait for or cancel the emission of the login action.
     */
    fun openLoginScreen(): Job =
        launch {
            router.navActionFlow.emit(LoginNavAction())
        }

    /**
     * Открыть диалог с информацией о рекламодателе
     *
     * @param advertiserInfo информация о рекламодателе
     */
    fun showAdvertisingDialog(advertiserInfo: AdvertiserInfo, shopId: String?) {
        // Missing name or erid becomes an empty string, and a null shopId does too; this overload
        // tracks no analytics event.
        val dialogData = AdvertiserInfoForDialog(
            advertiserInfo.name ?: "",
            advertiserInfo.erid ?: "",
            shopId ?: "",
        )
        launch {
            router.navActionFlow.emit(
                AdvertisingDialogNavAction(
                    source = source,
                    data = dialogData
                )
            )
        }
    }

    /**
     * Unlike the other overload, this one first tracks a goods-of-day label click, and it passes
     * the prepared dialog data unchanged.
     */
    fun showAdvertisingDialog(xmlId: String, advertiserInfo: AdvertiserInfoForDialog) {
        productsCardEvent.trackGoodsOfDayLabelClick(xmlId = xmlId, source = source)
        launch {
            router.navActionFlow.emit(
                AdvertisingDialogNavAction(
                    source = source,
                    data = advertiserInfo
                )
            )
        }
    }

    fun onOpenItemClick(data: ShortProductInfoForEvent) {
        val promo = hasBasketCounter()
        val source = this.source

        // Unlike the add-to-basket event, the type here is only "combo" or "regular", with no
        // priceTypeId check.
        trackOpenItemClick(
            productId = data.xmlId,
            source = source,
            collectionType = data.collectionType,
            type = if (data.isBundle) "combo" else "regular",
            promo = promo,
            isAd = data.isAd
        )

        launch {
            openProductDetails(data.xmlId, data.alias)
        }
    }

    /**
     * Base cards report no basket counter; the value feeds the promo flag in analytics and the
     * flag passed to each ProductCardSimple.
     */
    open fun hasBasketCounter(): Boolean = false

    suspend fun openProductDetails(productId: String, productAlias: String?) {
        router.navActionFlow.emit(ProductDetailsNavAction(productId, productAlias))
    }

    /**
     * Debounces count changes: each call tracks the change, writes the count to the local sync
     * source at once, and sends it through the interactor one second later.
     */
    fun changeItemCount(data: ShortProductInfoForEvent, count: Int, state: ProductCountState) {
        productsCardEvent.trackProductCountChange(
            data = data,
            source = source,
            state = state,
            countTo = count
        )
        // Cancelling the previous job drops its pending send. For example, counts 2, 3 and 4
        // within a second each reach the local source, but only 4 reaches updateBasketItem.
        changeItemCountJob?.cancel()
        changeItemCountJob = launch {
            val basketInteractor = basketItemInteractor.get() as BasketItemInteractorImpl
            (basketInteractor.syncBasketLocalSource as SyncBasketLocalSourceBase)
                .updateBasketItem(data.xmlId, data.priceTypeId, true, count)

            // The delay is where cancellation takes effect; once it has passed, the interactor
            // call for this count proceeds.
            delay(1_000)
            basketInteractor.updateBasketItem(data.xmlId, data.priceTypeId, count)
        }
    }

    fun toProductCard(goodInSearch: GoodInSearch): ProductCardSimple =
        toProductCardSimple(goodInSearch = goodInSearch)

    /**
     * Pairs results into two-column rows, so five goods give rows (0,1), (2,3) and (4,null); an
     * empty list gives no rows.
     */
    fun buildGridProducts(namesCategories: List<GoodInSearch>): ArrayList<GridProduct.Data> {
        return ArrayList<GridProduct.Data>().apply {
            for (i in namesCategories.indices step 2) { // берём чётные
                val left = namesCategories[i]
                // A missing right item leaves the right card null, and getPickupInfo(null) yields
                // two hidden labels for it.
                val right = namesCategories.getOrNull(i + 1) // только нечётные
                add(
                    GridProduct.Data(
                        goodInSearchLeft = toProductCardSimple(left),
                        // Формируем надпись о доставке или самовывозе.
                        leftDeliveryDates = getPickupInfo(left),

                        goodInSearchRight = right?.let { toProductCardSimple(it) },
                        rightDeliveryDates = getPickupInfo(right)
                    )
                )
            }
        }
    }

    fun toProductCardSimple(goodInSearch: GoodInSearch): ProductCardSimple {
        return Companion.toProductCardSimple(model = this, search = goodInSearch)
    }

    /**
     * Returns the pickup label first and the delivery label second. With no pickup label, the
     * delivery label moves into the first slot and the second is hidden, so a visible label always
     * comes first.
     */
    fun getPickupInfo(search: GoodInSearch?): Pair<Hidable<String>, Hidable<String>> {
        val pickupLabel = if (search?.isAvailableBooking == true) {
            Hidable.Data(
                (stringProvider as StringProviderBase).getString(R.string.delivery_pickups_to_day)
            )
        } else {
            val pickupMinDate = search?.pickupMinDate
            // A date needs at least three characters and pickup must be available; a null flag
            // counts as unavailable.
            if (search != null && !pickupMinDate.isNullOrEmpty() && pickupMinDate.length > 2 && search.isAvailablePickup == true) {
                (deliveryDateInfoFormated as DeliveryDateInfoFormatedImpl).formatFilterLabel(
                    R.string.watched_pickup_data,
                    pickupMinDate
                )
            } else {
                return Pair(getDeliveryInfo(search), Hidable.Hide)
            }
        }
        return Pair(pickupLabel, getDeliveryInfo(search))
    }

    /**
     * Shows a courier label only when the courier date has at least three characters and
     * isAvailableCourier is true; a null search, null flag or short date gives Hidable.Hide.
     */
    fun getDeliveryInfo(search: GoodInSearch?): Hidable<String> {
        val courierMinDate = search?.courierMinDate
        return if (search != null && !courierMinDate.isNullOrEmpty() && courierMinDate.length > 2 && search.isAvailableCourier == true) {
            (deliveryDateInfoFormated as DeliveryDateInfoFormatedImpl).formatFilterLabel(
                R.string.watched_delivery_data,
                courierMinDate
            )
        } else {
            Hidable.Hide
        }
    }

    /**
     * Builds the parameter map for the basket click; collection is added only when collectionType
     * is known.
     */
    private fun trackAddBasketClick(
        productId: String,
        source: String,
        collectionType: CollectionType?,
        type: String,
        promo: Boolean,
        isAd: Boolean
    ) {
        val map = HashMap<String, Any>()
        map["product_id"] = productId
        map["source"] = source
        collectionType?.let { map["collection"] = it.value }
        map["product_type"] = type
        // is_promo and is_ad are sent as 1 or 0 only for these three sources; for any other source
        // both keys are left out.
        when (source) {
            "product card", "search", "catalog list" -> {
                map["is_promo"] = if (promo) 1 else 0
                map["is_ad"] = if (isAd) 1 else 0
            }
        }
        val appMetricaHelper = productsCardEvent.appMetricaHelper as AppMetricaHelperBase
        // A single click sends two events: a bare "add_cart" and "add_to_card_click" with the
        // parameter map.
        appMetricaHelper.reportEvent("add_cart")
        appMetricaHelper.reportEventWithParams("add_to_card_click", map)
    }

    /**
     * Mirrors trackAddBasketClick for opening a product, but sends only "product_click", and sends
     * nothing at all when source is empty.
     */
    private fun trackOpenItemClick(
        productId: String,
        source: String,
        collectionType: CollectionType?,
        type: String,
        promo: Boolean,
        isAd: Boolean
    ) {
        // Событие отправляется только при известном источнике
        if (source.isNotEmpty()) {
            val map = HashMap<String, Any>()
            map["product_id"] = productId
            map["source"] = source
            collectionType?.let { map["collection"] = it.value }
            map["product_type"] = type
            when (source) {
                "product card", "search", "catalog list" -> {
                    map["is_promo"] = if (promo) 1 else 0
                    map["is_ad"] = if (isAd) 1 else 0
                }
            }
            (productsCardEvent.appMetricaHelper as AppMetricaHelperBase).reportEventWithParams("product_click", map)
        }
    }

    /**
     * Toggles the favorite state and picks the message from the interactor's result: true means
     * the product was added, false means it was removed.
     */
    fun onClickFavorite(xmlId: String) {
        launch {
            val result = (updateFavoriteProductsInteractor.get() as UpdateFavoriteProductsInteractorBase)
                .updateFavorite(xmlId)

            val resId = if (result) {
                R.string.add_favorite_product
            } else R.string.delete_favorite_product

            emitMessageRes(resId)

            // Only additions are reported to analytics; a removal shows its message but sends no
            // event.
            if (result) {
                val map = hashMapOf<String, Any>().apply {
                    put("source", source)
                }
                (productsCardEvent.appMetricaHelper as AppMetricaHelperBase).reportEventWithParams(
                    "add_to_favorites",
                    map
                )
            }
        }
    }

    /**
     * Removes the product through the interactor given by model, then reports the removal with
     * quantity 0 and shows the message. Analytics and the message follow only if deleteBasketItem
     * returns normally.
     */
    private suspend fun deleteFromBasket(
        model: BaseProductCardViewModel,
        event: ShortProductInfoForEvent
    ) {
        val basketInteractor = model.basketItemInteractor.get() as BasketItemInteractorImpl
        basketInteractor.deleteBasketItem(
            productId = event.priceTypeId,
            itemKey = event.xmlId
        )

        (model.productsCardEvent.appMetricaHelper as AppMetricaHelperBase).reportRemoveCartItem(
            sourceName = model.source,
            xmlId = event.xmlId,
            price = event.price ?: 0.0,
            originalPrice = event.priceOld ?: 0.0,
            nameProduct = event.nameProduct,
            categoriesPath = event.categoriesPath.orEmpty(),
            quantity = 0
        )
        model.emitMessageRes(R.string.product_delete_successfully)
    }

    /**
     * toShortProductInfo sets isAd when any AdvBadge is present, maps a null category to "" and a
     * null isBundle to false, and tags the result with the given collection type, null by default.
     */
    companion object {
        /**
         * Маппер товара в данные для аналитики
         */
        fun GoodInSearch.toShortProductInfo(source: CollectionType? = null) = ShortProductInfoForEvent(
            xmlId = xmlId,
            alias = newCode,
            price = price,
            priceOld = priceOld,
            nameProduct = name,
            categoriesPath = categoryNameNew ?: "",
            priceTypeId = getActualPriceTypeId(),
            isBundle = isBundle == true,
            isAd = this.badges.filterIsInstance<Badge.AdvBadge>().isNotEmpty(),
            collectionType = source
        )

        /**
         * Missing name or erId becomes an empty string, while the url is passed through unchanged.
         */
        fun toAdvertiserInfoForDialog(advInfo: AdvInfo, url: String): AdvertiserInfoForDialog {
            return AdvertiserInfoForDialog(
                advInfo.name ?: "",
                advInfo.erId ?: "",
                url
            )
        }

        fun GoodInSearch.getAdvInfo(): AdvInfo? {
            // Takes the first advertising badge's info; returns null when there is no such badge
            // or its advInfo is null.
            return this.badges.filterIsInstance<Badge.AdvBadge>().firstOrNull()?.advInfo
        }

        /**
         * Every card gets the view model's source and its hasBasketCounter value, so a subclass
         * override changes all cards built here.
         */
        fun toProductCardSimple(
            model: BaseProductCardViewModel,
            search: GoodInSearch
        ): ProductCardSimple =
            ProductCardSimple(model.source, model.hasBasketCounter(), search)

    }

}
