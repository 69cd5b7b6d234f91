package ru.dratevik.app.purchase.basket

/**
 * Обработчик ошибок добавления товара в корзину.
 * Передаёт ошибку в [BasketFragmentViewModel.checkError2] и всегда возвращает `true`.
 */
internal class AddBasketClickErrorAction(
    private val viewModel: BasketFragmentViewModel,
) : (Throwable) -> Boolean {

    /**
     * Returns true for every error, after checkError2 has run.
     */
    override fun invoke(error: Throwable): Boolean {
        viewModel.checkError2(error)
        return true
    }
}
