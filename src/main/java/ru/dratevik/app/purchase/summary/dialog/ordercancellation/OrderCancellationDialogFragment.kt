/*
 * Builds a bottom sheet that asks the user to confirm cancelling an order. It fills every text
 * from string resources and wires both buttons to one listener class, told apart by an index.
 */
package ru.dratevik.app.purchase.summary.dialog.ordercancellation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.dratevik.app.R
import ru.dratevik.app.databinding.DialogOrderCancellationBinding

/**
 * Asks to confirm cancelling the order just placed; confirming runs dismissAction (the close
 * request) and closes the sheet, the other button only closes it.
 */
class OrderCancellationDialogFragment : BottomSheetDialogFragment() {

    /**
     * This is a plain field for Java callers and defaults to an empty lambda, so confirming does
     * nothing of its own unless a caller assigns it first.
     */
    @JvmField
    var dismissAction: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogOrderCancellationBinding.inflate(inflater, container, false)
        // The title reuses the confirm button's string.
        binding.title.setText(R.string.cancellation_reasons_dialog_disable_button)
        binding.message.setText(R.string.dialog_action_not_cancellable)
        binding.confirmButton.setText(R.string.cancellation_reasons_dialog_disable_button)
        // Index 0 marks the confirm button and 1 marks the cancel button; both listeners hold this
        // fragment.
        binding.confirmButton.setOnClickListener(OrderCancellationClickListener(this, 0))
        binding.cancelButton.setText(R.string.cancellation_reasons_dialog_cancel_button)
        binding.cancelButton.setOnClickListener(OrderCancellationClickListener(this, 1))
        return binding.root
    }

    companion object
}
