package ru.dratevik.app.other.profile.newProfile.addaddress

import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.customview.AddressFocusChangeListener
import ru.dratevik.app.common.android.ui.view.edittext.TextInputLayoutTextWatcher
import ru.dratevik.app.common.model.formatters.toStringOrEmpty
import ru.dratevik.app.databinding.FragmentAddAddressProfileBinding

@AndroidEntryPoint
class AddAddressForProfileFragment :
    BottomSheetFragment<FragmentAddAddressProfileBinding>(FragmentAddAddressProfileBinding::inflate) {
    val viewModel: AddAddressForProfileViewModel by viewModels()

    /**
     * This watcher only re-evaluates the save flag against the current state. It stores no field
     * text.
     */
    val textInputLayoutTextWatcher = TextInputLayoutTextWatcher {
        viewModel.mutableAddressStateFlow.update { address ->
            address.copy(isEnableSaved = viewModel.checkEnableSaved(address))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called from onCreate, so it runs once per fragment instance and not again each time the
        // view is recreated.
        viewModel.onViewReady()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The activity title follows the view model's toolbar state for as long as the view
        // lifecycle is active.
        observeWithLifecycle(viewModel.toolBarStateFlow) { state ->
            requireActivity().title = state.title
        }

        // Each edit stores the field and then re-evaluates whether the address can be saved
        binding.textInputStair.addTextChangedListener(afterTextChanged = {
            val text = it.toStringOrEmpty()
            viewModel.mutableAddressStateFlow.update { address -> address.copy(entrance = text) }
            viewModel.mutableAddressStateFlow.update { address ->
                address.copy(isEnableSaved = viewModel.checkEnableSaved(address))
            }
        })
        binding.textInputFlor.addTextChangedListener(afterTextChanged = {
            val text = it.toStringOrEmpty()
            viewModel.mutableAddressStateFlow.update { address -> address.copy(floor = text) }
            viewModel.mutableAddressStateFlow.update { address ->
                address.copy(isEnableSaved = viewModel.checkEnableSaved(address))
            }
        })
        binding.textInputApartment.addTextChangedListener(afterTextChanged = {
            val text = it.toStringOrEmpty()
            viewModel.mutableAddressStateFlow.update { address -> address.copy(office = text) }
            viewModel.mutableAddressStateFlow.update { address ->
                address.copy(isEnableSaved = viewModel.checkEnableSaved(address))
            }
        })
        binding.textInputComment.addTextChangedListener(afterTextChanged = {
            val text = it.toStringOrEmpty()
            viewModel.mutableAddressStateFlow.update { address -> address.copy(comment = text) }
            viewModel.mutableAddressStateFlow.update { address ->
                address.copy(isEnableSaved = viewModel.checkEnableSaved(address))
            }
        })

        // This listener is given the binding, so it can reach the address views.
        binding.textInputLayoutAddress.onFocusChangeListener = AddressFocusChangeListener(1, this, binding)
        binding.textInputAddress.let {
            it.setDropDownBackgroundResource(R.drawable.popupmenu_background)
            // Suggestions start after the first typed character.
            it.threshold = 1
        }

        observeWithLifecycle(viewModel.addressStateFlow
            .distinctUntilChangedBy { state -> state.addressForSave }
        ) { state ->
            if (binding.textInputAddress.text.toString() != state.addressForSave.orEmpty()) {
                // The false argument stops AutoCompleteTextView from filtering, so writing the
                // stored address does not reopen the suggestion list.
                binding.textInputAddress.setText(state.addressForSave, false)
            }
        }

        observeWithLifecycle(viewModel.addressStateFlow
            .distinctUntilChangedBy { state -> state.hasFullAddressText }
        ) { state ->
            if (state.hasFullAddressText == true) {
                binding.textInputAddress.dismissDropDown()
            }
        }

        observeWithLifecycle(viewModel.addressStateFlow
            .distinctUntilChangedBy { state -> state.apartment }
        ) { state ->
            state.apartment?.let { binding.textInputApartment.setText(it) }
        }

        observeWithLifecycle(viewModel.addressStateFlow
            .distinctUntilChangedBy { state -> state.floor }
        ) { state ->
            if (binding.textInputFlor.text.toStringOrEmpty() != state.floor.orEmpty()) {
                binding.textInputFlor.setText(state.floor)
            }
        }

        observeWithLifecycle(viewModel.addressStateFlow
            .distinctUntilChangedBy { state -> state.comment }
        ) { state ->
            if (binding.textInputComment.text.toStringOrEmpty() != state.comment.orEmpty()) {
                binding.textInputComment.setText(state.comment)
            }
        }

        observeWithLifecycle(viewModel.addressStateFlow
            .distinctUntilChangedBy { state -> state.office }
        ) { state ->
            if (binding.textInputApartment.text.toStringOrEmpty() != state.office.orEmpty()) {
                binding.textInputApartment.setText(state.office)
            }
        }

        observeWithLifecycle(viewModel.addressStateFlow
            .distinctUntilChangedBy { state -> state.isEnableSaved }
        ) { state ->
            binding.butApply.isEnabled = state.isEnableSaved
        }

        binding.butApply.setOnClickListener {
            // The entrance is read straight from the field at click time.
            viewModel.saveAddress(binding.textInputStair.text.toStringOrEmpty())
        }

        observeWithLifecycle(
            viewModel.addressStateFlow.distinctUntilChangedBy { state -> state.entrance }
        ) { state ->
            if (binding.textInputStair.text.toStringOrEmpty() != state.entrance.orEmpty()) {
                binding.textInputStair.setText(state.entrance)
            }
        }
        observeViewModel(viewModel)
    }
}
