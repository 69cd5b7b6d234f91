/*
 * Forwards link fields, the stack-replacement flag and the optional link data and source to the
 * deep-link interactor, used as its base type.
 */
package ru.dratevik.app.home

import ru.dratevik.app.common.interactor.deeplinks.DeepLinksInteractorBase
import ru.dratevik.app.main.uri.UriFields

suspend fun HomeViewModel.runDeepLinks(
    uriFields: UriFields,
    replaceStack: Boolean,
    linkData: String?,
    linkSource: String?
) {
    (deepLinks.get() as DeepLinksInteractorBase).invoke(uriFields, replaceStack, linkData, linkSource)
}
