package ru.dratevik.app.purchase.checkout

/**
 * Расшифровка минимальной суммы заказа
 *
 * - [Simple] - текст информационного сообщения
 * - [Full] - минимальная сумма заказа и сумма заказа
 */
sealed interface MinAmountCheckout {

    /**
     * Текстовое сообщение
     */
    data class Simple(val text: String): MinAmountCheckout

    /**
     * Необходимые данные для расчета суммы
     *
     * @property minSum минимальная сумма заказа
     * @property total сумма заказа
     */
    data class Full(val minSum: Double?, val total: Double?): MinAmountCheckout
}
