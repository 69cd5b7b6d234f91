/*
 * Builds a mailto link for reporting an error in a product's instruction text and emits it as a
 * message for the screen to handle.
 */
package ru.dratevik.app.catalog.productdetails

import android.net.Uri
import ru.dratevik.app.R

suspend fun ProductDetailsViewModel.openError(url: String?) {
    with(stringProvider) {
        val string = StringBuilder()
        // The recipient comes from a string resource, and the subject is fixed text.
        string
            .append("mailto:" + getString(R.string.pharmacy_details_sending_error_email))
            .append(
                "?cc=&subject=${"Ошибка в инструкции"}" +
                        "&body="
            )
            .append(
                Uri.encode(
                    getFormattedString(
                        R.string.product_error_email_text, arrayOf(
                            getFormattedString(
                                R.string.url_share,
                                arrayOf(url ?: "")
                            )
                        )
                    )
                )
            )
        // Emitting suspends, so callers need a coroutine.
        mutableMessages.emit(string.toString())
    }
}
