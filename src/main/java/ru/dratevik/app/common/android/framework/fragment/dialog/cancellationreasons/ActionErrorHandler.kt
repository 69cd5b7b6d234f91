package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons

import timber.log.Timber

class ActionErrorHandler(private val viewModel: CancellationReasonsDialogViewModel, private val debugLevel: Int) :
    (Throwable) -> Boolean {
    /**
     * Always returns true, so every error counts as handled. Only debug level 0 also calls the
     * view model's onHandleActionError; other levels just log.
     */
    override fun invoke(throwable: Throwable): Boolean {
        when (debugLevel) {
            0 -> {
                Timber.e(throwable, throwable.message)
                viewModel.onHandleActionError()
            }
            else -> {
                Timber.e(throwable, throwable.message)
            }
        }
        return true
    }
}
