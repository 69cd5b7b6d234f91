/*
 * Hands chat exceptions to the fragment view model's errorStartChat.
 */
package ru.dratevik.app.other.calvizo

class ChatErrorHandler(private val fragment: CalviZoFragment) : ((java.lang.Exception) -> Unit) {
    override fun invoke(iExc: java.lang.Exception) {
        fragment.viewModel.errorStartChat(iExc)
    }
}
