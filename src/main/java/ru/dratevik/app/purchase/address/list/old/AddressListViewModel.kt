/*
 * Keeps the list of delivery addresses for the older address-selection screen and turns it into
 * adapter items, with one address always marked selected. The list starts from the saved state and
 * can be replaced by a remote load in getAddressData. Selection, edit and add clicks come back
 * through callbacks stored in each item. Each change rebuilds the items from addresses and pushes
 * them to addressItems. onNextStep checks delivery dates for the selected address before emitting
 * the order navigation action.
 */
package ru.dratevik.app.purchase.address.list.old

import androidx.lifecycle.SavedStateHandle
import dagger.Lazy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.purchase.OnBackBasketNavAction
import ru.dratevik.app.common.android.framework.navigation.purchase.address.OldAddressListToOrderNavAction
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.purchase.address.common.interactor.timedate.CheckDateTimeInteractor
import ru.dratevik.app.purchase.address.common.interactor.timedate.CheckDateTimeInteractorImpl
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressResult
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressesListInteractor
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressesListInteractorImpl
import ru.dratevik.app.purchase.address.list.interactor.address.datasource.UserAddressesListServiceRemoteSource
import ru.dratevik.app.purchase.address.list.old.adapter.model.AddressListItem
import ru.dratevik.app.purchase.address.list.old.route.OldAddressListRouteBase
import ru.dratevik.app.purchase.common.interactor.model.PurchaseDratevikException

internal class AddressListViewModel(
    private val userAddresses: Lazy<UserAddressesListInteractor>,
    private val checkDateTime: Lazy<CheckDateTimeInteractor>,
    private val appMetricaHelper: AppMetricaHelper,
    savedStateHandle: SavedStateHandle,
    private val route: OldAddressListRouteBase
) : BaseViewModel() {

    /**
     * Declared before addressItemsState, so its null initializer runs first and getUserAddressList
     * can then set it without being overwritten.
     */
    private var selectedAddress: UserAddressResult? = null

    /**
     * Falls back to an empty list when the saved state has no AddressListData, which makes the
     * first items skeleton placeholders.
     */
    var addresses: List<UserAddressResult> = run {
        val addresses = savedStateHandle.get<AddressListData>("list_address_data")?.items
        addresses ?: emptyList<UserAddressResult>()
    }

    /**
     * Building the initial items here also fixes selectedAddress, so the next-button state below
     * starts enabled whenever the saved list is non-empty.
     */
    private val addressItemsState: MutableStateFlow<ArrayList<AddressListItem>> =
        MutableStateFlow(getUserAddressList())
    val addressItems: StateFlow<ArrayList<AddressListItem>> = addressItemsState.asStateFlow()

    /**
     * No replay or buffer, so a message emitted while nothing collects errorEvents is dropped.
     */
    private val errorMessages: MutableSharedFlow<String?> = MutableSharedFlow()
    val errorEvents: SharedFlow<String?> = errorMessages.asSharedFlow()

    private val nextButtonEnabledState: MutableStateFlow<Boolean> =
        MutableStateFlow(selectedAddress != null)
    val nextButtonEnabled: StateFlow<Boolean> = nextButtonEnabledState.asStateFlow()

    /**
     * ------------------
     * Выбор адреса доставки
     * ------------------
     */

    private fun getUserAddressList(): ArrayList<AddressListItem> {
        // Rebuilds the whole list on every call and may replace addresses and selectedAddress
        // along the way.
        val items: ArrayList<AddressListItem> = arrayListOf()

        // An empty list yields four skeleton rows and no add-address row, and leaves
        // selectedAddress unchanged.
        if (addresses.isEmpty()) {
            items.addAll(
                arrayOf(
                    AddressListItem.UserAddressSkeleton,
                    AddressListItem.UserAddressSkeleton,
                    AddressListItem.UserAddressSkeleton,
                    AddressListItem.UserAddressSkeleton,
                ).toList()
            )
        } else {
            // Делаем первый адрес выбранным
            val selectedExists: UserAddressResult? = addresses.firstOrNull { it.selected }

            // With three addresses and none flagged, index 0 becomes selected and the other two
            // are cleared.
            if (selectedExists == null) {
                val addressesSelected: List<UserAddressResult> = addresses.mapIndexed { index, address ->
                    address.copy(selected = index == 0)
                }
                addresses = addressesSelected
                selectedAddress = addressesSelected.firstOrNull()
            } else {
                selectedAddress = selectedExists
            }

            addresses.forEach { address ->
                items.add(
                    AddressListItem.UserAddressItem(
                        addressId = address.id,
                        isSelect = address.selected,
                        addressString = address.addressString,
                        isLastOrder = address.isLastOrderAddress,
                        onAddressSelected = ::onAddressSelected,
                        onAddressEdit = ::onAddressEdit
                    )
                )
            }

            // The add-address row always comes last, after every address row.
            items.add(
                AddressListItem.AddNewAddress(
                    onNewAddressClicked = ::newAddress
                )
            )
        }

        return items
    }

    private fun onAddressSelected(addressId: String?, addressString: String) {
        // An address matches only when both id and text are equal, so two null ids with the same
        // text match. If nothing matches, getUserAddressList falls back to selecting the first
        // address.
        addresses = addresses.map { currentAddr ->
            val isSelected = currentAddr.addressString == addressString && currentAddr.id == addressId
            currentAddr.copy(selected = isSelected)
        }
        launch {
            // The button is enabled even when no address matched.
            nextButtonEnabledState.emit(true)
        }
        launch {
            addressItemsState.emit(getUserAddressList())
        }
    }

    /**
     * Uses only the first matching address; when there is no match, no navigation happens.
     */
    private fun onAddressEdit(addressId: String?, addressString: String) {
        addresses.find { currentAddr ->
            currentAddr.addressString == addressString && currentAddr.id == addressId
        }?.let { address ->
            launch {
                route.navigateToAddress(address)
            }
        }
    }

    private fun newAddress() {
        launch {
            (appMetricaHelper as AppMetricaHelperBase).reportEvent("add_adress_button_click")
            // A null address opens the address screen for a new entry.
            route.navigateToAddress(null)
        }
    }

    fun getAddressData() {
        launch {
            // Needs the injected interactor to be UserAddressesListInteractorImpl whose data
            // source is UserAddressesListServiceRemoteSource, or the casts throw; a failed result
            // is rethrown by getOrThrow.
            addresses = ((userAddresses.get() as UserAddressesListInteractorImpl)
                .dataSource as UserAddressesListServiceRemoteSource)
                .execute()
                .getOrThrow()

            launch {
                addressItemsState.emit(getUserAddressList())
            }
        }
    }

    fun onNextStep() {
        launch(::onError) {
            setLoading(true)

            val checkData = (checkDateTime.get() as CheckDateTimeInteractorImpl)
                .checkDateTime(userAddressResult = selectedAddress ?: UserAddressResult.EMPTY)
            // Reached only when checkDateTime returns; if it throws, control goes to onError
            // instead.
            setLoading(false)

            if (checkData.isNotEmpty) {
                selectedAddress?.also {
                    route.navActionFlow.emit(OldAddressListToOrderNavAction(result = it))
                }
            } else {
                emitMessageRes(R.string.error_empty_date_delivery)
            }
        }
    }

    private fun onError(error: Throwable): Boolean {
        launch {
            // This exception type sends the user back to the basket instead of showing its
            // message.
            if (error is PurchaseDratevikException) {
                route.navActionFlow.emit(OnBackBasketNavAction())
            } else {
                errorMessages.emit(error.message)
            }
        }
        return false
    }
}
