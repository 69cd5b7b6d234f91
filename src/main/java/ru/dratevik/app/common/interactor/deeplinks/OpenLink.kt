/*
 * Contract for handling a parsed link; the interactor calls it for links using the app's own
 * scheme.
 */
package ru.dratevik.app.common.interactor.deeplinks

import ru.dratevik.app.main.uri.UriFields

interface OpenLink {
    suspend operator fun invoke(uriFields: UriFields)
}
