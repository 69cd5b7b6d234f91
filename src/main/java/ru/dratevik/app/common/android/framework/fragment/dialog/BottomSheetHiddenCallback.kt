/*
 * Bottom-sheet callback that passes the sheet view to the supplied lambda only when the behavior
 * reaches STATE_HIDDEN, ignoring other states and slide movement.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Вызывает [callback], когда [BottomSheetBehavior] переходит в скрытое состояние
 */
class BottomSheetHiddenCallback(private val callback: (View) -> Unit) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_HIDDEN -> callback(bottomSheet)
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
