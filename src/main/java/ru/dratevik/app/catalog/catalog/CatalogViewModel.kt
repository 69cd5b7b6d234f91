/*
 * Backs a catalog screen whose list starts as ten skeleton placeholders and is later replaced by
 * category holders. The top level fetches categories through CategoriesInteractor and may put one
 * big-sale banner first, while a sub level reads the categories passed in its saved state. Both
 * paths write into screenState, which the UI reads as stateFlow. Clicks on categories and banners
 * report analytics and then emit navigation actions on router.navigationFlow.
 * shouldRequestCategories says whether requestCategories or sedCategoryFromSaveStateHandle applies
 * to this instance.
 */
package ru.dratevik.app.catalog.catalog

import androidx.lifecycle.SavedStateHandle
import dagger.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.dispatch.DispatchLambda
import ru.dratevik.app.R
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.productsearch.separatesearch.interactor.BigSaleItem
import ru.dratevik.app.catalog.catalog.adapter.holder.CatalogBigSaleData
import ru.dratevik.app.catalog.catalog.adapter.model.CatalogHolderData
import ru.dratevik.app.catalog.catalog.adapter.model.CatalogSkeletonData
import ru.dratevik.app.catalog.common.event.BigSaleEvent
import ru.dratevik.app.common.android.framework.customtabs.CustomTabsProvider
import ru.dratevik.app.common.android.framework.navigation.common.AllPromoNavAction
import ru.dratevik.app.common.android.framework.navigation.common.DiscountsNavAction
import ru.dratevik.app.common.android.framework.navigation.common.EventTabNavAction
import ru.dratevik.app.common.android.framework.navigation.common.ISGNavAction
import ru.dratevik.app.common.android.framework.navigation.common.OpenProductsCategoryNavAction
import ru.dratevik.app.common.android.framework.navigation.common.PromoTabNavAction
import ru.dratevik.app.common.android.framework.navigation.common.SubCatalogNavAction
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.android.lib.analytics.GalvenorCategoryBody
import ru.dratevik.app.common.interactor.catalog.CategoriesInteractor
import ru.dratevik.app.common.interactor.catalog.CategoryRed
import ru.dratevik.app.main.uri.parseUriFields
import ru.dratevik.uikit.model.BaseAdapterData

/**
 * The saved state handle is assisted and carries the screen arguments, while the other
 * dependencies come from injection; events supplies the analytics helper and user settings used in
 * the handlers.
 */
