/*
 * Shows a card number as text and as a barcode image in a bottom-sheet dialog, or a long error
 * toast when no number is passed. onCreateDialog attaches an ExpandOnShowListener, which makes the
 * sheet transparent, sets it to screen height and opens it expanded with the collapsed state
 * skipped. The sheet callback then closes the dialog once the sheet collapses. The number comes
 * from the fragment arguments in onViewCreated, and createOnShowListener repeats the listener's
 * steps.
 */
package ru.dratevik.app.home.dialog.barcode

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.dialog.BottomSheetDialogFragmentViewBinding
import ru.dratevik.app.common.android.lib.barcodescanner.BarcodeToDialogRunnable
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.BaseBottomSheetBarcodeBinding

class BarcodeDialogFragment :
    BottomSheetDialogFragmentViewBinding<BaseBottomSheetBarcodeBinding>(
        BaseBottomSheetBarcodeBinding::inflate,
    ) {
    /**
     * Stays empty unless the "card_number_key" argument holds a string, and empty selects the
     * error branch below.
     */
    private var cardNumber: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext()).apply {
            // The listener gets this fragment as well as the dialog because it calls
            // setLayoutHeightToScreen on it.
            setOnShowListener(ExpandOnShowListener(this, fragment = this@BarcodeDialogFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument or a null string leaves cardNumber as it was.
        arguments?.getString("card_number_key")?.let { this@BarcodeDialogFragment.cardNumber = it }
        with(binding!!) {
            // The text and the image are shown together, and only when there is a number to
            // display.
            barcodeNumberTv.setVisible(cardNumber.isNotEmpty())
            barcodeImg.setVisible(cardNumber.isNotEmpty())
            if (cardNumber.isNotEmpty()) {
                barcodeNumberTv.text = cardNumber
                // Posting hands the number to BarcodeToDialogRunnable on the image view's message
                // queue instead of running it inside onViewCreated.
                barcodeImg.post(BarcodeToDialogRunnable(barcodeImg, cardNumber, barcodeImg))
            } else {
                // The toast uses a custom layout whose message view gets the error string, so that
                // layout must contain R.id.message.
                Toast(requireContext()).apply {
                    duration = Toast.LENGTH_LONG
                    this.view = layoutInflater.inflate(R.layout.toast_layout_new, null).apply {
                        findViewById<TextView>(R.id.message)!!.text =
                            getString(R.string.error)
                    }
                }.show()
            }
        }
    }

    override fun createBottomSheetCallback(): BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging the sheet down to the collapsed state closes the whole dialog rather
                // than leaving it partly open.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }

    override fun createOnShowListener(): DialogInterface.OnShowListener {
        return DialogInterface.OnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return@OnShowListener
            val behavior: BottomSheetBehavior<FrameLayout> =
                bottomSheetDialog.behavior
            bottomSheet.setBackgroundResource(android.R.color.transparent)

            // scale the bottomsheet layout/container
            setLayoutHeightToScreen(bottomSheet)

            // prepare the bottomsheet behavior
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Sets the sheet height to the full display height in pixels, for example 2340 on a 1080x2340
     * screen; without a context it does nothing.
     */
    fun setLayoutHeightToScreen(bottomSheet: FrameLayout) {
        context?.resources?.let {
            val layoutParams = bottomSheet.layoutParams as ViewGroup.LayoutParams
            layoutParams.height = it.displayMetrics.heightPixels
            bottomSheet.layoutParams = layoutParams
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
