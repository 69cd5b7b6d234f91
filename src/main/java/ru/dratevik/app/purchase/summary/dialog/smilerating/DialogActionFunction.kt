package ru.dratevik.app.purchase.summary.dialog.smilerating

/**
 * Показывает тост об ошибке, если не удалось открыть магазин приложений.
 */
internal fun SmileRatingDialogFragment.onOpenStoreError(exception: Exception) {
    // The exception is not inspected; every failure shows the same toast.
    errorToastLazy.value.show()
}