class CatalogViewModel @AssistedInject constructor(
    @Assisted val savedStateHandle: SavedStateHandle,
    val events: CatalogViewModelEvent,
    private val bigSaleEvent: BigSaleEvent,
    private val categoriesInteractorLazy: Lazy<CategoriesInteractor>,
    private val customTabsProvider: Lazy<CustomTabsProvider>,
    private val router: CatalogViewModelRouter
) : BaseViewModel() {

    /**
     * Arguments are read once, at construction. A missing FIRST_LEVEL_KEY means top level, and
     * missing strings become empty.
     */
    private val isFirstLevel = savedStateHandle.get<Boolean>("FIRST_LEVEL_KEY") ?: true
    private val source = savedStateHandle.get<String>("SOURCE_KEY") ?: ""
    private val nameCategories = savedStateHandle.get<String>("NAME_CATEGORIES_KEY") ?: ""
    /**
     * Used only by sedCategoryFromSaveStateHandle, to report which category this sub level shows.
     */
    private val idCategory = savedStateHandle.get<String>("ID_CATEGORY_KEY") ?: ""

    /** The top level loads the categories; a sub level shows the ones passed in its arguments. */
    val shouldRequestCategories: Boolean
        get() = isFirstLevel

    /**
     * isShowBack is true only below the top level. The ten skeleton items stay on screen if
     * loading ends in an error.
     */
    private val screenState = MutableStateFlow(
        CatalogScreenState(
            source = source,
            items = mutableListOf<BaseAdapterData>().apply { repeat(10) { add(CatalogSkeletonData) } },
            isShowBack = !isFirstLevel
        )
    )

    val stateFlow = screenState.asStateFlow()

    private fun onCategoryClick(categoryRed: CategoryRed) {
        with(events) {
            // The depth is derived from the dots in the id: "12" gives 1 and "12.3" gives 2. An
            // empty id has no dots, so it also counts as level 1.
            val level = categoryRed.id.count { it == '.' } + 1

            when (level) {
                // A top-level click is reported only to AppMetrica, never to Galvenor.
                1 -> appMetricaHelper.reportEventWithParams(
                    eventName = "catalog_category_click",
                    eventParameters = hashMapOf(
                        "category" to categoryRed.name,
                        "source" to "catalog page"
                    )
                )

                else -> {
                    // nameCategories is this screen's own category name, so the report names the
                    // parent. The type is "cat_2" for an id like "12.3".
                    appMetricaHelper.reportEventWithParams(
                        eventName = "catalog_subcategory_click",
                        eventParameters = hashMapOf(
                            "subcategory" to categoryRed.name,
                            "source" to nameCategories,
                            "type" to "cat_$level"
                        )
                    )
                    // Ids that are empty or the literal text "null" are not sent to Galvenor. Only
                    // the AppMetrica subcategory click above is reported for them.
                    if (categoryRed.id.isNotEmpty() && categoryRed.id != "null") {
                        // This cast throws if appMetricaHelper is some other implementation. The
                        // Galvenor body needs its user settings and Galvenor settings.
                        val helper = appMetricaHelper as AppMetricaHelperBase
                        // The second argument is an id pair only for a logged-in user and null
                        // otherwise.
                        helper.reportGalvenorOperation(
                            "Web.ViewCategory",
                            GalvenorCategoryBody(
                                categoryRed.id,
                                if (userSettings.isLoggedIn()) {
                                    "zdravcitywebsiteid" to (userSettings as UserSettingsHelper).getAgentId().toString()
                                } else {
                                    null
                                },
                                false
                            )
                        )
                    }
                }
            }

            // Navigation runs in a coroutine because emit suspends, and it starts after the
            // analytics calls above.
            launch {
                val navigationFlow = router.navigationFlow

                when {
                    // The special codes are tested before subcategories, so a category with code
                    // 9, 13, 14 or 15 never opens a sub level even if it has children. Code 15
                    // opens a custom tab instead of emitting an action.
                    categoryRed.code == "15" -> {
                        customTabsProvider.get().openUrl("https://pharmacy.example/analizy/")
                    }
                    categoryRed.code == "9" -> navigationFlow.emit(AllPromoNavAction())
                    categoryRed.code == "13" -> navigationFlow.emit(DiscountsNavAction())
                    categoryRed.code == "14" -> navigationFlow.emit(ISGNavAction())
                    // A category without children opens its product list. urlCategory keeps only
                    // the text after the last slash, so "a/b/c" gives "c", and a url without a
                    // slash is passed whole.
                    categoryRed.subcategories.isEmpty() -> {
                        navigationFlow.emit(
                            OpenProductsCategoryNavAction(
                                nameCategory = categoryRed.name,
                                idCategory = categoryRed.id,
                                codeCategory = categoryRed.code,
                                urlCategory = categoryRed.url.substringAfterLast('/')
                            )
                        )
                    }
                    else -> {
                        // Any other category opens the next catalog level, carrying its
                        // subcategories in the action.
                        navigationFlow.emit(SubCatalogNavAction(categoryRed))
                    }
                }
            }
        }
    }

    /**
     * Passed by reference into the banner holder and called when the banner is clicked.
     */
    private fun openBigSaleClick(
        url: String,
        name: String,
        code: String
    ) = launch {
        val navigationFlow = router.navigationFlow

        // The first path segment picks the destination. Segments [promo, spring] lead to
        // PromoTabNavAction with alias "spring".
        val params = url.parseUriFields().pathSegments
        when (params.firstOrNull()) {
            "promo" -> {
                // This local code hides the code parameter, and the parameter is still the one
                // sent as the creative below.
                val code = params.getOrNull(1)
                if (params.size > 1 && code != null) {
                    PromoTabNavAction(
                        promoAlias = code
                    ).also { navigationFlow.emit(it) }
                }
            }
            "event" -> {
                val code = params.getOrNull(1)
                if (params.size > 1 && code != null) {
                    EventTabNavAction(
                        alias = code
                    ).also { navigationFlow.emit(it) }
                }
            }
            else -> {}
        }

        // The click is reported for every url, including ones that match no destination. It uses
        // the screen's source, unlike the view event.
        bigSaleEvent.sendBannerClick(
            screen = source,
            name = name,
            creative = code
        )
    }

    /**
     * Passed to the banner holder. The view event always names the screen "catalog".
     */
    private fun sendBigSaleShowEvent(name: String, code: String) {
        bigSaleEvent.sendBannerView(
            screen = "catalog",
            name = name,
            creative = code
        )
    }

    /**
     * The interactor is resolved lazily, on the first load.
     */
    fun requestCategories() = launch {
        categoriesInteractorLazy.get()
            .invoke()
            .also { responseData ->
                when {
                    // An empty category list only shows the error message; the skeletons are left
                    // in place and no page-show event is sent.
                    responseData.categories.isNotEmpty() -> {
                        val dataList = mutableListOf<BaseAdapterData>().apply {
                            // At most the first big sale is shown, and the cast throws if that
                            // item is not a BigSaleItem.
                            responseData.bigSales
                                .firstOrNull()
                                ?.let {
                                    CatalogBigSaleData(
                                        bigSaleData = it as BigSaleItem,
                                        onBigSaleClick = ::openBigSaleClick,
                                        onBigSaleShowEvent = ::sendBigSaleShowEvent
                                    )
                                }?.also {
                                    add(it)
                                }
                            addAll(responseData.categories.toMutableList().toDataCommand())
                        }
                        // The update swaps in the new items, placing the banner first when
                        // present.
                        screenState.update { input -> CatalogScreenState.withItems(input, ArrayList<Any>(dataList)) }

                        // The page-show event is sent only after a load that produced categories.
                        // It includes the source only when one was passed.
                        with(events) {
                            when {
                                source.isNotEmpty() -> appMetricaHelper.reportEventWithParams(
                                    eventName = "catalog_page_show",
                                    eventParameters = hashMapOf(
                                        "source" to source
                                    )
                                )
                                else -> appMetricaHelper.reportEvent(eventName = "catalog_page_show")
                            }
                        }
                    }
                    else -> {
                        emitMessageRes(R.string.error)
                    }
                }
            }
    }

    /**
     * Galvenor is told about the opened category only when its id has no dots. The id must also be
     * non-empty and not the text "null".
     */
    fun sedCategoryFromSaveStateHandle() = launch {
        //Отслеживание открытия категорий
        if (idCategory.count { it == '.' } == 0) {
            with(events) {
                if (idCategory.isNotEmpty() && idCategory != "null") {
                    val helper = appMetricaHelper as AppMetricaHelperBase
                    helper.reportGalvenorOperation(
                        "Web.ViewCategory",
                        GalvenorCategoryBody(
                            idCategory,
                            if (userSettings.isLoggedIn()) {
                                "zdravcitywebsiteid" to (userSettings as UserSettingsHelper).getAgentId().toString()
                            } else {
                                null
                            },
                            false
                        )
                    )
                }
            }
        }
        // A missing key is treated like an empty list, so it also ends in the error message.
        val categories = savedStateHandle.get<ArrayList<CategoryRed>>("NEXT_LEVEL_CATEGORIES_KEY")
            ?: ArrayList()
        when {
            // Only the message emission runs in a nested coroutine; the list is left with its
            // skeletons.
            categories.isEmpty() -> launch {
                emitMessageRes(R.string.error)
            }
            else -> {
                val dataList = categories.toDataCommand()
                screenState.update { input -> CatalogScreenState.withItems(input, ArrayList<Any>(dataList)) }
            }
        }
    }

    /**
     * Every holder gets this screen's level flag and the shared click handler, so all clicks go
     * through onCategoryClick.
     */
    private fun MutableList<CategoryRed>.toDataCommand(): MutableList<CatalogHolderData> =
        map {
            CatalogHolderData(
                isFirstLevel = isFirstLevel,
                category = it,
                onCategoryClick = ::onCategoryClick,
                visibleCategory = DispatchLambda(28, this@CatalogViewModel)
            )
        } as MutableList<CatalogHolderData>
}
