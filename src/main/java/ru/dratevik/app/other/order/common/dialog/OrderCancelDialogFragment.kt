/*
 * Fills the shared cancellation dialog layout with a title, a message and two button labels from
 * string resources. It attaches one click listener class to both buttons, told apart by a number,
 * and then hands the fragment-scoped view model to observeViewModel.
 */
package ru.dratevik.app.other.order.common.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.R
import ru.dratevik.app.databinding.DialogOrderCancellationBinding

/**
 * Asks to confirm cancelling an order (MyOrdersToCancelDialog / MyOrderDetailsToCancelDialog):
 * confirming closes the order, the other button only closes the sheet.
 */
@AndroidEntryPoint
class OrderCancelDialogFragment :
    Hilt_OrderCancelDialogFragment<DialogOrderCancellationBinding>(DialogOrderCancellationBinding::inflate) {

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    val viewModel: OrderCancelDialogViewModels by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.setText(R.string.cancellation_reasons_dialog_disable_button)
        binding.message.setText(R.string.dialog_action_not_cancellable)
        binding.confirmButton.setText(R.string.cancellation_reasons_dialog_disable_button)
        // Both buttons use the same listener class, which receives the fragment itself; the second
        // argument tells them apart, 0 for this confirm button and 1 for the cancel button below.
        binding.confirmButton.setOnClickListener(OrderCancelClickListener(this, 0))
        binding.cancelButton.setText(R.string.cancellation_reasons_dialog_cancel_button)
        binding.cancelButton.setOnClickListener(OrderCancelClickListener(this, 1))
        observeViewModel(viewModel)
    }
}
