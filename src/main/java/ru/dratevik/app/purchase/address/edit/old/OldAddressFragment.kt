/*
 * Binds an address form to OldAddressViewModel in both directions. Text watchers copy each edit of
 * the entrance, floor and office inputs into userAddressResult and the matching field state. Flows
 * from the view model write values back into the inputs, but only when the text differs, so echoed
 * values do not rewrite what the user typed. The address suggestion list feeds the address input's
 * drop-down, and messages are shown in a bottom sheet. onCreate validates the stored address,
 * onStart emits the edit bar, and onStop clears the suggestions.
 */
package ru.dratevik.app.purchase.address.edit.old

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.basefragment.BaseFragmentBinding
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.common.android.ui.custombar.address.EditAddressUiBar
import ru.dratevik.app.common.android.ui.flow.launchWhenCreated
import ru.dratevik.app.common.android.ui.flow.launchWhenStarted
import ru.dratevik.app.common.android.ui.view.edittext.TextInputLayoutTextWatcher
import ru.dratevik.app.common.model.formatters.toStringOrEmpty
import ru.dratevik.app.databinding.FragmentAddressBinding
import ru.dratevik.app.purchase.address.edit.old.AddressFieldUpdater
import ru.dratevik.app.purchase.address.edit.old.FocusLossListener
import ru.dratevik.app.purchase.address.edit.old.NextButtonClickListener

@AndroidEntryPoint
class OldAddressFragment() :
    Hilt_OldAddressFragment<FragmentAddressBinding>(FragmentAddressBinding::inflate) {
    val viewModel: OldAddressViewModel by viewModels()

    /**
     * Created with the fragment, before any view exists; it is attached to the address input in
     * onViewCreated.
     */
    val addressWatcher = TextInputLayoutTextWatcher(onAddressChanged)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not each time the view is recreated.
        viewModel.validateAddress(viewModel.userAddressResult.addressString)
    }

    override fun onStart() {
        super.onStart()
        // Uses the view lifecycle scope, so this emit is cancelled if the view is destroyed before
        // it runs.
        viewLifecycleOwner.lifecycleScope.launch() {
            uiBar.emit(
                EditAddressUiBar()
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears suggestions on stop, so stale items are not kept while the fragment is in the
        // background.
        viewModel.suggestsState.update { emptyList() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.butApply.setOnClickListener(NextButtonClickListener(this))

        binding!!.textInputLayoutAddress.setOnFocusChangeListener(FocusLossListener(this))

        // The same updater class is used below with 0 for the error message. Each instance is cast
        // to the function type that its flow emits.
        viewModel.nextButtonEnabledFlow.collectFlowOnce(
            AddressFieldUpdater(binding!!, 1) as (Boolean) -> Unit
        )
        binding!!.textInputAddress.addTextChangedListener(addressWatcher)

        // The stair input maps to entrance and primaryFieldState, which matches primaryFieldFlow
        // and setEntrance below.
        binding!!.textInputStair.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = toStringOrEmpty(s)
                viewModel.apply {
                    userAddressResult = userAddressResult.copy(entrance = text)
                    primaryFieldState.update { text }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The floor input maps to floor and tertiaryFieldState.
        binding!!.textInputFlor.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = toStringOrEmpty(s)
                viewModel.apply {
                    userAddressResult = userAddressResult.copy(floor = text)
                    tertiaryFieldState.update { text }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The apartment input maps to office and secondaryFieldState.
        binding!!.textInputApartment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = toStringOrEmpty(s)
                viewModel.apply {
                    userAddressResult = userAddressResult.copy(office = text)
                    secondaryFieldState.update { text }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        val inputAddress = binding!!.textInputAddress
        inputAddress.setDropDownBackgroundResource(R.drawable.popupmenu_background)
        // With a threshold of 1, the drop-down may open after a single typed character.
        inputAddress.threshold = 1

        // These flows are collected only while the view is started. Each one feeds the matching
        // setter below.
        viewModel.addressStateFlow.launchWhenStarted(viewLifecycleOwner, ::setAddressString)
        viewModel.secondaryFieldFlow.launchWhenStarted(viewLifecycleOwner, ::setOffice)
        viewModel.tertiaryFieldFlow.launchWhenStarted(viewLifecycleOwner, ::setFloor)
        viewModel.primaryFieldFlow.launchWhenStarted(viewLifecycleOwner, ::setEntrance)
        viewModel.suggestsFlow.launchWhenStarted(viewLifecycleOwner, ::updateAddressSuggestions)

        viewModel.errorMessageFlow.collectFlowOnce(
            AddressFieldUpdater(binding!!, 0) as (String?) -> Unit
        )

        // Non-String messages become null, so showError falls back to the generic error text.
        viewModel.messagesFlow.launchWhenCreated(viewLifecycleOwner) { showError(it as? String) }
        observeViewModel(viewModel)
    }

    private fun setAddressString(address: String) {
        // Comparing before setText avoids replacing identical text. Replacing it would reset the
        // cursor and fire the watcher again.
        if (binding!!.textInputAddress.text.toString() != address) {
            binding!!.textInputAddress.setText(address)
        }
    }

    private fun setOffice(office: String) {
        if (binding!!.textInputApartment.text?.toString() != office) {
            binding!!.textInputApartment.setText(office)
        }
    }

    private fun setFloor(floor: String?) {
        // floor may be null. A null floor that differs from the field's text clears the field
        // through orEmpty.
        if (binding!!.textInputFlor.text?.toString() != floor) {
            binding!!.textInputFlor.setText(floor.orEmpty())
        }
    }

    private fun setEntrance(entrance: String) {
        if (binding!!.textInputStair.text?.toString() != entrance) {
            binding!!.textInputStair.setText(entrance)
        }
    }

    /**
     * On every emission, this installs a new adapter over the list and opens the drop-down.
     */
    private fun updateAddressSuggestions(suggests: List<String>) {
       binding!!.textInputAddress.setAdapter(
                ArrayAdapter(
                    context,
                    R.layout.item_drop_down_address,
                    R.id.tvItem,
                    suggests
                )
            )
            binding!!.textInputAddress.showDropDown()
    }

    /**
     * A null message is replaced with R.string.error.
     */
    private fun showError(message: String?) {
        BaseBottomSheetDialog.showMessage(
            requireContext(),
            message = message
                ?: getString(R.string.error)
        )
    }
}
