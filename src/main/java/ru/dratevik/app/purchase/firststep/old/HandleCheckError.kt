package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.common.exception.DratevikException

internal suspend fun BasketFragmentViewModel.handleCheckError(t: Throwable) {
    when (t) {
        is DratevikException -> {
            val code = t.code
            val message = t.message
            when {
                // The code is matched ignoring case and wins over any message.
                code.equals("E_100", true) -> emptyScreenFlow.emit(true)
                message != null -> emitErrorMessage(message)
                else -> stepEvents.emit(Unit)
            }
        }
        else -> Unit // no op
    }

    // Runs for every throwable, including non-DratevikException ones that skip the branch above.
    showEmptyScreen(true)
    setBasketLoading(false)
}
