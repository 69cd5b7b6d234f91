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
import ru.dratevik.app.common.android.framework.fragment.basefragment.BaseFragmentBinding
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.common.android.ui.custombar.address.EditAddressUiBar
import ru.dratevik.app.common.android.ui.flow.observeEvents
import ru.dratevik.app.common.android.ui.flow.observeFlow
import ru.dratevik.app.common.android.ui.view.edittext.TextInputLayoutTextWatcher
import ru.dratevik.app.common.model.formatters.formatString
import ru.dratevik.app.databinding.FragmentAddressBinding

@AndroidEntryPoint
class AddressFragment :
    BaseFragmentBinding<FragmentAddressBinding>(
        FragmentAddressBinding::inflate,
    ) {

    private val viewModel by viewModels<AddressViewModel>()

    /**
     * Each edit revalidates the address and clears the suggestions, so an old list never stays
     * attached to changed text. A null text is validated as an empty string.
     */
    private val textWatcher = TextInputLayoutTextWatcher(
        afterTextChanged = {
            viewModel.validateAddress(it ?: "")
            viewModel.addressSuggests.value = emptyList()
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Validates an address the view model already holds, so the button and error state are
        // correct before the view is first shown.
        viewModel.addressResult.address?.let { viewModel.validateAddress(it) }
    }

    override fun onStart() {
        super.onStart()
        // Uses the view lifecycle scope, which exists by onStart because the view is created
        // before it.
        viewLifecycleOwner.lifecycleScope.launch {
            customBarFlow.emit(EditAddressUiBar())
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears the suggestions so the drop-down does not reopen with an old list when the screen
        // returns.
        viewModel.addressSuggests.update { emptyList() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.butApply.setOnClickListener {
            // переход на предыдущий экран
            getCurrentNavController().popBackStack()
        }

        binding.textInputLayoutAddress.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    viewModel.addressSuggests.value = emptyList()
                    viewModel.validateOkName(binding.textInputLayoutAddress.text.toString())
                }
            }

        viewModel.nextButtonEnabledFlow.asyncAction(FlowBindingCollector(binding, v = 1))

        // This is registered before the flows below are observed, so their setText calls also pass
        // through this watcher.
        binding.textInputAddress.addTextChangedListener(textWatcher)

        // регистрация обратного вызова изменения поля подъезд
        binding.textInputStair.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s.formatString()
                viewModel.addressResult.entrance = text
                viewModel.entranceText.update { text }
            }
        })
        // регистрация обратного вызова изменения поля этаж
        binding.textInputFlor.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s.formatString()
                viewModel.addressResult.comment = text
                viewModel.commentText.update { text }
            }
        })
        // регистрация обратного вызова изменения поля квартира
        binding.textInputApartment.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s.formatString()
                viewModel.addressResult.floor = text
                viewModel.floorText.update { text }
            }
        })

        with(binding.textInputAddress) {
            setDropDownBackgroundResource(R.drawable.popupmenu_background) // добавьте бэкграунд
            threshold = 1 //  начинаем искать результат с 1го символа
        }
        viewModel.addressTextFlow.observeFlow(viewLifecycleOwner) {
            // Compare before setText, because setting the same text would fire the watcher again,
            // revalidate, clear the suggestions and reset the cursor.
            if (binding.textInputAddress.text.toString() != it) {
                binding.textInputAddress.setText(it)
            }
        }

        viewModel.floorTextFlow.observeFlow(viewLifecycleOwner) {
            if (binding.textInputApartment.text?.toString() != it) {
                binding.textInputApartment.setText(it)
            }
        }

        viewModel.commentTextFlow.observeFlow(viewLifecycleOwner) {
            if (binding.textInputFlor.text?.toString() != it) {
                // A null comment is shown as an empty field.
                binding.textInputFlor.setText(it ?: "")
            }
        }

        viewModel.entranceTextFlow.observeFlow(viewLifecycleOwner) {
            if (binding.textInputStair.text?.toString() != it) {
                binding.textInputStair.setText(it)
            }
        }

        viewModel.addressSuggestsFlow.observeFlow(viewLifecycleOwner) {
            // Each emitted list gets a new adapter, and the drop-down is opened with it.
            binding.textInputAddress.setAdapter(
                ArrayAdapter(context, R.layout.item_drop_down_address, R.id.tvItem, it)
            )
            binding.textInputAddress.showDropDown()
        }

        viewModel.errorMessageFlow.asyncAction(FlowBindingCollector(binding, v = 0))

        viewModel.events.observeEvents(viewLifecycleOwner) {
            // An event without a message falls back to the generic error text.
            BaseBottomSheetDialog.showMessage(requireContext(), it ?: getString(R.string.error))
        }

        bindViewModel(viewModel)
    }
}
