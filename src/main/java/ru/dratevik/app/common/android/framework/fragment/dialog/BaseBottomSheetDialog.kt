package ru.dratevik.app.common.android.framework.fragment.dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.dratevik.app.common.android.ui.view.setTextOrHide

/**
 * The app's message sheet: a title, a message and two buttons. The first button is the negative
 * one (cancel, no), the second the positive one (confirm, yes); a button without text is hidden.
 */
open class BaseBottomSheetDialog(context: Context) : BottomSheetDialog(context) {

    private val binding = BaseBottomSheetDialog1(layoutInflater)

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
}
