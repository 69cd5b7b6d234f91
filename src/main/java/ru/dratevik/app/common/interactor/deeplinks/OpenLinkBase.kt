/*
 * Turns a parsed app deep link into navigation. invoke reads the host, and for a few hosts the
 * parsed path segment, from UriFields, then picks one action by matching the host against fixed
 * names and prefixes in order. Branches act by calling a DeepLinkRouter method or by emitting a
 * nav action on the router's navigationFlow, which needs the router to be a DeepLinkRouterBase.
 * Feature toggles and login state gate some screens and fall back to home. The analizy host opens
 * a web page in a custom tab instead.
 */
package ru.dratevik.app.common.interactor.deeplinks

import dagger.Lazy
import ru.dratevik.app.common.android.framework.customtabs.CustomTabsProviderBase
import ru.dratevik.app.common.android.framework.navigation.common.EventTabNavAction
import ru.dratevik.app.common.android.framework.navigation.common.OpenOrdersListNavAction
import ru.dratevik.app.common.android.framework.navigation.deepLinks.FavoriteMenuSelectNavAction
import ru.dratevik.app.common.android.framework.navigation.deepLinks.OpenDeepLinksToAllPromoNavAction
import ru.dratevik.app.common.android.framework.navigation.deepLinks.OpenDeepLinksToCatalogNavAction
import ru.dratevik.app.common.android.framework.navigation.deepLinks.OpenDeepLinksToDiscountsNavAction
import ru.dratevik.app.common.android.framework.navigation.deepLinks.OpenDeepLinksToHealthCityGameNavAction
import ru.dratevik.app.common.android.framework.navigation.deepLinks.OpenDeepLinksToPersonalProductsNavAction
import ru.dratevik.app.common.android.framework.navigation.deepLinks.OpenDeepLinksToPersonalPromosNavAction
import ru.dratevik.app.common.android.framework.navigation.deepLinks.OpenDeepLinksToSearchResultNavAction
import ru.dratevik.app.common.interactor.basket.addbasket.AddBasketWithNotification
import ru.dratevik.app.common.interactor.deeplinks.router.DeepLinkRouter
import ru.dratevik.app.common.interactor.deeplinks.router.DeepLinkRouterBase
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.favorit.interactor.feature.PersonalProductsAbAndFeature
import ru.dratevik.app.main.uri.UriFields
import ru.dratevik.app.other.game.HealthCityGameBannersToggle
import ru.dratevik.app.other.game.HealthCityGameToggle
import ru.dratevik.app.other.menu.features.PersonalPromosAbAndFeature
import timber.log.Timber

/**
 * The basket interactor sits behind a dagger Lazy, so it is obtained only when an add_cart link is
 * handled. openAnalizy must be an OpenAnalizyImpl, because the analizy branch casts it.
 */
