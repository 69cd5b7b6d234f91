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
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.common.model.enums.PaymentMethod
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacade
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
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
import ru.dratevik.app.purchase.checkout.interactor.config.NewUILoyaltyCheckoutAbAndFeature
import ru.dratevik.app.purchase.checkout.interactor.config.SberSpasiboCheckoutAbAndFeature
import ru.dratevik.app.purchase.checkout.interactor.mnogoru.MnogoRuAbAndFeature
import ru.dratevik.app.purchase.checkout.interactor.verification.LoyaltyCheckout
import ru.dratevik.app.purchase.checkout.interactor.verification.OrderVerificationInteractor
import ru.dratevik.app.purchase.checkout.interactor.verification.SelectPharmacyOrderData
import ru.dratevik.app.purchase.checkout.router.CheckoutRouterBase
import ru.dratevik.app.purchase.common.interactor.feature.PayInPharmacyAbAndFeature
import ru.dratevik.uikit.model.BaseAdapterData

internal class CheckoutViewModel(
    newUiLoyaltyFeature: NewUILoyaltyCheckoutAbAndFeature,
    sberSpasiboFeature: SberSpasiboCheckoutAbAndFeature,
    mnogoRuFeature: MnogoRuAbAndFeature,
    payInPharmacyFeature: PayInPharmacyAbAndFeature,
    private val authorizationInteractor: Lazy<AuthorizationInteractorBase>,
    private val metrics: PreOrderMetrics,
    private val saveOrder: Lazy<SaveOrderInteractor>,
    private val orderVerification: OrderVerificationInteractor,
    private val mnogoruValid: Set<PaymentMethod>,
    private val userSettingsHelper: IUserSettingsHelper,
    private val stringProvider: StringProvider,
    private val router: CheckoutRouterBase,
    private val authFromYandex: Lazy<AuthFromYandexInteractor>,
    private val savedStateHandle: SavedStateHandle,
    private val presentBannerFacade: Lazy<PresentBannerFacade>,
) : BaseViewModel() {

    private var loadJob: Job? = null

    /**
     * Feature flags are read once at construction. A flag change while the screen is alive does
     * not alter skeletons or payment rows.
     */
    private val newUiLoyaltyEnabled: Boolean = newUiLoyaltyFeature.isEnabled()
    private val sberSpasiboEnabled: Boolean = sberSpasiboFeature.isEnabled()
    private val mnogoRuEnabled: Boolean = mnogoRuFeature.isEnabled()
    private val payInPharmacyEnabled: Boolean = payInPharmacyFeature.isEnabled()

    /**
     * ORDER_RECEIVE_TYPE must hold an OrderReceiveType constant name. When it is absent,
     * valueOf("") throws IllegalArgumentException, so the view model cannot be built without it.
     */
    private val orderReceiveType = AtomicReference(
        OrderReceiveType.valueOf(savedStateHandle.get<String>("ORDER_RECEIVE_TYPE") ?: "")
    )
    private val selectPharmacyData = AtomicReference<SelectPharmacyOrderData?>(null)
    private val addressData = AtomicReference<UserAddressResult?>(null)
    private val comment = AtomicReference<String?>(null)
    private val firstLoad = AtomicBoolean(true)

    // Skeleton lists shown while checkout data is loading
    private val courierItems: List<BaseAdapterData>
    private val courierItemsAll: List<BaseAdapterData>

    init {
        // The loyalty placeholder follows the new-UI flag, so the skeleton matches the row type
        // that replaces it.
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
        // The courier layout adds date, time-slot and payment placeholders: 19 rows against 8 for
        // pickup. The empty DateDeliveryInfoData with a no-op callback only reserves the date row.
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
     * This must stay below the init block. Kotlin runs initializers in textual order, so placing
     * it above would read courierItems and courierItemsAll before they are assigned.
     */
    private val itemsState = MutableStateFlow(
        if (orderReceiveType.get() == OrderReceiveType.courier) courierItemsAll else courierItems
    )
    val items = itemsState.asStateFlow()

    private val submitEnabledState = MutableStateFlow(false)
    val submitEnabled = submitEnabledState.asStateFlow()

    private val buttonTextState = MutableStateFlow(stringProvider.getString(R.string.finalize))
    val buttonText = buttonTextState.asStateFlow()

    private val progressState = MutableStateFlow(true)
    val progress = progressState.asStateFlow()

    private val errorState = MutableStateFlow<String?>(null)
    val error = errorState.asStateFlow()

    private val pharmacyEvents = MutableSharedFlow<PharmacyData>()
    val pharmacyEventFlow = pharmacyEvents.asSharedFlow()

    val selectionEventFlow = MutableSharedFlow<SelectPharmacyData>().asSharedFlow()

    private val fullPriceTitleState = MutableStateFlow(
        stringProvider.getString(R.string.full_price_order_receive)
    )
    val fullPriceTitle = fullPriceTitleState.asStateFlow()

    private val pickupEvents = MutableSharedFlow<List<PharmacyCloseData>>()
    val pickupEventFlow = pickupEvents.asSharedFlow()

    private val bookingEvents = MutableSharedFlow<OrderInfoData?>()
    val bookingEventFlow = bookingEvents.asSharedFlow()

    private val hubEvents = MutableSharedFlow<List<PickupHubPointUi>>()
    val hubEventFlow = hubEvents.asSharedFlow()

    private val splitEvents = MutableSharedFlow<List<DeliveryInfoDataUi>>()
    val splitEventFlow = splitEvents.asSharedFlow()

    private val addressError = AtomicReference<String?>(null)
    private val loyaltyType = AtomicReference(LoyaltyCheckout.ZdcPlus)
    private val hasAttempts = AtomicBoolean(false)
    private val attemptCount = AtomicInteger(0)
    /**
     * The cast requires the concrete UserSettingsHelper. Any other IUserSettingsHelper throws
     * ClassCastException during construction.
     */
    private val mnogoRuCard = AtomicReference<String?>(
        SharedPreferencesFacade.getString(
            (userSettingsHelper as UserSettingsHelper).sharedPreferencesFacade,
            "mnogo_ru",
        )
    )
    private val useSavedMnogoRu = AtomicBoolean(false)
    private val isSaving = AtomicBoolean(false)
    private val recipientName = AtomicReference("")
    private val recipientPhone = AtomicReference("")
    private val paymentMethod = AtomicReference<PaymentMethod?>(null)
    private val deliveryComment = AtomicReference<String?>(null)
    private val timeSlot = AtomicReference<Int?>(null)
    private val pickupCode = AtomicReference<String?>(null)
    private val canAutoSubmit = AtomicBoolean(false)

    private val timeDeliverySkeletons = listOf(
        SkeletonTimeDeliveryInfoItem,
        SkeletonTimeDeliveryInfoItem,
        SkeletonTimeDeliveryInfoItem,
        SkeletonTimeDeliveryInfoItem,
    )

    private val paymentSkeletons = listOf(
        SkeletonPaymentMethodItem,
        SkeletonPaymentMethodItem,
        SkeletonPaymentMethodItem,
        SkeletonPaymentMethodItem,
    )

    suspend fun onSuccessAuth(token: String) {
        // Progress is shown before the token exchange, so the screen is busy for the whole
        // auth-and-reload sequence.
        setProgress(true)
        authFromYandex.get().auth(token)
        // The reload is started on the main dispatcher after auth finishes.
        withContext(dispatcherProvider.main) {
            loadData()
        }
    }

    // Returns an error text, or null when the name is empty or acceptable
    fun validateName(name: String): String? {
        // An empty name counts as valid here. Requiring the field is left to the caller.
        if (name.isEmpty()) {
            return null
        }
        // This accepts up to 50 characters made only of Cyrillic letters (including ё and Ё),
        // Latin letters, spaces and hyphens. "Anna-Maria" gives null, while "Anna1" or a 51-letter
        // name gives the error text.
        if (name.length <= 50 && Regex("^[\u0430-\u044f\u0410-\u042f\u0451\u0401a-zA-Z -]+\$").matches(name)) {
            return null
        }
        return stringProvider.getString(R.string.settings_field_is_not_correct)
    }

    /**
     * This returns null until hasAttempts is set, even if attemptCount is non-zero. reload()
     * clears hasAttempts but leaves the counter untouched.
     */
    fun currentAttemptCount(): Int? {
        if (hasAttempts.get()) {
            return attemptCount.get()
        }
        return null
    }

    fun hideKeyboardUI(): Job = launch({ false }) {
        router.hideKeyboard()
    }

    // Re-reads the screen arguments and reloads the checkout from scratch
    fun reload(isRefresh: Boolean) {
        val type = OrderReceiveType.valueOf(savedStateHandle.get<String>("ORDER_RECEIVE_TYPE") ?: "")
        orderReceiveType.set(type)
        selectPharmacyData.set(savedStateHandle.get<SelectPharmacyOrderData>("SELECT_PHARMACY_DATA"))
        addressData.set(savedStateHandle.get<UserAddressResult>("SELECT_ADDRESS_DATA"))
        hasAttempts.set(false)
        useSavedMnogoRu.set(false)
        addressError.set(null)
        showSkeleton()
        loadData(isRefresh, true)
    }

    fun loadData(isRefresh: Boolean = false, resetState: Boolean = false) {
        // Cancelling the previous load means only the latest request can write screen state.
        loadJob?.cancel(null)
        // All inputs are copied out of the atomics before launching. The coroutine works on this
        // snapshot, and later setter calls only affect the next load.
        val pharmacyId = selectPharmacyData.get()?.pharmacyId
        val method = paymentMethod.get()
        val slot = timeSlot.get()
        val code = pickupCode.get()
        val deliveryText = deliveryComment.get()
        val commentText = comment.get()
        val attempts = currentAttemptCount()
        // The stored Mnogo.ru card is sent only after useSavedMnogoRu is set. reload() clears the
        // flag, so a fresh load goes without it.
        val mnogoRu = if (useSavedMnogoRu.get()) mnogoRuCard.get() else null
        val type = orderReceiveType.get()
        val addressErrorText = addressError.get()
        val address = addressData.get()
        loadJob = launch(::checkError) {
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
        // recipientInvalid is true when there is no recipient row, when the row is not another
        // recipient, or when both its name and phone are null.
        val recipient = itemsState.value.filterIsInstance<RecipientOrderData>().firstOrNull()
        val recipientInvalid = !(recipient != null && recipient.isOtherRecipient &&
            (recipient.name != null || recipient.phone != null))
        // Submit is enabled only when canAutoSubmit is set and recipientInvalid is true. The
        // previous value is ignored.
        submitEnabledState.update { canAutoSubmit.get() && recipientInvalid }
    }

    fun showSkeleton() {
        itemsState.update {
            if (orderReceiveType.get() == OrderReceiveType.courier) courierItemsAll else courierItems
        }
    }

    fun showOrderInfoSkeleton() {
        // Only OrderInfoData rows are swapped for their skeleton. Every other row keeps its
        // position and content.
        itemsState.update { list ->
            list.map { item ->
                if (item is OrderInfoData) SkeletonOrderInfoItem else item
            }
        }
    }

    private fun onErrorApplyOrder(throwable: Throwable): Boolean {
        // A throwable without a message is reported to metrics as an empty error string, but null
        // is what reaches errorState.
        val message = throwable.message ?: ""
        // The cast requires the PreOrderMetricsBase implementation. Any other PreOrderMetrics
        // throws ClassCastException here.
        val metricsBase = metrics as PreOrderMetricsBase
        metricsBase.appMetricaHelper.reportEvent(
            "order_fail",
            linkedMapOf("type" to "multi", "error" to message),
        )
        launch({ false }) {
            errorState.emit(throwable.message)
        }
        return false
    }
}
