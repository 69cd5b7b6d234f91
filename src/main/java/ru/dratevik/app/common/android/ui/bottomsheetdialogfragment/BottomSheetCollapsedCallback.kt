/*
 * Adapts a bottom sheet behavior callback into one listener that gets the sheet view when the
 * sheet reaches the collapsed state.
 */
package ru.dratevik.app.common.android.ui.bottomsheetdialogfragment

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetCollapsedCallback(
    private val collapseListener:(View)->Unit
): BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            // Only STATE_COLLAPSED reaches the listener, and all other states end in the empty
            // branch.
            BottomSheetBehavior.STATE_COLLAPSED -> collapseListener.invoke(bottomSheet)
            else -> {
                //do nothing
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        //do nothing
    }
}
