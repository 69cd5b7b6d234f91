/*
 * Inflates the minimum-order-amount dialog binding from a LayoutInflater as a function object,
 * which is passed to MinAmountDialog's base class.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog

import android.view.LayoutInflater
import ru.dratevik.app.databinding.DialogMinOrderAmountBinding

internal object MinAmountDialogBindingInflater : (LayoutInflater) -> DialogMinOrderAmountBinding {
    override fun invoke(inflater: LayoutInflater) = DialogMinOrderAmountBinding.inflate(inflater)
}
