/*
 * Builds the address-list screen state once from the saved address list, preselecting the first
 * address when none is marked selected. The state is exposed as a read-only StateFlow. onAction
 * dispatches user intents. Add and edit emit navigation actions through router flows. Selection
 * rewrites the checked flags in the state. Next step looks up the checked item in the original
 * address list and passes it to the next-step interactor, using AddressListErrorHandler as the
 * exception handler.
 */
package ru.dratevik.app.purchase.address.list

import androidx.lifecycle.SavedStateHandle
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.android.framework.navigation.purchase.address.AddressListToEditAddressNavAction
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.purchase.address.list.interactor.OpenEditAddressRouter
import ru.dratevik.app.purchase.address.list.interactor.OpenEditAddressRouterImpl
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressResult
import ru.dratevik.app.purchase.address.list.interactor.newaddress.OpenAddNewAddressInteractor
import ru.dratevik.app.purchase.address.list.interactor.newaddress.OpenAddNewAddressInteractorImpl
import ru.dratevik.app.purchase.address.list.interactor.newaddress.analytics.OpenAddNewAddressAnalyticsImpl
import ru.dratevik.app.purchase.address.list.interactor.newaddress.router.OpenAddNewAddressRouterImpl
import ru.dratevik.app.purchase.address.list.interactor.nextstep.AddressListToNextStepInteractor
import ru.dratevik.app.purchase.address.list.old.AddressListData
import ru.dratevik.app.purchase.address.list.ui.AddressItemState
import ru.dratevik.app.purchase.address.list.ui.AddressListAction
import ru.dratevik.app.purchase.address.list.ui.AddressListState
import ru.dratevik.app.purchase.common.interactor.BackFirstStepScreenRouter

class AddressListViewModel(
    savedStateHandle: SavedStateHandle,
    val backFirstStepScreenRouter: dagger.Lazy<BackFirstStepScreenRouter>,
    private val addressListToNextStepInteractor: dagger.Lazy<AddressListToNextStepInteractor>,
    private val openEditAddressRouter: dagger.Lazy<OpenEditAddressRouter>,
    private val openAddNewAddressInteractor: dagger.Lazy<OpenAddNewAddressInteractor>,
) : BaseViewModel() {

    /**
     * Read once at construction from the "list_address_data" entry; a missing entry gives an empty
     * list. Later actions search this fixed list, never the current state.
     */
    private val addresses: List<UserAddressResult> =
        savedStateHandle.get<AddressListData>("list_address_data")?.items.orEmpty()

    private val mutableState: MutableStateFlow<AddressListState>
    val state: StateFlow<AddressListState>

    init {
        // With three addresses and none selected, only the first is copied with selected = true.
        // An empty list stays empty.
        val selectedAddresses = if (addresses.any { it.selected }) {
            addresses.toList()
        } else {
            addresses.mapIndexed { index: Int, address ->
                if (index == 0) address.copy(selected = true) else address
            }
        }
        // isLastOrder follows isLastOrderAddress, isChecked the selection; the key joins id and
        // address text, e.g. id "12" and "Main St" give "12Main St".
        val items = selectedAddresses.map { result ->
            AddressItemState(
                isLastOrder = result.isLastOrderAddress,
                isChecked = result.selected,
                title = result.addressString,
                key = result.id + result.addressString,
                addressId = result.id
            )
        }
            .toImmutableList()
        // isEnableNextStep is set only here. It is true whenever the list is non-empty, because
        // preselection guarantees one selected address, and false for an empty list.
        mutableState = MutableStateFlow(
            AddressListState(
                items = items,
                isEnableNextStep = selectedAddresses.any { it.selected }
            )
        )
        // Observers get a read-only view, so only this view model changes the state.
        state = mutableState.asStateFlow()
    }

    fun onAction(action: AddressListAction) {
        when (action) {
            is AddressListAction.AddNewAddressAction -> launch {
                // Reports the add-address analytics event first, then navigates with a null
                // address to open an empty edit screen.
                val interactor = openAddNewAddressInteractor.get() as OpenAddNewAddressInteractorImpl
                ((interactor.analytics as OpenAddNewAddressAnalyticsImpl).appMetricaHelper as AppMetricaHelperBase)
                    .reportEvent("add_adress_button_click")
                (interactor.router as OpenAddNewAddressRouterImpl).navigationFlow
                    .emit(AddressListToEditAddressNavAction(null))
            }

            is AddressListAction.EditAddressAction -> launch {
                // The address is matched on both text and id. If nothing matches, the coroutine
                // ends without navigating. A copy of the found result is sent.
                val address = addresses.firstOrNull { it.addressString == action.address && it.id == action.addressId }
                    ?: return@launch
                (openEditAddressRouter.get() as OpenEditAddressRouterImpl).navigationFlow
                    .emit(AddressListToEditAddressNavAction(address.copy()))
            }

            is AddressListAction.NextStepAction -> launch(catchException = AddressListErrorHandler(viewModel = this)) {
                val currentState = mutableState.value
                // The first checked item is the one sent on. If none is checked, nothing happens
                // and loading is never switched on.
                val lastOrder = currentState.items.firstOrNull { it.isChecked } ?: return@launch
                val nextAddress = addresses.firstOrNull {
                    // Maps the UI item back to its UserAddressResult by title and id, because the
                    // interactor needs the full result, not the item state.
                    it.addressString == lastOrder.title && it.id == lastOrder.editAction.addressId
                } ?: return@launch
                // Loading is on only around the interactor call. An error result shows the error
                // message before loading is switched off.
                setLoading(true)
                val result = addressListToNextStepInteractor.get().invoke(address = nextAddress)
                if (result.isError) emitErrorMessage()
                setLoading(false)
            }

            is AddressListAction.SelectedAction -> {
                // Every item is rebuilt with isChecked true only where both id and title equal the
                // action's values. Selecting "12"/"Main St" therefore unchecks all others, keeping
                // at most one checked.
                mutableState.update {
                    val items = it.items.map { currentItem ->
                        AddressItemState(
                            isLastOrder = currentItem.isLastOrder,
                            isChecked = currentItem.addressId == action.addressId && currentItem.title == action.address,
                            title = currentItem.title,
                            key = currentItem.key,
                            addressId = currentItem.addressId
                        )
                    }.toImmutableList()
                    // Only the items change here; isEnableNextStep keeps its value from
                    // construction.
                    it.copy(items = items)
                }
            }
        }
    }

}
