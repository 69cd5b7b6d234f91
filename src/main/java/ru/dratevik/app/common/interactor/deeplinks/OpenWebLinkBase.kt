/*
 * Holds a deep link router, a catalog parser and a custom tabs provider, and opens a catalog
 * category by emitting a nav action on the router's navigationFlow, which requires a
 * DeepLinkRouterBase.
 */
package ru.dratevik.app.common.interactor.deeplinks

import ru.dratevik.app.common.android.framework.customtabs.CustomTabsProvider
import ru.dratevik.app.common.android.framework.navigation.deepLinks.OpenDeepLinksToCatalogNavAction
import ru.dratevik.app.common.interactor.deeplinks.router.DeepLinkRouter
import ru.dratevik.app.common.interactor.deeplinks.router.DeepLinkRouterBase

class OpenWebLinkBase constructor(
    val deepLinkRouter: DeepLinkRouter,
    private val catalogParser: CatalogParser,
    val customTabsProvider: CustomTabsProvider
) : OpenWebLink {

    /**
     * An id the parser cannot resolve returns without navigating.
     */
    suspend fun openCategory(categoryId: String) {
        val item = catalogParser(categoryId) ?: return
        (deepLinkRouter as DeepLinkRouterBase).navigationFlow
            .emit(OpenDeepLinksToCatalogNavAction(item))
    }

}
