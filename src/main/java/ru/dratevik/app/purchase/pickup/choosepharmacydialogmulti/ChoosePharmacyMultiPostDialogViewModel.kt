/*
 * Backs a dialog that shows one pickup pharmacy with several ways to receive the order, and the
 * goods of the chosen way split into delivery groups. The pharmacy data and the flow flags come
 * from SavedStateHandle at construction. onViewReady must run first: it fills the header flows and
 * builds the options, and each option carries a callback into clickType. clickType then re-derives
 * the checked option, title, groups and online-pay flag, and reports an analytics event.
 * clickFavorite and openCheckout work on their own and hand work to the interactor and the router.
 */
package ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.Lazy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.location.userlocationmanager.UserLocationManager
import ru.dratevik.app.common.android.framework.navigation.SimpleBackAction
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.interactor.changepharmacy.ChangePharmacyFavoriteInteractor
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.common.model.formatters.PharmacyDistanceFormatter
import ru.dratevik.app.purchase.checkout.interactor.verification.SelectPharmacyOrderData
import ru.dratevik.app.purchase.common.adapter.typepickup.DeliveryOptions
import ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti.adapter.holder.ProductsMulti
import ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti.event.ChoosePharmacyMultiPostViewModelsEventBase
import ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti.model.PharmacyOption
import ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti.router.ChoosePharmacyDialogViewModelRouterImpl
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen.PickupStore

/**
 * event and choosePharmacyDialogViewModelRouter are later cast to concrete classes, so other
 * implementations passed here fail with ClassCastException at those points.
 */
