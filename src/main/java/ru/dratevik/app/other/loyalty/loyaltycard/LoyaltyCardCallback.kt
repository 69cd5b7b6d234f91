/*
 * Acts as one of three callbacks for the loyalty card screen, picked by kind. Kinds 0 and 1 take a
 * Throwable with a LoyaltyCardViewModel target. They show a DratevikException's message, or a
 * LoyaltyExceptionHandler resource when the message is null, from inside vm.launch. Any other kind
 * takes a LoyaltyCardFragment and opens the VIRTUAL_READY bottom sheet. The target and argument
 * are cast with as, so a kind paired with the wrong target type fails with a cast exception.
 */
package ru.dratevik.app.other.loyalty.loyaltycard

import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog.Companion.CardDialogType
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.other.loyalty.common.handler.LoyaltyExceptionHandler

class LoyaltyCardCallback(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> {
            val vm = target as LoyaltyCardViewModel
            val t = argument as Throwable
            if (t is DratevikException) {
                // Shows the error of the card validation
                vm.launch {
                    val message = t.message
                    // A DratevikException without a message falls back to a string resource
                    // looked up from the exception itself.
                    if (message != null) {
                        vm.emitErrorMessage(message)
                    } else {
                        vm.emitMessageRes(LoyaltyExceptionHandler.getErrorMessageRes(t))
                    }
                }
            }
            // False is returned for every throwable; a throwable that is not a DratevikException
            // shows nothing.
            false
        }
        1 -> {
            val vm = target as LoyaltyCardViewModel
            val t = argument as Throwable
            if (t is DratevikException) {
                // Shows the error of the virtual card release
                vm.launch {
                    val message = t.message
                    if (message != null) {
                        vm.emitErrorMessage(message)
                    } else {
                        vm.emitMessageRes(LoyaltyExceptionHandler.getErrorMessageRes(t))
                    }
                }
            }
            false
        }
        else -> {
            val fr = target as LoyaltyCardFragment
            BaseBottomSheetDialog.show(fr.requireContext(), CardDialogType.VIRTUAL_READY)
            // The explicit Unit makes this branch's result independent of what show returns.
            Unit
        }
    }
}