class OpenLinkBase constructor(
    private val deepLinkRouter: DeepLinkRouter,
    private val catalogParser: CatalogParser,
    private val addBasketWithNotification: Lazy<
            AddBasketWithNotification>,
    private val userSettingsHelper: UserSettingsHelper,
    private val personalPromosFeature: PersonalPromosAbAndFeature,
    private val healthCityGameToggle: HealthCityGameToggle,
    private val healthCityGameBannersToggle: HealthCityGameBannersToggle,
    private val personalProductsFeature: PersonalProductsAbAndFeature,
    private val openAnalizy: OpenAnalizy,
) : OpenLink {

    override suspend operator fun invoke(uriFields: UriFields) {
        // A link without a host is ignored; every other host is logged before matching.
        val parseHost = uriFields.parseHost ?: return
        val parsePathSegment = uriFields.parsePathSegment
        Timber.tag("PARSING_LINK_HOST").d(parseHost)
        // Branches are tried top to bottom and the first match wins. A host that matches none does
        // nothing, such as an unknown name or a bare prefix like promo_.
        when {
            parseHost == "main" -> deepLinkRouter.openHome()
            parseHost == "cart" -> deepLinkRouter.selectBasketMenu()
            parseHost == "promo" -> (deepLinkRouter as DeepLinkRouterBase).navigationFlow
                .emit(OpenDeepLinksToAllPromoNavAction())
            parseHost == "favorites" -> (deepLinkRouter as DeepLinkRouterBase).navigationFlow
                .emit(FavoriteMenuSelectNavAction())
            parseHost == "discounts" -> (deepLinkRouter as DeepLinkRouterBase).navigationFlow
                .emit(OpenDeepLinksToDiscountsNavAction())
            // Without a path segment the search link does nothing.
            parseHost == "search" -> parsePathSegment?.let {
                (deepLinkRouter as DeepLinkRouterBase).navigationFlow
                    .emit(OpenDeepLinksToSearchResultNavAction(it))
            }
            // Success and failure of an order both land on the orders list.
            parseHost == "order_success" -> (deepLinkRouter as DeepLinkRouterBase).navigationFlow
                .emit(OpenOrdersListNavAction())
            parseHost == "order_fail" -> (deepLinkRouter as DeepLinkRouterBase).navigationFlow
                .emit(OpenOrdersListNavAction())
            // The length check skips a bare c_. replace removes every c_ in the host, so c_123
            // gives category id 123.
            parseHost.length > 2 && parseHost.startsWith("c_") -> {
                val categoryId = parseHost.replace("c_", "")
                openCategory(categoryId)
            }

            parseHost.length > 2 && parseHost.startsWith("p_") -> {
                // Both the .html suffix and the p_ marker are stripped, so p_456.html opens
                // product 456.
                val goodsId = parseHost
                    .replace(".html", "")
                    .replace("p_", "")
                deepLinkRouter.openProductDetails(goodsId)
            }

            parseHost.length > 6 && parseHost.startsWith("promo_") -> {
                // A numeric id selects the promo by number, so promo_42 calls openPromoTab(42,
                // null). Anything else is passed as a segment, so promo_summer calls
                // openPromoTab(null, summer).
                val promoId = parseHost.replace("promo_", "").toIntOrNull()
                if (promoId != null) {
                    deepLinkRouter.openPromoTab(promoId, null)
                } else {
                    val promoSegment = parseHost.replace("promo_", "")
                    deepLinkRouter.openPromoTab(null, promoSegment)
                }
            }

            // The length check needs at least one character after event_, so event_sale emits
            // EventTabNavAction(sale).
            parseHost.length > 6 && parseHost.startsWith("event_") -> {
                val eventSegment = parseHost.replace("event_", "")
                (deepLinkRouter as DeepLinkRouterBase).navigationFlow
                    .emit(EventTabNavAction(eventSegment))
            }

            // goods_77 opens the same product screen as p_77, with id 77.
            parseHost.length > 6 && parseHost.startsWith("goods_") -> {
                val productId = parseHost.replace("goods_", "")
                deepLinkRouter.openProductDetails(productId)
            }

            // add_cart needs the product in its path segment. The basket tab is selected only
            // after the add-and-notify call returns.
            parseHost == "add_cart" -> {
                if (parsePathSegment == null) {
                    return
                }
                addBasketWithNotification.get().addBasketAndNotify(parsePathSegment)
                deepLinkRouter.selectBasketMenu()
            }

            parseHost == "personal_promos" -> {
                // Personal promos need both the feature flag and a logged-in user; otherwise the
                // link falls back to home.
                if (personalPromosFeature.isEnabled &&
                    userSettingsHelper.isLoggedIn()) {
                    (deepLinkRouter as DeepLinkRouterBase).navigationFlow
                        .emit(OpenDeepLinksToPersonalPromosNavAction())
                } else {
                    deepLinkRouter.openHome()
                }
            }

            parseHost == "health_city_game" -> {
                // Either of the two game toggles is enough to open the game screen.
                if (healthCityGameToggle.isEnabled ||
                    healthCityGameBannersToggle.isEnabled
                ) {
                    (deepLinkRouter as DeepLinkRouterBase).navigationFlow
                        .emit(OpenDeepLinksToHealthCityGameNavAction())
                } else {
                    deepLinkRouter.openHome()
                }
            }

            parseHost == "selected_for_you" -> {
                if (personalProductsFeature.isEnabled) {
                    (deepLinkRouter as DeepLinkRouterBase).navigationFlow
                        .emit(OpenDeepLinksToPersonalProductsNavAction())
                } else {
                    deepLinkRouter.openHome()
                }
            }

            parseHost == "analizy" -> {
                val openAnalizyImpl = openAnalizy as OpenAnalizyImpl
                val apiSettingsHelper = openAnalizyImpl.apiSettingsHelper
                apiSettingsHelper.getHostUrl()
                // Swap the app scheme for the web host and open the page in a custom tab
                val analizyUrl = uriFields.url.replace("app.example://", apiSettingsHelper.getHostUrl() + "/")
                (openAnalizyImpl.customTabsProvider as CustomTabsProviderBase).openUrl(analizyUrl)
            }
        }
    }

    /**
     * Looks the id up through catalogParser. If that yields null, nothing is emitted; otherwise
     * the catalog screen opens with the found item.
     */
    private suspend fun openCategory(categoryId: String) {
        val item = catalogParser(categoryId) ?: return
        (deepLinkRouter as DeepLinkRouterBase).navigationFlow
            .emit(OpenDeepLinksToCatalogNavAction(item))
    }
}
