/*
 * When the dialog appears, this listener makes the bottom sheet's container transparent, sizes it
 * through the fragment to full screen height and opens it fully expanded. It looks up the
 * container through the stored dialog and gets the behavior from the dialog passed to onShow.
 */
package ru.dratevik.app.home.dialog.barcode

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.dratevik.app.R

class ExpandOnShowListener(
    private val dialog: BottomSheetDialog,
    private val fragment: BarcodeDialogFragment,
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        // With no sheet container, the method returns before changing background, size or state.
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
        val behavior: BottomSheetBehavior<FrameLayout> = (dialogInterface as BottomSheetDialog).behavior

        bottomSheet.setBackgroundResource(android.R.color.transparent)

        // scale the bottomsheet layout/container
        fragment.setLayoutHeightToScreen(bottomSheet)

        // prepare the bottomsheet behavior
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
