/*
 * Drives a screen for adding or editing a profile address. The address passed in through the saved
 * state seeds both the editable state and the baseline that later edits are compared against.
 * Address text goes through the validation interactor, and every state change recomputes whether
 * saving is allowed. Suggestions update the same state flow after a short wait. Saving sends the
 * current state to the put interactor and then emits a go-back action on the router's navigation
 * flow.
 */
package ru.dratevik.app.other.profile.newProfile.addaddress

import androidx.lifecycle.SavedStateHandle
import dagger.Lazy
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.profile.addaddress.AddAddressProfileGoBackAfterPutAddressNavAction
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.address.EditAddressUiBar
import ru.dratevik.app.other.profile.newProfile.addaddress.interactor.PutAddress
import ru.dratevik.app.other.profile.newProfile.addaddress.interactor.SimpleAddress
import ru.dratevik.app.purchase.address.edit.interactor.suggest.SuggestSearchAddressInteractor
import ru.dratevik.app.purchase.address.edit.interactor.validation.CoordinationAddressData
import ru.dratevik.app.purchase.address.edit.interactor.validation.ValidationAddressInteractor

class AddAddressForProfileViewModel(
    private val validationAddressInteractorLazy: Lazy<ValidationAddressInteractor>,
    private val suggestSearchAddressInteractorLazy: Lazy<SuggestSearchAddressInteractor>,
    private val putAddress: Lazy<PutAddress>,
    private val addressViewModelRouter: AddAddressProfileViewModelRouter,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * The baseline for change detection and for the toolbar title. When no address was passed, its
     * formattedAddress is empty, and onViewReady treats that as adding a new address.
     */
    private val address: SimpleAddress =
        savedStateHandle.get<SimpleAddress>("UPDATED_ADDRESS") ?: SimpleAddress(formattedAddress = "")

    /**
     * Starts with the initial address, no error, no suggestions and saving switched off. Only
     * onViewReady or a validation run turns saving on.
     */
    val addressState = MutableStateFlow(
        AddOrUpdateAddress(
            id = address.id,
            fullAddress = address.formattedAddress,
            errorAddress = null,
            addressSuggestions = listOf(),
            office = address.office,
            entrance = address.entrance,
            floor = address.floor,
            comment = address.comment,
            enableSaved = false
        )
    )
    val addressStateFlow = addressState.asStateFlow()

    private val toolBarState = MutableStateFlow(
        EditAddressUiBar()
    )
    val toolBarStateFlow = toolBarState.asStateFlow()

    // Saving is allowed only for an error-free address that differs from the initial one
    fun isAddressChanged(address: AddOrUpdateAddress): Boolean {
        // A non-empty error blocks saving. A null or empty error does not.
        if (address.errorAddress.isNullOrEmpty().not()) return false
        if (address.fullAddress.isNullOrEmpty()) return false

        val data = this@AddAddressForProfileViewModel.address
        val isFullAddressChanged = data.formattedAddress != address.fullAddress
        // Null and empty count as equal in these checks. For example, an initial office of null
        // and an edited office of "" is not a change.
        val isOfficesChanged = (data.office ?: "") != (address.office ?: "")
        val isEntranceChanged = (data.entrance ?: "") != (address.entrance ?: "")
        val isFloorChanged = (data.floor ?: "") != (address.floor ?: "")
        val isCommentChanged = (data.comment ?: "") != (address.comment ?: "")
        return isFullAddressChanged || isOfficesChanged ||
                isEntranceChanged || isFloorChanged || isCommentChanged
    }

    /**
     * Replaces the typed text with the validated address. A null result clears fullAddress, and
     * isAddressChanged then keeps saving disabled.
     */
    private fun applyValidationData(data: CoordinationAddressData?) = addressState.update {
        it.copy(
            fullAddress = data?.address ?: ""
        )
    }

    /**
     * Saving is turned off before validation starts, so the apply button stays hidden while the
     * result is pending.
     */
    fun getAddressDetails(formattedAddress: String?) {
        addressState.update { oldState ->
            oldState.copy(
                enableSaved = false
            )
        }
        launch({ false }) {
            val validData = validationAddressInteractorLazy.get().validate(formattedAddress.orEmpty())
            applyValidationData(validData)

            val errorMessage = if (validData.isValid) {
                null
            } else {
                validData.errMessage
            }
            // The error must be stored before the next update. That update reads it through
            // isAddressChanged, so merging or reordering the two would compute enableSaved from
            // the old error.
            addressState.update { oldState ->
                oldState.copy(
                    errorAddress = errorMessage
                )
            }
            addressState.update { oldState ->
                oldState.copy(
                    enableSaved = isAddressChanged(oldState)
                )
            }
        }
    }

    private var addressJob: Job? = null

    /**
     * The lookup runs only after a 600 ms delay. If the coroutine is cancelled during the delay,
     * no query is made and the state is left unchanged.
     */
    suspend fun getAddressSuggests(formattedAddress: String) {
        delay(600)
        // A failed lookup gives an empty suggestion list, not an error.
        val suggests = suggestSearchAddressInteractorLazy.get().invoke(formattedAddress).getOrNull().orEmpty()
        addressState.update { oldState ->
            oldState.copy(
                addressSuggestions = suggests
            )
        }
    }

    fun onViewReady() {
        // A non-empty initial address means editing, so the title is the change-address title.
        // Otherwise it is the add-address title.
        if (address.formattedAddress.isNotEmpty()) {
            toolBarState.update {
                EditAddressUiBar(
                    typeVisible = TypeToolBarVisible.ToolBar(
                        idTitle = R.string.change_address_title
                    )
                )
            }
        } else {
            toolBarState.update {
                EditAddressUiBar(
                    typeVisible = TypeToolBarVisible.ToolBar(
                        idTitle = R.string.add_address_title
                    )
                )
            }
        }
        // With unchanged initial data this gives false. It gives true only when the seeded state
        // already passes the error, empty and change checks.
        addressState.update {
            it.copy(
                enableSaved = isAddressChanged(it)
            )
        }
    }

    suspend fun saveOrUpdateAddress() {
        // Takes a snapshot of the current state. A null fullAddress is sent as an empty string.
        val addressState = addressState.value
        val simpleAddress = SimpleAddress(
            id = addressState.id,
            formattedAddress = addressState.fullAddress ?: "",
            entrance = addressState.entrance,
            office = addressState.office,
            floor = addressState.floor,
            comment = addressState.comment
        )

        setLoading(true)
        // Navigation is emitted only after the put call returns, so an exception from it skips the
        // go-back. The cast requires the injected router to be
        // AddAddressProfileViewModelRouterBase.
        putAddress.get().invoke(simpleAddress)
        (addressViewModelRouter as AddAddressProfileViewModelRouterBase).navigation.emit(
            AddAddressProfileGoBackAfterPutAddressNavAction()
        )
    }
}
