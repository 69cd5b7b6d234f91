/*
 * Publishes whether the clear menu is shown by emitting the given flag to clearMenuVisibility, as
 * a coroutine block.
 */
package ru.dratevik.app.favorit

import kotlinx.coroutines.CoroutineScope

/**
 * Отображение кнопки "Очистить"
 */
internal class FavoriteProductsViewModelUpdateClearButton(
    private val viewModel: FavoriteProductsViewModel,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = viewModel.clearMenuVisibility.emit(enabled)
}
