package ru.dratevik.app.purchase.basket

import kotlinx.coroutines.delay

/** Пауза между обновлением проверок и загрузкой данных корзины. */
private const val LoadingDebounceMs: Long = 500

/**
 * Загрузка данных корзины по таймеру: вызывает
 * [BasketFragmentViewModel.updateAllChecked] со значением `true`, выжидает
 * [LoadingDebounceMs] и перезагружает данные шага корзины.
 *
 * @param isChecked передаётся в [BasketFragmentViewModel.updateStepData].
 */
context(model: BasketFragmentViewModel)
internal suspend fun loadBasketDataFromTimerAction(isChecked: Boolean) {
    // Always passes true, whatever isChecked is; isChecked reaches only updateStepData.
    model.updateAllChecked(isChecked = true)

    // If the coroutine is cancelled during the 500 ms pause, updateStepData is skipped.
    delay(LoadingDebounceMs)

    model.updateStepData(isChecked)
}
