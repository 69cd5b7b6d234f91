package ru.dratevik.app.common.android.framework.fragment.dialog

import android.content.Context
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.setTextOrHide

/**
 * The app's message sheet: a title, a message and two buttons. The first button is the negative
 * one (cancel, no), the second the positive one (confirm, yes); a button without text is hidden.
 */
open class BaseBottomSheetDialog(context: Context) : BottomSheetDialog(context) {

    private val binding = BaseBottomSheetDialogBindingInflater(layoutInflater)

    /**
     * Runs on a tap of the first button; the sheet stays open unless it dismisses itself.
     */
    @JvmField
    var onFirstButtonClick: (() -> Any?)? = null

    /**
     * Runs on a tap of the second button.
     */
    @JvmField
    var onSecondButtonClick: (() -> Any?)? = null

    /**
     * Set by show(); a DialogDismissListener on this dialog clears it.
     */
    @JvmField
    var isOpened: Boolean = false

    /**
     * Set once the texts and listener of a provided dialog are applied.
     */
    @JvmField
    var configured: Boolean = false

    init {
        setContentView(binding.root)
        binding.firstButton.setOnClickListener(BottomSheetButtonClickListener(this, 0))
        binding.secondButton.setOnClickListener(BottomSheetButtonClickListener(this, 1))
    }

    fun setTexts(
        title: String? = null,
        message: String? = null,
        cancelText: String? = null,
        confirmText: String? = null,
    ) {
        binding.title.setTextOrHide(title)
        binding.message.setTextOrHide(message)
        binding.firstButton.setTextOrHide(cancelText)
        binding.secondButton.setTextOrHide(confirmText)
    }

    override fun show() {
        isOpened = true
        super.show()
    }

    companion object {

        enum class CardDialogType { ACTIVATED, VIRTUAL_READY }

        /**
         * Shows a sheet with the given texts; each button first dismisses the sheet, then runs its
         * callback. Without a context nothing is shown.
         */
        fun showSheet(
            context: Context?,
            title: String? = null,
            message: String? = null,
            cancelText: String? = null,
            confirmText: String? = null,
            onCancel: () -> Any? = {},
            onConfirm: () -> Any? = {},
        ): BaseBottomSheetDialog? {
            context ?: return null
            val dialog = BaseBottomSheetDialog(context)
            dialog.setTexts(title, message, cancelText, confirmText)
            dialog.onFirstButtonClick = { dialog.dismiss(); onCancel() }
            dialog.onSecondButtonClick = { dialog.dismiss(); onConfirm() }
            dialog.setOnDismissListener { dialog.isOpened = false }
            dialog.show()
            return dialog
        }

        fun showCardDialog(context: Context?, type: CardDialogType) {
            context ?: return
            val title = when (type) {
                CardDialogType.ACTIVATED -> R.string.bottom_sheet_card_activated_title
                CardDialogType.VIRTUAL_READY -> R.string.bottom_sheet_card_virtual_ready_title
            }
            val message = when (type) {
                CardDialogType.ACTIVATED -> R.string.bottom_sheet_card_activated_body
                CardDialogType.VIRTUAL_READY -> R.string.bottom_sheet_card_virtual_ready_body
            }
            showSheet(
                context,
                title = context.getString(title),
                message = context.getString(message),
                confirmText = context.getString(R.string.bottom_sheet_ok)
            )
        }

        fun show(context: Context?, type: CardDialogType) = showCardDialog(context, type)

        fun showUnsubscribeDialog(context: Context?, onCancel: () -> Any?, onConfirm: () -> Any?) {
            context ?: return
            showSheet(
                context,
                title = context.getString(R.string.bottom_sheet_unsubscribe_title),
                message = context.getString(R.string.bottom_sheet_unsubscribe_body),
                cancelText = context.getString(R.string.bottom_sheet_cancel),
                confirmText = context.getString(R.string.bottom_sheet_unsubscribe_confirm),
                onCancel = onCancel,
                onConfirm = onConfirm
            )
        }

        /**
         * Error sheet of a screen that could not load: the first button leaves, the second retries.
         */
        fun show(context: Context?, onBack: () -> Any?, onRetry: () -> Any?) {
            context ?: return
            showSheet(
                context,
                title = context.getString(R.string.error),
                message = context.getString(R.string.bottom_sheet_error_body),
                cancelText = context.getString(R.string.bottom_sheet_back),
                confirmText = context.getString(R.string.bottom_sheet_retry),
                onCancel = onBack,
                onConfirm = onRetry
            )
        }

        /**
         * A message sheet: the first button runs onCancel, the second onConfirm.
         */
        fun show(context: Context?, message: String?, onCancel: () -> Any?, onConfirm: () -> Any?) {
            context ?: return
            showSheet(
                context,
                message = message,
                cancelText = context.getString(R.string.bottom_sheet_cancel),
                confirmText = context.getString(R.string.bottom_sheet_retry),
                onCancel = onCancel,
                onConfirm = onConfirm
            )
        }

        fun showErrorDialog(context: Context?, message: String?) {
            context ?: return
            showSheet(
                context,
                title = context.getString(R.string.error),
                message = message ?: context.getString(R.string.bottom_sheet_error_body),
                confirmText = context.getString(R.string.bottom_sheet_ok)
            )
        }

        fun showMessage(context: Context?, message: String?) {
            context ?: return
            showSheet(context, message = message, confirmText = context.getString(R.string.bottom_sheet_ok))
        }

        fun showDialog(context: Context?, message: String?) = showMessage(context, message)

        /**
         * Asks whether the detected region is right: the second button confirms it, the first
         * leaves the choice open.
         */
        fun showRegionDialog(context: Context?, regionName: String?, onConfirm: () -> Any?, onCancel: () -> Any?) {
            context ?: return
            showSheet(
                context,
                title = context.getString(R.string.bottom_sheet_region_title, regionName.orEmpty()),
                cancelText = context.getString(R.string.bottom_sheet_region_other),
                confirmText = context.getString(R.string.bottom_sheet_region_confirm),
                onCancel = onCancel,
                onConfirm = onConfirm
            )
        }

        /**
         * Asks whether to leave the app; the second button runs onExit.
         */
        fun showExitDialog(fragment: Fragment, onExit: () -> Any?) {
            val context = fragment.context ?: return
            showSheet(
                context,
                title = context.getString(R.string.bottom_sheet_exit_title),
                cancelText = context.getString(R.string.bottom_sheet_cancel),
                confirmText = context.getString(R.string.bottom_sheet_exit_confirm),
                onConfirm = onExit
            )
        }

        fun show(fragment: Fragment, onExit: () -> Any?) = showExitDialog(fragment, onExit)

        fun showCloseAppDialog(fragment: Fragment, onExit: () -> Any?) = showExitDialog(fragment, onExit)

        fun launchFullScreenDialog(fragment: Fragment, onExit: () -> Any?) = showExitDialog(fragment, onExit)

        fun airbnbBackHandlerDialogShow(fragment: Fragment, onExit: () -> Any?) = showExitDialog(fragment, onExit)
    }
}
