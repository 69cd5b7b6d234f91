/*
 * Reuses the cancellation dialog layout for the repeat-order notice. It sets the texts from string
 * resources and wires both buttons to one listener class, told apart by a kind number. Unlike the
 * cancel dialog, it does not call observeViewModel.
 */
package ru.dratevik.app.other.order.orderdetail.dialog.repeat

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.R
import ru.dratevik.app.databinding.DialogOrderCancellationBinding

/**
 * Confirms that the order's products are in the basket again (MyOrderDetailsToRepeatOrderDialog).
 */
@AndroidEntryPoint
class OrderRepeatDialogFragment :
    Hilt_OrderRepeatDialogFragment<DialogOrderCancellationBinding>(DialogOrderCancellationBinding::inflate) {

    /**
     * Created lazily on first access and scoped to this fragment; the click listeners get the
     * fragment, not this view model.
     */
    val viewModel: OrderRepeatDialogViewModels by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.setText(R.string.order_repeat_dialog_title)
        binding.message.setText(R.string.order_repeat_dialog_message)
        binding.confirmButton.setText(R.string.order_repeat_dialog_open_basket)
        // Kind 0 is the open-basket button and kind 1 the close button below.
        binding.confirmButton.setOnClickListener(RepeatDialogClickListener(this, 0))
        binding.cancelButton.setText(R.string.close)
        binding.cancelButton.setOnClickListener(RepeatDialogClickListener(this, 1))
    }
}
