/*
 * Holds the checkout screen's state. It reads the receive type, pharmacy and address from
 * SavedStateHandle and keeps the user's choices in atomic fields. It exposes the adapter item
 * list, submit flag, button text, progress, price and error as StateFlows, and one-shot signals as
 * SharedFlows. Until data arrives, the list shows a skeleton chosen by receive type. loadData
 * copies the current choices and starts a single loadCheckout coroutine, cancelling the previous
 * one, and reload refreshes the arguments and resets per-session flags first. makeOrder saves the
 * order, and its failures go to analytics and errorState.
 */
package ru.dratevik.app.purchase.checkout

import androidx.lifecycle.SavedStateHandle
import dagger.Lazy
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.lib.yandex.YandexResult
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.common.model.enums.PaymentMethod
import ru.dratevik.app.common.storage.sharedpreferences.getString
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.other.auth.main.interactor.yandexAuth.AuthFromFromYandexInteractorBase
import ru.dratevik.app.other.auth.main.interactor.yandexAuth.AuthFromYandexInteractor
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressResult
import ru.dratevik.app.purchase.checkout.adapter.holder.LoyaltyCheckoutSkeleton
import ru.dratevik.app.purchase.checkout.adapter.model.DateDeliveryInfoData
import ru.dratevik.app.purchase.checkout.adapter.model.EmptyAuth
import ru.dratevik.app.purchase.checkout.adapter.model.OrderInfoData
import ru.dratevik.app.purchase.checkout.adapter.model.PaymentMethodData
import ru.dratevik.app.purchase.checkout.adapter.model.ProductCheckout
import ru.dratevik.app.purchase.checkout.adapter.model.RecipientOrderData
import ru.dratevik.app.purchase.checkout.adapter.model.SkeletonDeliveryCourierInfoData
import ru.dratevik.app.purchase.checkout.adapter.model.SkeletonDeliveryPickupInfoData
import ru.dratevik.app.purchase.checkout.adapter.model.SkeletonLoyaltyData
import ru.dratevik.app.purchase.checkout.adapter.model.SkeletonOrderInfoItem
import ru.dratevik.app.purchase.checkout.adapter.model.SkeletonPaymentMethodItem
import ru.dratevik.app.purchase.checkout.adapter.model.SkeletonTimeDeliveryInfoItem
import ru.dratevik.app.purchase.checkout.adapter.model.SkeletonTitleDateDeliveryInfo
import ru.dratevik.app.purchase.checkout.adapter.model.SkeletonTitleProducts
import ru.dratevik.app.purchase.checkout.adapter.model.TitlePaymentMethodData
import ru.dratevik.app.purchase.checkout.event.PreOrderMetrics
import ru.dratevik.app.purchase.checkout.event.PreOrderMetricsBase
import ru.dratevik.app.purchase.checkout.interactor.authorization.AuthorizationCheckoutInteractorBase
import ru.dratevik.app.purchase.checkout.interactor.config.NewUILoyaltyCheckoutAbAndFeature
import ru.dratevik.app.purchase.checkout.interactor.save.SaveOrderInteractor
import ru.dratevik.app.purchase.summary.facade.present.PresentBannerFacade
import ru.dratevik.app.purchase.checkout.interactor.config.SberSpasiboCheckoutAbAndFeature
import ru.dratevik.app.purchase.checkout.interactor.mnogoru.MnogoRuAbAndFeature
import ru.dratevik.app.purchase.checkout.interactor.verification.LoyaltyCheckout
import ru.dratevik.app.purchase.checkout.interactor.verification.OrderVerificationInteractor
import ru.dratevik.app.purchase.checkout.interactor.verification.SelectPharmacyOrderData
import ru.dratevik.app.purchase.checkout.router.CheckoutRouterBase
import ru.dratevik.app.purchase.common.interactor.feature.PayInPharmacyAbAndFeature
import ru.dratevik.uikit.model.BaseAdapterData

