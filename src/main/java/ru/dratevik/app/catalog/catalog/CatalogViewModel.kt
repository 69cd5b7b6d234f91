package ru.dratevik.app.catalog.catalog

import androidx.lifecycle.SavedStateHandle
import dagger.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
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

class CatalogViewModel @AssistedInject constructor(
    @Assisted val savedStateHandle: SavedStateHandle,
    private val catalogViewModelEvent: CatalogViewModelEvent,
    private val bigSaleEvent: BigSaleEvent,
    private val categoriesInteractorLazy: Lazy<CategoriesInteractor>,
    private val customTabsProvider: Lazy<CustomTabsProvider>,
    private val router: CatalogViewModelRouter
) : BaseViewModel() {

    /**
     * A missing flag means the screen is treated as top level. That hides the back button and
     * makes category text big.
     */
    private val isFirstLevel = savedStateHandle.get<Boolean>("FIRST_LEVEL_KEY") ?: true
    private val source = savedStateHandle.get<String>("SOURCE_KEY") ?: ""
    private val nameCategories = savedStateHandle.get<String>("NAME_CATEGORIES_KEY") ?: ""
    private val idCategory = savedStateHandle.get<String>("ID_CATEGORY_KEY") ?: ""

    /**
     * The initial state holds ten skeleton items for the list.
     */
    private val screenState = MutableStateFlow(
        CatalogScreenState(
            source = source,
            skeletonData = mutableListOf<BaseAdapterData>().apply { repeat(10) { add(CatalogSkeletonData) } },
            isBackButtonVisible = !isFirstLevel
        )
    )

    val stateFlow = screenState.asStateFlow()

    private fun onCategoryClick(categoryRed: CategoryRed) {
        with(catalogViewModelEvent) {
            // Depth comes from the dots in the id, so "5.12.3" gives level 3 and an id with no
            // dots gives level 1. Only level 1 is reported as a top-level category click.
            val level = categoryRed.id.count { it == '.' } + 1

            when (level) {
                1 -> appMetricaHelper.reportEventWithParams(
                    key = "catalog_category_click",
                    params = hashMapOf(
                        "category" to categoryRed.name,
                        "source" to "catalog page"
                    )
                )

                else -> {
                    appMetricaHelper.reportEventWithParams(
                        key = "catalog_subcategory_click",
                        params = hashMapOf(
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
                        val userSettings = helper.userSettingsHelper
                        helper.reportGalvenorEvent(
                            "Web.ViewCategory",
                            GalvenorCategoryBody(
                                categoryRed.id,
                                if (userSettings.isLoggedIn()) {
                                    "zdravcitywebsiteid" to userSettings.getUserId().toString()
                                } else {
                                    null
                                },
                                helper.galvenorSettings
                            )
                        )
                    }
                }
            }

            launch {
                val navigationFlow = router.navigationFlow

                when {
                    // The special codes are checked before subcategories. A category with one of
                    // these codes never opens a subcatalog or product list, even if it has
                    // children.
                    categoryRed.code == "15" -> {
                        customTabsProvider.get().openUrl("https://pharmacy.example/analizy/")
                    }
                    categoryRed.code == "9" -> navigationFlow.emit(AllPromoNavAction())
                    categoryRed.code == "13" -> navigationFlow.emit(DiscountsNavAction())
                    categoryRed.code == "14" -> navigationFlow.emit(ISGNavAction())
                    categoryRed.subcategories.isEmpty() -> {
                        navigationFlow.emit(
                            OpenProductsCategoryNavAction(
                                categoryName = categoryRed.name,
                                categoryId = categoryRed.id,
                                categoryCode = categoryRed.code,
                                categoryUrl = categoryRed.url.substringAfterLast('/')
                            )
                        )
                    }
                    else -> {
                        navigationFlow.emit(SubCatalogNavAction(categoryRed))
                    }
                }
            }
        }
    }

    private fun openBigSaleClick(
        url: String,
        name: String,
        code: String
    ) = launch {
        val navigationFlow = router.navigationFlow

        // Only the first two path segments matter. "/promo/abc" opens the promo tab with "abc",
        // and "/event/x" opens the event tab with "x".
        val params = url.parseUriFields().pathSegments
        // Any other first segment, or a missing second one, navigates nowhere. The banner click
        // below is still reported.
        when (params.firstOrNull()) {
            "promo" -> {
                val code = params.getOrNull(1)
                if (params.size > 1 && code != null) {
                    PromoTabNavAction(
                        promoCode = code
                    ).also { navigationFlow.emit(it) }
                }
            }
            "event" -> {
                val code = params.getOrNull(1)
                if (params.size > 1 && code != null) {
                    EventTabNavAction(
                        eventCode = code
                    ).also { navigationFlow.emit(it) }
                }
            }
            else -> {}
        }

        // The click is reported with the screen's source, while the view event below always uses
        // "catalog".
        bigSaleEvent.sendBannerClick(
            source = source,
            title = name,
            code = code
        )
    }

    private fun sendBigSaleShowEvent(code: String, name: String) {
        bigSaleEvent.sendBannerView(
            source = "catalog",
            title = name,
            code = code
        )
    }

    fun requestCategories() = launch {
        categoriesInteractorLazy.get()
            .invoke()
            .also { responseData ->
                when {
                    responseData.categories.isNotEmpty() -> {
                        val dataList = mutableListOf<BaseAdapterData>().apply {
                            // Only the first big sale becomes a banner, and it is placed ahead of
                            // the categories.
                            responseData.bigSales
                                .firstOrNull()
                                ?.let {
                                    CatalogBigSaleData(
                                        data = it,
                                        bigSaleClickHandler = ::openBigSaleClick,
                                        bigSaleShowHandler = ::sendBigSaleShowEvent
                                    )
                                }?.also {
                                    add(it)
                                }
                            addAll(responseData.categories.toDataCommand())
                        }
                        screenState.update { input -> input.withItems(dataList) }

                        with(catalogViewModelEvent) {
                            when {
                                // The page-show event carries a source parameter only when the
                                // screen was opened with a non-empty source.
                                source.isNotEmpty() -> appMetricaHelper.reportEventWithParams(
                                    key = "catalog_page_show",
                                    params = hashMapOf(
                                        "source" to source
                                    )
                                )
                                else -> appMetricaHelper.reportEvent(key = "catalog_page_show")
                            }
                        }
                    }
                    else -> {
                        // An empty category list leaves the current state unchanged and only shows
                        // the error message.
                        emitMessageRes(R.string.error)
                    }
                }
            }
    }

    fun sedCategoryFromSaveStateHandle() = launch {
        //Отслеживание открытия категорий
        if (idCategory.count { it == '.' } == 0) {
            with(catalogViewModelEvent) {
                if (idCategory.isNotEmpty() && idCategory != "null") {
                    val helper = appMetricaHelper as AppMetricaHelperBase
                    val userSettings = helper.userSettingsHelper
                    helper.reportGalvenorEvent(
                        "Web.ViewCategory",
                        GalvenorCategoryBody(
                            idCategory,
                            if (userSettings.isLoggedIn()) {
                                "zdravcitywebsiteid" to userSettings.getUserId().toString()
                            } else {
                                null
                            },
                            helper.galvenorSettings
                        )
                    )
                }
            }
        }
        // The child categories come from the saved state. A missing key is treated the same as an
        // empty list and shows the error.
        val categories = savedStateHandle.get<ArrayList<CategoryRed>>("NEXT_LEVEL_CATEGORIES_KEY")
            ?: ArrayList()
        when {
            categories.isEmpty() -> launch {
                emitMessageRes(R.string.error)
            }
            else -> {
                val dataList = categories.toDataCommand()
                screenState.update { input -> input.withItems(dataList) }
            }
        }
    }

    private fun MutableList<CategoryRed>.toDataCommand(): MutableList<CatalogHolderData> =
        map {
            // Text size follows the screen level, so every item on one screen shares the same
            // size.
            CatalogHolderData(
                isTextBig = isFirstLevel,
                categoryRed = it,
                clickHandler = ::onCategoryClick,
                needAuthHandler = ::openEditProfileAuth
            )
        } as MutableList<CatalogHolderData>
}
