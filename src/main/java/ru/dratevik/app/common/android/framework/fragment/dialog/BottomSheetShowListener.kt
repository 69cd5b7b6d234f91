/*
 * Show listener that styles and expands a bottom sheet once its dialog appears, with the setup
 * chosen by kind. Kind 0 finds the Material design_bottom_sheet container, makes it transparent,
 * expands it, sets the peek height to 0 and adds the owner's bottom-sheet callback. Any other kind
 * requires the owner to be a SmileRatingDialogFragment and expands the sheet with the collapsed
 * state skipped.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.dratevik.app.R
import ru.dratevik.app.purchase.summary.dialog.smilerating.SmileRatingDialogFragment

class BottomSheetShowListener(
    private val owner: BottomSheetDialogFragmentViewBinding<*>,
    private val kind: Int
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        when (kind) {
            0 -> {
                val bottomSheet = (di as BottomSheetDialog)
                    .findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                val behavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheet.setBackgroundColor(bottomSheet.context.getColor(android.R.color.transparent))
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                behavior.setPeekHeight(0)
                behavior.addBottomSheetCallback(owner.createBottomSheetCallback())
            }

            else -> {
                // This cast throws ClassCastException for any other owner, so a nonzero kind is
                // valid only for that fragment.
                val fragment = owner as SmileRatingDialogFragment
                val bottomSheet = fragment
                    .dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = (di as BottomSheetDialog).behavior
                    bottomSheet.setBackgroundResource(android.R.color.transparent)
                    behavior.skipCollapsed = true
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
        }
    }

}
