/*
 * Forwards each Boolean to clickAllCheck through launchSafely, passing checkError as its first
 * argument.
 */
package ru.dratevik.app.purchase.basket

internal class AllCheckBoxHandler(private val receiver: BasketFragmentViewModel) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        receiver.launchSafely(receiver::checkError) { clickAllCheck(receiver,checked) }
    }
}
