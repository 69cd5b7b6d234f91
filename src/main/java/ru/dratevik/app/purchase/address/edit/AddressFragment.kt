/*
 * Lets the user edit an address for the order through an address field with autocomplete plus
 * entrance, floor and apartment fields, all kept in step with AddressViewModel. Typing goes into
 * the view model: the address field triggers validation and clears suggestions, and each of the
 * other three fields copies its text into addressResult and a state flow. View model flows come
 * back into the fields, writing only when the text differs, and the suggestions flow rebuilds the
 * dropdown. The error text and the apply-button state go to AddressFieldUpdater, and one-off
 * events are shown as a bottom-sheet message.
 */
package ru.dratevik.app.purchase.address.edit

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
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.common.android.ui.custombar.address.EditAddressUiBar
import ru.dratevik.app.common.android.ui.flow.launchWhenCreated
import ru.dratevik.app.common.android.ui.flow.launchWhenStarted
import ru.dratevik.app.common.android.ui.view.edittext.TextInputLayoutTextWatcher
import ru.dratevik.app.common.model.formatters.toStringOrEmpty
import ru.dratevik.app.purchase.address.edit.old.AddressFieldUpdater
import ru.dratevik.app.databinding.FragmentAddressBinding

@AndroidEntryPoint
class AddressFragment :
    Hilt_AddressFragment<FragmentAddressBinding>(
        FragmentAddressBinding::inflate,
    ) {

    private val viewModel by viewModels<AddressViewModel>()

    /**
     * Each edit of the address text revalidates it and empties the suggestion list, so the old
     * suggestions are not left showing while the new text is checked.
     */
    private val textWatcher = TextInputLayoutTextWatcher {
        viewModel.validateAddress(it.toString())
        viewModel.addressSuggests.value = emptyList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-empty address already held by the view model is validated again when the fragment
        // is created, so the error state matches it before the user types; an empty address is not
        // validated.
        viewModel.addressResult.addressString.takeIf { it.isNotEmpty() }?.let { viewModel.validateAddress(it) }
    }

    override fun onStart() {
        super.onStart()
        viewLifecycleOwner.lifecycleScope.launch {
            uiBar.emit(EditAddressUiBar())
        }
    }

    override fun onStop() {
        super.onStop()
        // Emptying suggestions on stop means the list held while stopped is empty, so no stale
        // dropdown is built from it on return.
        viewModel.addressSuggests.update { emptyList() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.butApply.setOnClickListener {
            // переход к оформлению заказа
            viewModel.onNextStep()
        }

        binding!!.textInputLayoutAddress.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    viewModel.addressSuggests.value = emptyList()
                    viewModel.validateAddress(binding!!.textInputAddress.text.toString())
                }
            }

        viewModel.nextButtonEnabledFlow.collectFlowOnce(AddressFieldUpdater(binding!!, 1) as (Boolean) -> Unit)

        binding!!.textInputAddress.addTextChangedListener(textWatcher)

        // регистрация обратного вызова изменения поля подъезд
        binding!!.textInputStair.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = toStringOrEmpty(s)
                // Each field writes both the immutable addressResult copy and its own state flow;
                // the apartment field, for example, sets office and floorText, and floorTextFlow
                // is collected back into the apartment field.
                viewModel.addressResult = viewModel.addressResult.copy(entrance = text)
                viewModel.entranceText.update { text }
            }
        })
        // регистрация обратного вызова изменения поля этаж
        binding!!.textInputFlor.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = toStringOrEmpty(s)
                viewModel.addressResult = viewModel.addressResult.copy(floor = text)
                viewModel.commentText.update { text }
            }
        })
        // регистрация обратного вызова изменения поля квартира
        binding!!.textInputApartment.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = toStringOrEmpty(s)
                viewModel.addressResult = viewModel.addressResult.copy(office = text)
                viewModel.floorText.update { text }
            }
        })

        with(binding!!.textInputAddress) {
            setDropDownBackgroundResource(R.drawable.popupmenu_background) // добавьте бэкграунд
            // With a threshold of 1 the dropdown may open after a single typed character.
            threshold = 1 //  начинаем искать результат с 1го символа
        }
        viewModel.addressTextFlow.launchWhenStarted(viewLifecycleOwner) {
            // setText fires this field's text watcher, so writing only when the text differs stops
            // a value that came from typing from being written back and moving the cursor.
            if (binding!!.textInputAddress.text.toString() != it) {
                binding!!.textInputAddress.setText(it)
            }
        }

        viewModel.floorTextFlow.launchWhenStarted(viewLifecycleOwner) {
            if (binding!!.textInputApartment.text?.toString() != it) {
                binding!!.textInputApartment.setText(it)
            }
        }

        viewModel.commentTextFlow.launchWhenStarted(viewLifecycleOwner) {
            if (binding!!.textInputFlor.text?.toString() != it) {
                // A null from commentTextFlow is written as an empty string.
                binding!!.textInputFlor.setText(it ?: "")
            }
        }

        viewModel.entranceTextFlow.launchWhenStarted(viewLifecycleOwner) {
            if (binding!!.textInputStair.text?.toString() != it) {
                binding!!.textInputStair.setText(it)
            }
        }

        viewModel.addressSuggestsFlow.launchWhenStarted(viewLifecycleOwner) {
            // Each emission replaces the adapter with a new one and opens the dropdown, even when
            // the list is empty.
            binding!!.textInputAddress.setAdapter(
                ArrayAdapter(context, R.layout.item_drop_down_address, R.id.tvItem, it)
            )
            binding!!.textInputAddress.showDropDown()
        }

        viewModel.errorMessageFlow.collectFlowOnce(AddressFieldUpdater(binding!!, 0) as (String?) -> Unit)

        viewModel.events.launchWhenCreated(viewLifecycleOwner) {
            // Events that are not strings fall back to the generic error text.
            BaseBottomSheetDialog.showMessage(requireContext(), (it as? String) ?: getString(R.string.error))
        }

        observeViewModel(viewModel)
    }
}
