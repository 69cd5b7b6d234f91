/*
 * Two entry points into link handling. openUrl parses a string into UriFields first, while
 * processUriFields takes them ready-made. Both call the DeepLinksInteractorBase handler with
 * tracking off and no push link or galvenorId.
 */
package ru.dratevik.app.common.interactor.deeplinks

import ru.dratevik.app.main.uri.UriFields
import ru.dratevik.app.main.uri.parseUriFields

interface DeepLinksInteractor

suspend fun DeepLinksInteractor.openUrl(url: String) {
    val uriFields = parseUriFields(url)
    (this as DeepLinksInteractorBase).invoke(
        fields = uriFields,
        trackClick = false,
        pushLink = null,
        galvenorId = null
    )
}

suspend fun DeepLinksInteractor.processUriFields(uriFields: UriFields) {
    (this as DeepLinksInteractorBase).invoke(
        fields = uriFields,
        trackClick = false,
        pushLink = null,
        galvenorId = null
    )
}
