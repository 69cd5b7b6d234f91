/*
 * Parses the banner link into URI fields and hands them to the deep-links interactor.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.common.interactor.deeplinks.processUriFields
import ru.dratevik.app.main.uri.parseUriFields

suspend fun ProductDetailsViewModel.bannerClickJob(link: String) {
    deepLinksInteractor.get().processUriFields(link.parseUriFields())
}