class ChoosePharmacyMultiPostDialogViewModel(
    savedStateHandle: SavedStateHandle,
    private val userLocationManager: UserLocationManager,
    val event: ChoosePharmacyMultiPostViewModelsEvent,
    private val changePharmacyFavoriteInteractor: Lazy<ChangePharmacyFavoriteInteractor>,
    private val stringProvider: StringProvider,
    private val choosePharmacyDialogViewModelRouter: ChoosePharmacyDialogViewModelRouter,
) : BaseViewModel() {

    companion object {
        const val KEY_PICKUP_COMMON_FIRST_STEP = "PICKUP_COMMON_FIRST_STEP"
        const val KEY_PHARMACY_INFO = "PHARMACY_INFO_MULTI"
        const val KEY_SHOW_MAP_DIALOG = "SHOW_MAP_DIALOG"

        private const val SCREEN_PICKUP_POINT_DIALOG = "pickup_point_dialog"

        private const val SHOW_GOODS_CLICK_EVENT_TYPE_PICKUP = "pickup"
        private const val SHOW_GOODS_CLICK_EVENT_TYPE_BOOKING = "booking"
    }

    /**
     * Left nullable and passed unchanged to the router in openCheckout.
     */
    private val isFirstStep: Boolean? = savedStateHandle[KEY_PICKUP_COMMON_FIRST_STEP]
    val pickupStore: PickupStore? = savedStateHandle[KEY_PHARMACY_INFO]
    /**
     * Only a stored true gives true; a missing key or false gives false.
     */
    val showList: Boolean = savedStateHandle.get<Boolean>(KEY_SHOW_MAP_DIALOG) == true

    /**
     * Each update replaces the whole list rather than changing the current one.
     */
    private val _deliveryGroups = MutableStateFlow(mutableListOf<DeliveryGroups>())
    val deliveryGroups = _deliveryGroups.asStateFlow()
    private val _options = MutableStateFlow<List<DeliveryOptions>>(mutableListOf())
    val options = _options.asStateFlow()
    private val _receiveTypeAvailable = MutableStateFlow(false)
    val receiveTypeAvailable = _receiveTypeAvailable.asStateFlow()
    private val _commentEmpty = MutableStateFlow(false)
    val commentEmpty = _commentEmpty.asStateFlow()
    private val _title = MutableStateFlow(stringProvider.getString(R.string.pickup_from_this_pharmacy))
    val title = _title.asStateFlow()
    private val _defaultOption = MutableStateFlow<PharmacyOption>(PharmacyOption.none)
    val defaultOption = _defaultOption.asStateFlow()
    private val _error = MutableStateFlow<String?>(null)
    val error = _error.asStateFlow()
    private val _pharmacyAddress = MutableStateFlow("")
    val pharmacyAddress = _pharmacyAddress.asStateFlow()
    /**
     * The first part holds the pharmacy address and the second the formatted distance, which is
     * empty when there is no user location.
     */
    private val _pharmacyNameAndDistance = MutableStateFlow("" to "")
    val pharmacyNameAndDistance = _pharmacyNameAndDistance.asStateFlow()
    private val _pharmacyPhone = MutableStateFlow<List<String>?>(null)
    val pharmacyPhone = _pharmacyPhone.asStateFlow()
    private val _workingHours = MutableStateFlow("")
    val workingHours = _workingHours.asStateFlow()
    private val _isFavorite = MutableStateFlow(false)
    val isFavorite = _isFavorite.asStateFlow()
    private val _favoriteResult = MutableSharedFlow<OnFavoriteChooseResult>()
    val favoriteResult = _favoriteResult.asSharedFlow()

    private suspend fun setTitle(pharmacyInfo: PickupStore.PharmacyInfoPickupStore) {
        val locationFromStore = userLocationManager.getLocation()
        val distanceToStore = locationFromStore?.distanceToLatLng(pharmacyInfo.lat, pharmacyInfo.long)
        val distanceFormatted: String = distanceToStore?.let {
            PharmacyDistanceFormatter.formatDistanceWithProvider(it, stringProvider)
        } ?: ""

        // Clears any earlier error whenever the header is filled.
        _error.value = null
        // The fragment shows pharmacyAddress in its name view and the pair's first part in its
        // address view, so the name and the address are stored crosswise here.
        _pharmacyAddress.value = pharmacyInfo.name
        _pharmacyNameAndDistance.value = pharmacyInfo.address to distanceFormatted
        _defaultOption.value = pharmacyInfo.pharmacyOption
        _pharmacyPhone.value = pharmacyInfo.phones
        _workingHours.value = pharmacyInfo.workingHours ?: ""
        _isFavorite.value = pharmacyInfo.isFavorite
    }

    /**
     * Every group gets the same isSplit value, taken from the delivery that owns the list.
     */
    private fun toDeliveryGroups(
        list: List<PickupStore.DeliveryGroup>,
        isSplit: Boolean,
    ): MutableList<DeliveryGroups> {
        val arrayList = mutableListOf<DeliveryGroups>()
        list.forEach {
            val dateText = it.dateText
            val items = it.items
            val products = mutableListOf<ProductsMulti>().apply {
                addAll(items.map {
                    val available = it.available
                    val totalPrice = it.totalPrice
                    val totalPriceOld = it.totalPriceOld
                    // A discount shows only when the old price is higher, e.g. old 120.0 and
                    // current 100.0 give true; a null old price counts as 0.0, so a non-negative
                    // price gives false.
                    val isDiscounts = (totalPriceOld ?: 0.0) > totalPrice
                    val quantity = it.quantity
                    val productUrl = it.imgScr

                    ProductsMulti(
                        isAvailable = available,
                        imgScr = productUrl,
                        totalPrice = totalPrice,
                        totalPriceOld = totalPriceOld,
                        productCount = quantity,
                        isDiscounts = isDiscounts
                    )
                })
            }

            val deliveryGroups = DeliveryGroups(
                deliveryData = dateText,
                isSplit = isSplit,
                items = ArrayList(products),
            )

            arrayList.add(deliveryGroups)
        }
        return arrayList
    }

    /**
     * With null options minPriceError is null, so commentEmpty becomes true and the default title
     * is shown; otherwise the title becomes the min-price error text.
     */
    private fun updateTitle(options: DeliveryOptions?) {
        val minPriceError = options?.minPriceError
        _commentEmpty.value = minPriceError.isNullOrEmpty()
        if (commentEmpty.value) {
            _title.value = stringProvider.getString(R.string.pickup_from_this_pharmacy)
        } else {
            _title.value = options?.minPriceError
                ?: stringProvider.getString(R.string.pickup_from_this_pharmacy)
        }
    }

    // True when the pharmacy pays online for one receive type only and the chosen type is the other one
    private fun updateReceiveTypeAvailable(type: OrderReceiveType?) {
        if (type == null) {
            _receiveTypeAvailable.value = false
            return
        }

        val ps = pickupStore
        if (ps != null) {
            val pa = ps.pharmacyInfo
            val isPickupOnlinePay = pa.pharmacyOption.isPickupOnlinePay
            val isBookingOnlinePay = pa.pharmacyOption.isBookingOnlinePay

            // Example: pickup pays online, booking does not, type booking gives isOnlineAvailable
            // true and notAvailableBooking true, so the flag is true; if neither pays online the
            // flag is always false.
            val isOnlineAvailable = isBookingOnlinePay || isPickupOnlinePay

            val notAvailableBooking = !isBookingOnlinePay && type == OrderReceiveType.booking
            val notAvailablePickup = !isPickupOnlinePay && type == OrderReceiveType.pickup
            val allowButton = isOnlineAvailable && (notAvailableBooking || notAvailablePickup)
            _receiveTypeAvailable.value = allowButton

        } else {
            _receiveTypeAvailable.value = false
        }

    }

    /**
     * Order matters: the checked flags are updated first so the title is read from the new choice,
     * then the groups, analytics and online-pay flag follow.
     */
    private fun clickType(
        type: OrderReceiveType
    ) {
        _options.update {
            // Every option whose type equals the clicked type is marked checked and all others are
            // unchecked; if several share a type, find below takes the first.
            it.map { it.copy(isChecked = it.orderReceiveType == type) }
        }

        val orderReceiveChecked = this@ChoosePharmacyMultiPostDialogViewModel.options.value.find { it.isChecked }
        orderReceiveChecked?.let { updateTitle(it) }

        val delivery = pickupStore?.deliveries?.find { it.orderReceiveType == type }
        val deliveryGroups = delivery?.let {
            toDeliveryGroups(
                delivery.deliveryGroups,
                it.orderReceiveType == OrderReceiveType.split
            )
        }
        // When no delivery matches the type, the groups shown before are kept.
        deliveryGroups?.let { _deliveryGroups.value = deliveryGroups }

        delivery?.let {
            val orderReceiveType = delivery.orderReceiveType
            val eventShowGoods = (event as ChoosePharmacyMultiPostViewModelsEventBase)
            // Any type other than booking, split included, is reported as "pickup".
            val type = when (orderReceiveType == OrderReceiveType.booking) {
                true -> SHOW_GOODS_CLICK_EVENT_TYPE_BOOKING
                else -> SHOW_GOODS_CLICK_EVENT_TYPE_PICKUP
            }
            // The counts come from the matched delivery, so the event is sent only when a delivery
            // was found.
            val params = hashMapOf(
                "screen" to SCREEN_PICKUP_POINT_DIALOG,
                "items_available" to delivery.availableCount,
                "items_cart" to delivery.allCount,
                "type" to type
            )
            (eventShowGoods.appMetricaHelper as AppMetricaHelperBase).reportEventWithParams("show_goods_click", params)
        }

        // This is the function parameter, not the analytics string declared inside the let block.
        updateReceiveTypeAvailable(type)
    }

    /**
     * Returns the launched Job; loading stays on for the whole request.
     */
    fun clickFavorite(isFavorite: Boolean) = viewModelScope.launch {
        setLoading(true)
        // A request for the state already stored is skipped. This includes a null pickupStore,
        // where the comparison is false only for a non-null stored flag.
        if (isFavorite == pickupStore?.pharmacyInfo?.isFavorite) {
            setLoading(false)
            return@launch
        }

        val pharmacyId = pickupStore?.pharmacyInfo?.id ?: ""
        // The stored flag is changed before the request so later comparisons see the new state.
        pickupStore?.pharmacyInfo?.isFavorite = isFavorite

        // A failed request restores the stored flag and loading and shows the error; nothing is
        // emitted.
        val response = try {
            changePharmacyFavoriteInteractor.get()
                .updateFavoritePharmacy(pharmacyId).getOrThrow()
        } catch (e: Exception) {
            // Because the early return made the two values differ, this puts back the value held
            // before the click.
            pickupStore?.pharmacyInfo?.isFavorite = !isFavorite
            setLoading(false)
            // Loading and the flag are restored before a cancellation is rethrown, so a cancelled
            // scope does not leave the dialog loading.
            if (e is CancellationException) throw e
            showMessage(e.message)
            return@launch
        }

        // The emitted flag comes from the response, not from the requested value; the isFavorite
        // flow is not updated here.
        _favoriteResult.emit(
            OnFavoriteChooseResult(
                pharmacyId = pharmacyId,
                isFavorite = response.isFavorite
            )
        )

        setLoading(false)
    }

    /**
     * Returns the launched Job.
     */
    fun onViewReady() = viewModelScope.launch {
        val ps = pickupStore
        // Without pharmacy data the dialog is closed by emitting a back action and nothing is
        // filled.
        if (ps == null) {
            (choosePharmacyDialogViewModelRouter as ChoosePharmacyDialogViewModelRouterImpl)
                .navigationFlow.emit(SimpleBackAction)
            return@launch
        }

        setTitle(ps.pharmacyInfo)

        val deliveries = ps.deliveries
        // Each option's callback routes the click back into clickType, casting its argument to
        // OrderReceiveType.
        val options = deliveries.map {
            DeliveryOptions(
                isChecked = it.isChecked,
                buttonText = it.buttonText,
                minPriceError = it.minPriceError,
                points = it.points,
                totalAmount = it.totalAmount,
                allCount = it.allCount,
                availableCount = it.availableCount,
                orderReceiveType = it.orderReceiveType,
                isOfflinePromo = it.isOfflinePromo,
                clickType = { clickType(it as OrderReceiveType) }
            )
        }

        // Falls back to the first delivery when none is checked; with no deliveries the groups are
        // empty and isSplit is false.
        val deliveryChecked = deliveries.firstOrNull { it.isChecked } ?: deliveries.firstOrNull()

        val deliveryGroups = toDeliveryGroups(
            deliveryChecked?.deliveryGroups ?: emptyList(),
            deliveryChecked?.orderReceiveType == OrderReceiveType.split
        )
        _deliveryGroups.value = deliveryGroups

        _options.value = options
        // Uses the same fallback as the groups, but the first option is not marked checked here,
        // so it only drives the title and online-pay flag.
        val optionsChecked = _options.value.find { it.isChecked } ?: _options.value.firstOrNull()
        updateTitle(optionsChecked)

        val optionsType = optionsChecked?.orderReceiveType
        updateReceiveTypeAvailable(optionsType)
    }

    /**
     * Returns the launched Job; the first-step flag read at construction goes to the router with
     * the order data.
     */
    fun openCheckout(
        selectPharmacyOrderData: SelectPharmacyOrderData,
        receiveType: OrderReceiveType,
    ) = viewModelScope.launch {
        choosePharmacyDialogViewModelRouter.openCheckout(selectPharmacyOrderData, receiveType, isFirstStep)
    }

}
