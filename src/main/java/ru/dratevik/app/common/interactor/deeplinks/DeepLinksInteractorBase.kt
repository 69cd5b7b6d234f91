/*
 * Routes a parsed link by scheme and host. Links with the app's own scheme go to OpenLinkBase.
 * Links on the site host are mapped to in-app screens through the web link's router or category
 * opener. Any other link opens in a custom tab. After routing, the handler may log a click, mark a
 * galvenor notification as viewed and log a push click. Every collaborator is cast to its Base
 * class before use, so the handler works only with those implementations.
 */
package ru.dratevik.app.common.interactor.deeplinks

import ru.dratevik.app.common.android.framework.customtabs.CustomTabsProvider
import ru.dratevik.app.common.android.framework.customtabs.CustomTabsProviderBase
import ru.dratevik.app.common.android.framework.navigation.common.EventTabNavAction
import ru.dratevik.app.common.android.framework.navigation.deepLinks.FavoriteMenuSelectNavAction
import ru.dratevik.app.common.android.framework.navigation.deepLinks.OpenDeepLinksToAllPromoNavAction
import ru.dratevik.app.common.android.framework.navigation.deepLinks.OpenDeepLinksToDiscountsNavAction
import ru.dratevik.app.common.android.framework.navigation.deepLinks.OpenDeepLinksToSearchResultNavAction
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.interactor.deeplinks.event.DeepLinksAnalyticsBase
import ru.dratevik.app.common.interactor.deeplinks.router.DeepLinkRouterBase
import ru.dratevik.app.common.interactor.notification.galvenor.NotificationsGalvenorLocalSource
import ru.dratevik.app.common.interactor.notification.galvenor.NotificationsGalvenorLocalSourceBase
import ru.dratevik.app.main.uri.UriFields

class DeepLinksInteractorBase constructor(
    private val openLink: OpenLink,
    private val openWebLink: OpenWebLink,
    private val customTabsProvider: CustomTabsProvider,
    private val deepLinksAnalytics: DeepLinksAnalytics,
    private val notificationsGalvenorLocalSource: NotificationsGalvenorLocalSource,
    private val stringUrlParseUriFields: StringUrlParseUriFields,
) : DeepLinksInteractor {

    /**
     * trackClick is used only in the scheme and site-host branches, so a link sent to the final
     * custom tab logs no click. galvenorId and pushLink are handled after routing, whichever
     * branch ran.
     */
    suspend operator fun invoke(
        fields: UriFields,
        trackClick: Boolean,
        pushLink: String?,
        galvenorId: String?,
    ) {
        if (fields.scheme == "ru.dratevik") {
            (openLink as OpenLinkBase).invoke(fields)
            if (trackClick) {
                val analytics = deepLinksAnalytics as DeepLinksAnalyticsBase
                (analytics.appMetricaHelper as AppMetricaHelperBase).reportEventWithParams(
                    "deeplink_click",
                    mapOf("link" to fields.url),
                )
            }
        } else if (fields.host == "dratevik.ru") {
            // Site links navigate through the OpenWebLinkBase's own router and custom-tab
            // provider, not through this class's customTabsProvider.
            val webLink = openWebLink as OpenWebLinkBase
            val router = webLink.deepLinkRouter as DeepLinkRouterBase
            val pathSegments = fields.pathSegments
            val path = fields.path.toString()
            val lastSegment = fields.lastPathSegment.orEmpty()
            // An empty or root path opens nothing at all, yet the click is still tracked below.
            if (path != "" && path != "/") {
                // Cases are tried in order, so the last-segment checks beat the first-segment
                // ones: /catalog/promo matches the promo case, not catalog. A path that matches no
                // case opens its full URL in the web link's custom tab.
                when {
                    lastSegment == "cart" -> router.selectBasketMenu()
                    lastSegment == "promo" -> router.navigationFlow.emit(OpenDeepLinksToAllPromoNavAction())
                    lastSegment == "favorite" -> router.navigationFlow.emit(FavoriteMenuSelectNavAction())
                    lastSegment == "discounts" -> router.navigationFlow.emit(OpenDeepLinksToDiscountsNavAction())
                    // Without the what query parameter nothing is emitted, and the link is not
                    // opened anywhere else.
                    lastSegment == "search" -> fields.queryParameterWhat?.let {
                        router.navigationFlow.emit(OpenDeepLinksToSearchResultNavAction(it))
                    }
                    // For p_12345.html both replacements leave 12345. replace removes every
                    // occurrence of the text, so p_ab_p_1 gives ab_1.
                    lastSegment.startsWith("p_") -> {
                        val newProductCode = lastSegment
                            .replace(".html", "")
                            .replace("p_", "")
                        router.openProductDetails(newProductCode)
                    }
                    // For c_42 the category id passed on is 42.
                    lastSegment.startsWith("c_") -> {
                        webLink.openCategory(
                            categoryId = lastSegment.replace("c_", ""),
                        )
                    }
                    // A bare /catalog matches this case but does nothing, so it does not reach the
                    // custom tab. For /catalog/a/b the category opened is b, the last segment.
                    pathSegments.first() == "catalog" -> {
                        if (pathSegments.size > 1) {
                            webLink.openCategory(pathSegments.last())
                        }
                    }
                    // Only the second segment is used as the promo key, so /promo/spring/x opens
                    // spring.
                    pathSegments.first() == "promo" -> {
                        if (pathSegments.size > 1) {
                            pathSegments.getOrNull(1)?.let { promoKey ->
                                router.openPromoTab(null, promoKey)
                            }
                        }
                    }
                    // As with promo, the second segment is the event code, and a path with no
                    // second segment does nothing.
                    pathSegments.first() == "event" -> {
                        if (pathSegments.size > 1) {
                            pathSegments.getOrNull(1)?.let { code ->
                                router.navigationFlow.emit(EventTabNavAction(code))
                            }
                        }

                    }
                    else -> {
                        (webLink.customTabsProvider as CustomTabsProviderBase).openUrl(fields.url)
                    }
                }
            }
            // Logged even when the path was empty and no navigation happened.
            if (trackClick) {
                val analytics = deepLinksAnalytics as DeepLinksAnalyticsBase
                (analytics.appMetricaHelper as AppMetricaHelperBase).reportEventWithParams(
                    "web_link_open",
                    mapOf("link" to fields.url),
                )
            }
        } else {
            (customTabsProvider as CustomTabsProviderBase).openUrl(fields.url)
        }
        // Runs after whichever routing branch was taken.
        if (galvenorId != null) {
            (notificationsGalvenorLocalSource as NotificationsGalvenorLocalSourceBase).setViewed(galvenorId)
        }
        // Logs the pushLink passed in rather than fields.url, so the logged link can differ from
        // the one opened.
        if (pushLink != null) {
            val analytics = deepLinksAnalytics as DeepLinksAnalyticsBase
            (analytics.appMetricaHelper as AppMetricaHelperBase).reportEventWithParams(
                "push_notification_click",
                hashMapOf("link" to pushLink),
            )
        }
    }
}
