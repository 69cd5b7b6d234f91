/*
 * Inflates the orange base bottom-sheet binding from a LayoutInflater, as a function object for
 * code that takes a one-argument inflater.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog

import android.view.LayoutInflater
import ru.dratevik.app.databinding.BaseBottomSheetOrangeBinding

internal object BaseBottomSheetDialogBindingInflater : (LayoutInflater) -> BaseBottomSheetOrangeBinding {
    override fun invoke(inflater: LayoutInflater) = BaseBottomSheetOrangeBinding.inflate(inflater)
}
