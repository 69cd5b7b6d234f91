/*
 * Runs when the review dialog appears. It finds the bottom sheet container, forces it expanded
 * with a peek height of zero and registers the owner's callback, so a drag to collapsed or hidden
 * dismisses the fragment.
 */
package ru.dratevik.app.catalog.productdetails.dialog.productreview

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.dratevik.app.R

class ReviewSheetShowListener(private val owner: DialogReviewProductDetail) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With a zero peek height, the collapsed state shows nothing.
        behavior.peekHeight = 0
        behavior.addBottomSheetCallback(owner.mBottomSheetBehaviorCallback)

        bottomSheet.setBackgroundColor(owner.requireContext().getColor(android.R.color.transparent))
    }
}
