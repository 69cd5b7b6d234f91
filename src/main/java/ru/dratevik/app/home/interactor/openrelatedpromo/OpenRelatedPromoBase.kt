/*
 * Turns a promo URL into a tab navigation action and emits it on the router's shared flow. The
 * first path segment selects the kind of screen, and the second supplies its alias. A URL of any
 * other shape emits nothing.
 */
package ru.dratevik.app.home.interactor.openrelatedpromo

import ru.dratevik.app.common.android.framework.navigation.common.EventTabNavAction
import ru.dratevik.app.common.android.framework.navigation.common.PromoTabNavAction
import ru.dratevik.app.common.interactor.deeplinks.StringUrlParseUriFields
import ru.dratevik.app.common.interactor.deeplinks.StringUrlParseUriFieldsImpl
import ru.dratevik.app.home.interactor.openrelatedpromo.router.OpenRelatedPromoRouterBase
import ru.dratevik.app.main.uri.parseUriFields

class OpenRelatedPromoBase(
        val stringUrlParseUriFields: StringUrlParseUriFields,
        val router: OpenRelatedPromoRouter
): OpenRelatedPromo {

    override suspend fun openFromUrl(url: String) {
        // Only the string-based parser is supported here
        stringUrlParseUriFields as StringUrlParseUriFieldsImpl
        val ur = url.parseUriFields()
        val segments = ur.pathSegments

        // For example, path segments [event, summer] give EventTabNavAction(alias = summer), and
        // [promo, sale] give PromoTabNavAction(promoAlias = sale); [promo] alone matches neither
        // branch.
        val promoTypeCode = segments.getOrNull(1)
        val promoId = segments.firstOrNull()
        when {
            promoId == "event" && !promoTypeCode.isNullOrEmpty() -> {
                (router as OpenRelatedPromoRouterBase)
                        .navigationFlow
                        .emit(EventTabNavAction(alias = promoTypeCode))
            }
            segments.firstOrNull() == "promo" && !promoTypeCode.isNullOrEmpty() -> {
                (router as OpenRelatedPromoRouterBase)
                        .navigationFlow
                        .emit(PromoTabNavAction(promoAlias = promoTypeCode))
            }
        }
    }
}
