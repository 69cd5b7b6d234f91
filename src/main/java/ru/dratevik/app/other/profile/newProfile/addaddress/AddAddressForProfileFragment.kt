/*
 * Keeps an address form and the view model's address state in two-way sync. Each text field's edit
 * writes its value into addressState and then recomputes enableSaved with isAddressChanged.
 * Observers of addressStateFlow, each narrowed to one property by distinctUntilChangedBy, push
 * state back into the matching field only when the text differs. The apply button follows
 * enableSaved and, when pressed, launches saveOrUpdateAddress. onViewReady runs from onCreate,
 * before any observer is registered.
 */
package ru.dratevik.app.other.profile.newProfile.addaddress

import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.flow.observeFlow
import ru.dratevik.app.common.android.ui.view.customview.AddressFocusChangeListener
import ru.dratevik.app.common.android.ui.view.edittext.TextInputLayoutTextWatcher
import ru.dratevik.app.common.model.formatters.toStringOrEmpty
import ru.dratevik.app.databinding.FragmentAddAddressProfileBinding

@AndroidEntryPoint
class AddAddressForProfileFragment :
    Hilt_AddAddressForProfileFragment<FragmentAddAddressProfileBinding>(FragmentAddAddressProfileBinding::inflate) {
    /**
     * Scoped to this fragment, so it and its address state outlive view recreation.
     */
    val viewModel: AddAddressForProfileViewModel by viewModels()

    val textInputLayoutTextWatcher = TextInputLayoutTextWatcher {
        viewModel.addressState.update { address ->
            address.copy(enableSaved = viewModel.isAddressChanged(address))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed in onCreate rather than onViewCreated, so it runs once per fragment instance and
        // not again when the view is rebuilt from the back stack.
        viewModel.onViewReady()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar state is applied through setUiBar each time the flow emits.
        observeWithLifecycle(viewModel.toolBarStateFlow) { state ->
            setUiBar(state)
        }

        // Each edit stores the field and then re-evaluates whether the address can be saved
        binding.textInputStair.addTextChangedListener(afterTextChanged = {
            val text = toStringOrEmpty(it)
            viewModel.addressState.update { address -> address.copy(entrance = text) }
            viewModel.addressState.update { address ->
                address.copy(enableSaved = viewModel.isAddressChanged(address))
            }
        })
        // Field order matters: the first update must land before isAddressChanged sees the new
        // address. Typing "3" stores floor = "3", then enableSaved is recomputed from that copy.
        binding.textInputFlor.addTextChangedListener(afterTextChanged = {
            val text = toStringOrEmpty(it)
            viewModel.addressState.update { address -> address.copy(floor = text) }
            viewModel.addressState.update { address ->
                address.copy(enableSaved = viewModel.isAddressChanged(address))
            }
        })
        binding.textInputApartment.addTextChangedListener(afterTextChanged = {
            val text = toStringOrEmpty(it)
            viewModel.addressState.update { address -> address.copy(office = text) }
            viewModel.addressState.update { address ->
                address.copy(enableSaved = viewModel.isAddressChanged(address))
            }
        })
        binding.textInputComment.addTextChangedListener(afterTextChanged = {
            val text = toStringOrEmpty(it)
            viewModel.addressState.update { address -> address.copy(comment = text) }
            viewModel.addressState.update { address ->
                address.copy(enableSaved = viewModel.isAddressChanged(address))
            }
        })

        // The listener receives the whole binding as well as this fragment.
        binding.textInputLayoutAddress.onFocusChangeListener = AddressFocusChangeListener(1, this, binding)
        binding.textInputAddress.let {
            it.setDropDownBackgroundResource(R.drawable.popupmenu_background)
            // Suggestions are requested after a single typed character.
            it.threshold = 1
        }

        observeWithLifecycle(viewModel.addressStateFlow
            .distinctUntilChangedBy { state -> state.fullAddress }
        ) { state ->
            if (binding.textInputAddress.text.toString() != state.fullAddress.orEmpty()) {
                // Passing false as the filter flag means this programmatic text does not start
                // suggestion filtering. A null fullAddress compares as "" and clears a non-empty
                // field.
                binding.textInputAddress.setText(state.fullAddress, false)
            }
        }

        observeWithLifecycle(viewModel.addressStateFlow
            .distinctUntilChangedBy { state -> state.errorAddress }
        ) { state ->
            if (state.errorAddress == null) {
                // Fires only when errorAddress changes, and closes the suggestion list once the
                // error is gone.
                binding.textInputAddress.dismissDropDown()
            }
        }

        observeWithLifecycle(viewModel.addressStateFlow
            .distinctUntilChangedBy { state -> state.office }
        ) { state ->
            state.office?.let { if (toStringOrEmpty(binding.textInputApartment.text) != it) binding.textInputApartment.setText(it) }
        }

        observeWithLifecycle(viewModel.addressStateFlow
            .distinctUntilChangedBy { state -> state.floor }
        ) { state ->
            if (toStringOrEmpty(binding.textInputFlor.text) != state.floor.orEmpty()) {
                // The inequality guard stops a round trip. When the user types, the field already
                // matches the stored value, so setText is skipped and the cursor is not reset.
                binding.textInputFlor.setText(state.floor)
            }
        }

        observeWithLifecycle(viewModel.addressStateFlow
            .distinctUntilChangedBy { state -> state.comment }
        ) { state ->
            if (toStringOrEmpty(binding.textInputComment.text) != state.comment.orEmpty()) {
                binding.textInputComment.setText(state.comment)
            }
        }

        observeWithLifecycle(viewModel.addressStateFlow
            .distinctUntilChangedBy { state -> state.office }
        ) { state ->
            if (toStringOrEmpty(binding.textInputApartment.text) != state.office.orEmpty()) {
                binding.textInputApartment.setText(state.office)
            }
        }

        // enableSaved is the only input to the button's enabled state.
        observeWithLifecycle(viewModel.addressStateFlow
            .distinctUntilChangedBy { state -> state.enableSaved }
        ) { state ->
            binding.butApply.isEnabled = state.enableSaved
        }

        binding.butApply.setOnClickListener {
            // The entrance is read from the field again at click time, so the save uses what is on
            // screen.
            val entrance = toStringOrEmpty(binding.textInputStair.text)
            viewModel.addressState.update { address -> address.copy(entrance = entrance) }
            // The save runs inside viewModel.launch rather than on the click listener's thread
            // directly.
            viewModel.launch { viewModel.saveOrUpdateAddress() }
        }

        observeWithLifecycle(
            viewModel.addressStateFlow.distinctUntilChangedBy { state -> state.entrance }
        ) { state ->
            if (toStringOrEmpty(binding.textInputStair.text) != state.entrance.orEmpty()) {
                // A null entrance compares as "", so an empty field is left untouched.
                binding.textInputStair.setText(state.entrance)
            }
        }
        observeViewModel(viewModel)
    }

    /**
     * Hands observeFlow the view's lifecycle owner, not the fragment's own.
     */
    private fun <T> observeWithLifecycle(flow: Flow<T>, action: (T) -> Unit) =
        flow.observeFlow(viewLifecycleOwner, action)
}
