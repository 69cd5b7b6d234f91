/*
 * Sign-in prompt shown as a bottom sheet. The right button calls the view model's goAuth, and the
 * left one calls goBack. Hiding the sheet also calls goBack, through a hidden-state callback.
 * Cancelling the dialog registers a fragment result listener under NEED_AUTH_RESULT_KEY.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.product.needauth

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior

import dagger.hilt.android.AndroidEntryPoint

import ru.dratevik.app.common.android.framework.fragment.dialog.BottomSheetDialogFragmentViewBinding
import ru.dratevik.app.common.android.framework.fragment.dialog.BottomSheetHiddenCallback
import ru.dratevik.app.databinding.DialogFragmentNeedAuthAndDrugNotifyBinding

/**
 * Result key that the listener attached in onCancel listens on.
 */
const val NEED_AUTH_RESULT_KEY = "LOGIN_RESULT"

/**
 * Диалог уведомления о необходимости авторизоваться.
 * Предлагает два действия: авторизацию или открытие страницы МКБ.
 */
@AndroidEntryPoint
class NeedAuthAndDrugNotifyDialogFragment :
    Hilt_NeedAuthAndDrugNotifyDialogFragment<DialogFragmentNeedAuthAndDrugNotifyBinding>(
        DialogFragmentNeedAuthAndDrugNotifyBinding::inflate
    ) {

    val viewModel by viewModels<NeedAuthAndDrugNotifyViewModels>()

    /**
     * A back press or an outside tap cancels the dialog. Only then is the result listener
     * attached, after the base cancel handling.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setFragmentResultListener(NEED_AUTH_RESULT_KEY, NeedAuthResultListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.sheetRightBtn.setOnClickListener {
            viewModel.goAuth()
        }
        binding!!.sheetLeftBtn.setOnClickListener {
            viewModel.goBack()
        }
    }

    /**
     * Makes a hidden sheet take the same goBack path as the left button.
     */
    override fun createBottomSheetCallback(): BottomSheetBehavior.BottomSheetCallback {
        return BottomSheetHiddenCallback {
            viewModel.goBack()
        }
    }
}
