/*
 * Wraps the view model's load-error callback as a Throwable-to-Boolean handler that always reports
 * the error as handled.
 */
package ru.dratevik.app.catalog.isgproducts

internal class LoadDataErrorHandler(private val receiver: ProductISGViewModel) : (Throwable) -> Boolean {

    override operator fun invoke(e: Throwable): Boolean {
        receiver.onLoadError(e)
        return true
    }
}
