/*
 * Shows a bottom sheet that opens fully expanded and shows promoText in its body. It closes when
 * its button is tapped or when the sheet is collapsed or hidden. Set promoText before the dialog
 * starts, because onStart copies it into the view.
 */
package ru.dratevik.app.purchase.checkout.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.dratevik.app.common.android.ui.viewbinding.BottomSheetDialogViewBinding
import ru.dratevik.app.databinding.OrderPromoBottomSheetDialogBinding

class OrderPromoDialog(
    context: Context,
) : BottomSheetDialogViewBinding<OrderPromoBottomSheetDialogBinding>(
    context,
    OrderPromoBottomSheetDialogBinding::inflate
) {

    var promoText: String = ""

    // Closes the dialog as soon as the sheet is collapsed or hidden.
    private val bottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(view: View, v: Float) {}
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        dismiss()
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        dismiss()
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.sheetButton.setOnClickListener(View.OnClickListener { v: View? ->
            dismiss()
        })
        // The sheet is expanded before the callback is registered, so this first state change
        // never reaches dismiss.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.addBottomSheetCallback(bottomSheetCallback)
        // Because the sheet cannot be hidden, dragging it down stops at collapsed, and the
        // callback dismisses the dialog on that state.
        behavior.isHideable = false
    }

    override fun onStart() {
        super.onStart()
        // promoText is read again on each start, so a later show picks up a new value, but changes
        // made while the dialog is showing are not displayed.
        binding.sheetBody.text = promoText
    }
}