class CheckoutViewModel(
    newUiLoyaltyFeature: NewUILoyaltyCheckoutAbAndFeature,
    sberSpasiboFeature: SberSpasiboCheckoutAbAndFeature,
    mnogoRuFeature: MnogoRuAbAndFeature,
    payInPharmacyFeature: PayInPharmacyAbAndFeature,
    val authorizationInteractor: Lazy<AuthorizationCheckoutInteractorBase>,
    val metrics: PreOrderMetrics,
    val saveOrder: Lazy<SaveOrderInteractor>,
    val orderVerification: OrderVerificationInteractor,
    val mnogoruValid: Set<Int>,
    val userSettingsHelper: IUserSettingsHelper,
    val stringProvider: StringProvider,
    val router: CheckoutRouterBase,
    val authFromYandex: Lazy<AuthFromYandexInteractor>,
    val savedStateHandle: SavedStateHandle,
    val presentBannerFacade: Lazy<PresentBannerFacade>,
) : BaseViewModel() {

    /**
     * The running load started by loadData. It is cancelled whenever a new load starts, so an
     * older response cannot overwrite a newer one.
     */
    var loadJob: Job? = null

    /**
     * Each feature flag's isEnabled is read once, while the view model is being built. A flag that
     * changes later has no effect on this instance.
     */
    val newUiLoyaltyEnabled: Boolean = newUiLoyaltyFeature.isEnabled
    val sberSpasiboEnabled: Boolean = sberSpasiboFeature.isEnabled
    val mnogoRuEnabled: Boolean = mnogoRuFeature.isEnabled
    val payInPharmacyEnabled: Boolean = payInPharmacyFeature.isEnabled

    /**
     * The ORDER_RECEIVE_TYPE argument must hold the name of an OrderReceiveType constant. If the
     * key is missing, the empty string is passed instead, and valueOf rejects it with
     * IllegalArgumentException.
     */
    val orderReceiveType = AtomicReference(
        OrderReceiveType.valueOf(savedStateHandle.get<String>("ORDER_RECEIVE_TYPE") ?: "")
    )
    val selectPharmacyData = AtomicReference<SelectPharmacyOrderData?>(null)
    val addressData = AtomicReference<UserAddressResult?>(null)
    val comment = AtomicReference<String?>(null)
    val firstLoad = AtomicBoolean(true)

    // Skeleton lists shown while checkout data is loading
    val courierItems: List<BaseAdapterData>
    /**
     * The courier list adds the date, time and payment placeholders to the shorter list. Both
     * lists end with the same loyalty and order-info skeletons.
     */
    val courierItemsAll: List<BaseAdapterData>

    init {
        // The loyalty placeholder depends on newUiLoyaltyEnabled, so both skeleton lists share one
        // object in the same slot.
        val loyalty: BaseAdapterData = if (newUiLoyaltyEnabled) {
            LoyaltyCheckoutSkeleton
        } else {
            SkeletonLoyaltyData
        }
        courierItems = listOf(
            EmptyAuth,
            SkeletonDeliveryPickupInfoData,
            SkeletonTitleProducts,
            ProductCheckout.SkeletonProductCheckout,
            ProductCheckout.SkeletonProductCheckout,
            ProductCheckout.SkeletonProductCheckout,
            loyalty,
            SkeletonOrderInfoItem,
        )
        courierItemsAll = listOf(
            EmptyAuth,
            SkeletonDeliveryCourierInfoData,
            DateDeliveryInfoData(ArrayList()) { },
            SkeletonTitleDateDeliveryInfo,
            SkeletonTimeDeliveryInfoItem,
            SkeletonTimeDeliveryInfoItem,
            SkeletonTimeDeliveryInfoItem,
            SkeletonTimeDeliveryInfoItem,
            TitlePaymentMethodData(true),
            SkeletonPaymentMethodItem,
            SkeletonPaymentMethodItem,
            SkeletonPaymentMethodItem,
            SkeletonPaymentMethodItem,
            SkeletonTitleProducts,
            ProductCheckout.SkeletonProductCheckout,
            ProductCheckout.SkeletonProductCheckout,
            ProductCheckout.SkeletonProductCheckout,
            loyalty,
            SkeletonOrderInfoItem,
        )
    }

    /**
     * This is declared after the init block on purpose. Property initializers run in source order,
     * so courierItems and courierItemsAll are already assigned when this expression reads them.
     */
    val itemsState = MutableStateFlow(
        if (orderReceiveType.get() == OrderReceiveType.courier) courierItemsAll else courierItems
    )
    val items = itemsState.asStateFlow()

    val submitEnabledState = MutableStateFlow(false)
    val submitEnabled = submitEnabledState.asStateFlow()

    val buttonTextState = MutableStateFlow(stringProvider.getString(R.string.finalize))
    val buttonText = buttonTextState.asStateFlow()

    val progressState = MutableStateFlow(true)
    val progress = progressState.asStateFlow()

    /**
     * Because this is a StateFlow, emitting the same message that is already stored does not
     * notify collectors again.
     */
    val errorState = MutableStateFlow<String?>(null)

    val totalPriceState = MutableStateFlow(0.0)
    val totalPrice = totalPriceState.asStateFlow()

    /**
     * With no replay or buffer, an emit made while nobody collects is dropped. This also holds for
     * the other MutableSharedFlow events below.
     */
    val promoDetailsState = MutableSharedFlow<String>()
    val promoDetailsEvents = promoDetailsState.asSharedFlow()
    val error = errorState.asStateFlow()

    val pharmacyEvents = MutableSharedFlow<Unit>()
    val pharmacyEventFlow = pharmacyEvents.asSharedFlow()


    val fullPriceTitleState = MutableStateFlow(
        stringProvider.getString(R.string.full_price_order_receive)
    )
    val fullPriceTitle = fullPriceTitleState.asStateFlow()

    val pickupEvents = MutableSharedFlow<MinAmountCheckout>()
    val pickupEventFlow = pickupEvents.asSharedFlow()

    val bookingEvents = MutableSharedFlow<Boolean>()
    val bookingEventFlow = bookingEvents.asSharedFlow()


    val splitEvents = MutableSharedFlow<Unit>()
    val splitEventFlow = splitEvents.asSharedFlow()

    val addressError = AtomicReference<String?>(null)
    val loyaltyType = AtomicReference(LoyaltyCheckout.ZdcPlus)
    val hasAttempts = AtomicBoolean(false)
    val attemptCount = AtomicInteger(0)
    /**
     * Requires userSettingsHelper to be a UserSettingsHelper instance, otherwise the cast throws
     * while the view model is built. The saved card is sent to the server only while
     * useSavedMnogoRu is true (see loadData).
     */
    val mnogoRuCard = AtomicReference<String?>(
        (userSettingsHelper as UserSettingsHelper).sharedPref.getString(
            "mnogo_ru",
        )
    )
    /**
     * Cleared by reload, so a fresh checkout starts without the stored loyalty card.
     */
    val useSavedMnogoRu = AtomicBoolean(false)
    val isSaving = AtomicBoolean(false)
    val recipientName = AtomicReference("")
    val recipientPhone = AtomicReference("")
    val paymentMethod = AtomicReference<PaymentMethod?>(null)
    val deliveryComment = AtomicReference<String?>(null)
    val timeSlot = AtomicReference<Int?>(null)
    val pickupCode = AtomicReference<String?>(null)
    /**
     * One of the two inputs to updateSubmitEnabled. While this is false, the submit button stays
     * disabled whatever the recipient row holds.
     */
    val canAutoSubmit = AtomicBoolean(false)

    /**
     * Four placeholders each, the same count used for time and payment slots in courierItemsAll.
     */
    val timeDeliverySkeletons = listOf(
        SkeletonTimeDeliveryInfoItem,
        SkeletonTimeDeliveryInfoItem,
        SkeletonTimeDeliveryInfoItem,
        SkeletonTimeDeliveryInfoItem,
    )

    val paymentSkeletons = listOf(
        SkeletonPaymentMethodItem,
        SkeletonPaymentMethodItem,
        SkeletonPaymentMethodItem,
        SkeletonPaymentMethodItem,
    )

    /**
     * Progress is switched on before the auth call, so the screen shows loading while the token is
     * exchanged. The reload then runs on mainDispatcher.
     */
    suspend fun onSuccessAuth(token: String) {
        progressState.value = true
        (authFromYandex.get() as AuthFromFromYandexInteractorBase).invoke(token)
        withContext(dispatcherProvider.mainDispatcher) {
            loadData()
        }
    }

    // Returns an error text, or null when the name is empty or acceptable
    fun validateName(name: String): String? {
        if (name.isEmpty()) {
            return null
        }
        // Accepts at most 50 characters made of Latin letters, the escaped letter ranges, spaces
        // and hyphens. For example, "Anna-Maria Smith" passes. "Anna3" fails because of the digit,
        // and a 51-character name fails on length alone.
        if (name.length <= 50 && Regex("^[\u0430-\u044f\u0410-\u042f\u0451\u0401a-zA-Z -]+\$").matches(name)) {
            return null
        }
        return stringProvider.getString(R.string.settings_field_is_not_correct)
    }

    /**
     * Returns null while hasAttempts is false, even if attemptCount is above zero. loadData then
     * sends no attempt count.
     */
    fun currentAttemptCount(): Int? {
        if (hasAttempts.get()) {
            return attemptCount.get()
        }
        return null
    }

    /**
     * The handler passed as the first argument returns false for any throwable. A failed emit is
     * therefore only swallowed, with no UI error.
     */
    fun hideKeyboardUI(): Job = launch({ false }) {
        bookingEvents.emit(true)
    }

    // Re-reads the screen arguments and reloads the checkout from scratch
    fun reload(isRefresh: Boolean) {
        // Written before showSkeleton runs, so the skeleton matches the newly read type rather
        // than the previous one.
        val type = OrderReceiveType.valueOf(savedStateHandle.get<String>("ORDER_RECEIVE_TYPE") ?: "")
        orderReceiveType.set(type)
        selectPharmacyData.set(savedStateHandle.get<SelectPharmacyOrderData>("SELECT_PHARMACY_DATA"))
        addressData.set(savedStateHandle.get<UserAddressResult>("SELECT_ADDRESS_DATA"))
        // Resetting these makes the next load send no attempt count, no saved Mnogo.ru card and no
        // address error.
        hasAttempts.set(false)
        useSavedMnogoRu.set(false)
        addressError.set(null)
        showSkeleton()
        // resetState is always true here, while a plain loadData call defaults it to false.
        loadData(isRefresh, true)
    }

    fun loadData(isRefresh: Boolean = false, resetState: Boolean = false) {
        // Every value below is copied before the coroutine starts. Choices changed after this call
        // do not affect the load already in flight.
        loadJob?.cancel(null)
        val pharmacyId = selectPharmacyData.get()?.pharmacyId
        val method = paymentMethod.get()
        val slot = timeSlot.get()
        val code = pickupCode.get()
        val deliveryText = deliveryComment.get()
        val commentText = comment.get()
        val attempts = currentAttemptCount()
        // The stored card is sent only when the user opted to reuse it; otherwise null goes to
        // loadCheckout.
        val mnogoRu = if (useSavedMnogoRu.get()) mnogoRuCard.get() else null
        val type = orderReceiveType.get()
        val addressErrorText = addressError.get()
        val address = addressData.get()
        // Failures of this load are passed to handleLoadDataError. The job is stored so that the
        // next loadData call can cancel it.
        loadJob = launch(::handleLoadDataError) {
            loadCheckout(
                pharmacyId,
                method,
                code,
                deliveryText,
                slot,
                type,
                commentText,
                mnogoRu,
                attempts,
                addressErrorText,
                address,
                resetState,
                isRefresh,
            )
        }
    }

    /**
     * Keeps the iteration order of methods. For methods {A, B}, selected B and highlighted null,
     * this yields two rows: A unselected, B selected, and neither highlighted. Every row gets the
     * same isEnabled, payInPharmacyEnabled and the selectPay callback.
     */
    fun toPaymentMethodDatas(
        methods: Set<PaymentMethod>,
        selected: PaymentMethod?,
        highlighted: Set<PaymentMethod>?,
        isEnabled: Boolean,
    ): ArrayList<PaymentMethodData> =
        methods.mapTo(ArrayList<PaymentMethodData>(methods.size)) { method ->
            PaymentMethodData(
                method,
                method == selected,
                highlighted != null && highlighted.contains(method),
                isEnabled,
                payInPharmacyEnabled,
                ::selectPay,
            )
        }

    fun updateSubmitEnabled() {
        // recipientInvalid is true when the row is ticked for another recipient while both its
        // name and phone are empty.
        val recipient = itemsState.value.filterIsInstance<RecipientOrderData>().firstOrNull()
        val recipientInvalid = recipient != null && recipient.isCheckedRecipient &&
            recipient.recipientName.isEmpty() && recipient.recipientPhone.isEmpty()
        // Submit is enabled only when canAutoSubmit is set and recipientInvalid is false. The
        // previous value is ignored.
        submitEnabledState.update { canAutoSubmit.get() && !recipientInvalid }
    }

    fun showSkeleton() {
        // Replaces the whole list with one of the two prebuilt lists, dropping any loaded rows.
        itemsState.update {
            if (orderReceiveType.get() == OrderReceiveType.courier) courierItemsAll else courierItems
        }
    }

    fun showOrderInfoSkeleton() {
        // Only OrderInfoData rows become skeletons; every other row keeps its position and
        // content. For example, [Title, Product, OrderInfo] becomes [Title, Product,
        // SkeletonOrderInfoItem].
        itemsState.update { list ->
            list.map { item ->
                if (item is OrderInfoData) SkeletonOrderInfoItem else item
            }
        }
    }

    val saveRecipient = AtomicBoolean(false)

    /**
     * A plain MutableSharedFlow with no replay. onDoAuthClick suspends until current collectors
     * receive the signal, and the signal is lost if there are none.
     */
    val yandexAuthEvents = MutableSharedFlow<Unit>()

    suspend fun onDoAuthClick() {
        yandexAuthEvents.emit(Unit)
    }

    /**
     * toPaymentMethodDatas hands this function to each payment row, so a tap on a row comes back
     * through here with that row's method.
     */
    fun selectPay(method: PaymentMethod) =
        PaymentMethodSelectedHandler(1, this, CheckoutViewModel::class.java, "selectPay", "selectPay(Lru/dratevik/app/common/model/enums/PaymentMethod;)V", 0)
            .invoke(method)

    fun selectDate(date: String) =
        DateSelectedHandler(1, this, CheckoutViewModel::class.java, "selectDate", "selectDate(Ljava/lang/String;)V", 0)
            .invoke(date)

    fun selectTime(timeId: String, timeTitle: String, slot: Int) =
        TimeSelectedHandler(3, this, CheckoutViewModel::class.java, "selectTime", "selectTime(Ljava/lang/String;Ljava/lang/String;I)V", 0)
            .invoke(timeId, timeTitle, slot)

    fun selectDeliveryType(type: OrderReceiveType) =
        DeliveryTypeSelectedHandler(1, this, CheckoutViewModel::class.java, "selectDeliveryType", "selectDeliveryType(Lru/dratevik/app/common/model/enums/OrderReceiveType;)V", 0)
            .invoke(type)

    fun checkRecipient(checked: Boolean) =
        RecipientCheckHandler(1, this, CheckoutViewModel::class.java, "checkRecipient", "checkRecipient(Z)V", 0)
            .invoke(checked)

    fun applyPromocode(promocode: String?) =
        PromocodeHandler(1, this, CheckoutViewModel::class.java, "applyPromocode", "applyPromocode(Ljava/lang/String;)V", 0)
            .invoke(promocode)

    // A new promo code drops the result shown for the previous one
    fun clearPromocodeError() {
        itemsState.update { items ->
            items.map { if (it is OrderInfoData) it.copy(success = null, errorText = null) else it }
        }
    }

    fun onPromocodeChanged() {
        // The order-info row turns back into a skeleton as soon as the code changes, so totals
        // from the old code are not shown.
        showOrderInfoSkeleton()
    }

    // A new receive type starts without the previous date, time and payment choices
    fun resetDeliveryState() {
        // Only the receive-type-specific choices are reset. The order comment, recipient and
        // loyalty choices are kept.
        pickupCode.set(null)
        deliveryComment.set(null)
        timeSlot.set(null)
        paymentMethod.set(null)
        showSkeleton()
    }

    // Saves the order with the current choices; a failure is reported by onErrorApplyOrder
    fun makeOrder(): Job = launch(::onErrorApplyOrder) { applyOrder() }

    /**
     * No handler is passed here, unlike makeOrder and loadData.
     */
    fun handleResult(result: YandexResult): Job = launch { handleYandexResult(result) }

    private fun onErrorApplyOrder(throwable: Throwable): Boolean {
        // A null message is reported to analytics as an empty string. errorState, however,
        // receives the raw message, which may be null.
        val message = throwable.message ?: ""
        val metricsBase = metrics as PreOrderMetricsBase
        // Each failure is logged as "order_fail" with type "multi" and the error text.
        metricsBase.appMetricaHelper.reportEventWithParams(
            "order_fail",
            linkedMapOf("type" to "multi", "error" to message),
        )
        // The emit runs in its own coroutine with a handler that returns false, so reporting the
        // error does not depend on the failed job.
        launch({ false }) {
            errorState.emit(throwable.message)
        }
        return false
    }
}
