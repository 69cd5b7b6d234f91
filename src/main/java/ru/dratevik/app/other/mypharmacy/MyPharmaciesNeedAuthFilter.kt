/*
 * An error predicate that handles the need-auth failure itself and reports whether the caller
 * should still process the error. For a need-auth error it runs a fallback chosen by type and
 * returns false. Any other error returns true and is left untouched.
 */
package ru.dratevik.app.other.mypharmacy

import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.update
import ru.dratevik.app.other.mypharmacy.interactor.common.NeedAuthMyPharmaciesException
import ru.dratevik.app.other.mypharmacy.ui.list.ListMyPharmaciesItemState
import ru.dratevik.app.purchase.pickup.common.screen.MoveMap

/**
 * Обрабатывает ошибку отсутствия авторизации. [type]: 0 — загрузка карты,
 * 1 — обновление избранного, иначе — загрузка списка
 */
class MyPharmaciesNeedAuthFilter(
    private val viewModel: MyPharmaciesViewModel,
    private val type: Int,
) : (Throwable) -> Boolean {
    override fun invoke(error: Throwable): Boolean {
        if (error is NeedAuthMyPharmaciesException) {
            when (type) {
                0 -> {
                    // Starts the fallback map load with { false } as the first argument, then
                    // clears the pin points and stops map movement.
                    viewModel.launch({ false }) { viewModel.loadMapOnError() }
                    viewModel.mutableState.update {
                        it.copy(
                            mapPointItems = persistentListOf(),
                            moveMap = MoveMap.NotMove,
                        )
                    }
                }
                // Type 1 only navigates to authorization and leaves the state unchanged.
                1 -> viewModel.launch { viewModel.navigateToAuth() }
                else -> {
                    // Any other type, such as 2 or -1, reloads the list and resets it to a single
                    // Empty item with a zero total and no loading flags.
                    viewModel.launch({ false }) { viewModel.loadListOnError() }
                    viewModel.mutableState.update {
                        it.copy(
                            isLoadingList = false,
                            listItems = persistentListOf(ListMyPharmaciesItemState.Empty),
                            totalListItems = 0,
                            isLoadingNextPage = false,
                        )
                    }
                }
            }

            // False means the error was consumed here.
            return false
        }
        return true
    }
}
