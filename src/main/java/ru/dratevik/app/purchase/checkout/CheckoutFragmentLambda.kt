/*
 * Routes checkout screen callbacks by kind, ignores its argument and always returns Unit. Kind 0
 * opens a bottom sheet with the fragment's back handler and a CheckoutCatalogAction of kind 2.
 * Kind 1 runs fragment.yandexAuth in a coroutine. Any other kind hides the keyboard.
 */
package ru.dratevik.app.purchase.checkout

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.common.android.framework.keyboard.KeyboardUtils

/**
 * Обработчики экрана оформления заказа; [kind] выбирает обработчик.
 */
class CheckoutFragmentLambda(
    val fragment: CheckoutFragment,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                val context = this.fragment.requireContext()
                val onBack = this.fragment::onBackPressed
                val action = CheckoutCatalogAction(this.fragment, 2)
                BaseBottomSheetDialog.show(context, onBack, action)
                return Unit
            }
            1 -> {
                val fragment = this.fragment
                // The view lifecycle scope cancels the call when the fragment's view is destroyed.
                // Reading viewLifecycleOwner throws if the view does not exist yet.
                val lifecycleScope = fragment.viewLifecycleOwner.lifecycleScope
                lifecycleScope.launch {
                    fragment.yandexAuth()
                }
                return Unit
            }
            else -> {
                KeyboardUtils.hideKeyboard(this.fragment.activity)
                return Unit
            }
        }
    }
}
