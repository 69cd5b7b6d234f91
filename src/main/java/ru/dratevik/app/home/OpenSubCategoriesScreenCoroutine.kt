/*
 * Handles a tap on a home-page category. It logs a click event with the category name and a fixed
 * "main page" source, then picks a destination from the category code. Most codes emit a
 * navigation action on the router's navigationFlow, and one code opens a web page in a custom tab
 * instead. The view model's collaborators are cast to their concrete Base types to reach the
 * router, the metrics helper and the tabs provider, so a different implementation fails with
 * ClassCastException before anything is logged.
 */
package ru.dratevik.app.home

import ru.dratevik.app.common.android.framework.customtabs.CustomTabsProviderBase
import ru.dratevik.app.common.android.framework.navigation.home.OpenHomeToCatalogNavAction
import ru.dratevik.app.common.android.framework.navigation.home.OpenHomeToDiscountsNavAction
import ru.dratevik.app.common.android.framework.navigation.home.OpenHomeToISGNavAction
import ru.dratevik.app.common.android.framework.navigation.home.OpenHomeToPromoListNavAction
import ru.dratevik.app.common.android.framework.navigation.home.OpenHomeToSubCatalogNavAction
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.interactor.catalog.CategoryRed
import ru.dratevik.app.home.event.homeviewmodelmetrics.HomeViewModelsMetricsBase
import ru.dratevik.app.home.interactor.catalogopen.OpenCategoryScreenBase
import ru.dratevik.app.home.interactor.catalogopen.router.CategoryOpenScreenRouterBase

internal class OpenSubCategoriesScreenCoroutine(
    private val viewModel: HomeViewModel,
    private val category: CategoryRed
) {
    /**
     * Suspends because it emits to navigationFlow, so it must be called from a coroutine.
     */
    suspend fun run() {
        val openCategoryScreen = viewModel.openCategoryScreen as OpenCategoryScreenBase
        val router = openCategoryScreen.router as CategoryOpenScreenRouterBase

        // The analytics helper is reached through the metrics object held by the category-screen
        // interactor.
        val metricsHelper =
            (openCategoryScreen.metrics as HomeViewModelsMetricsBase).appMetricaHelper as AppMetricaHelperBase
        // The click event is sent before the branch, so every code logs it, including the special
        // ones. Those special codes add a second event on top of it.
        metricsHelper.reportEventWithParams(
            "catalog_category_click",
            mapOf(
                "category" to category.name,
                "source" to "main page"
            )
        )

        // Special category codes lead to dedicated screens, all others open the sub-catalog
        when (category.code) {
            "13" -> {
                // This banner event is logged before the navigation is emitted, so it is recorded
                // even if the emit suspends.
                metricsHelper.reportEvent("sale_300_goods_banner_click")
                router.navigationFlow.emit(OpenHomeToDiscountsNavAction())
            }
            "14" -> router.navigationFlow.emit(OpenHomeToISGNavAction())
            "9" -> {
                // The promo event is sent in addition to the generic category click.
                metricsHelper.reportEvent("all_promo_click")
                router.navigationFlow.emit(OpenHomeToPromoListNavAction())
            }
            "15" -> (openCategoryScreen.customTabsProvider.get() as CustomTabsProviderBase)
                .openUrl("https://pharmacy-shop.example/analizy/")
            "all" -> router.navigationFlow.emit(OpenHomeToCatalogNavAction())
            else -> router.navigationFlow.emit(OpenHomeToSubCatalogNavAction(category))
        }
    }
}
