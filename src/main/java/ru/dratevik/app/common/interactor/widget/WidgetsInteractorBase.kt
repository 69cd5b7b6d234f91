/*
 * Fetches widgets for one product. An empty type list returns at once, before any other work. When
 * MAYBE_INTERESTED is requested, it starts a one-minute timeout. It then wraps the product in a
 * single ProductKey and delegates to the data source. If no value comes back, it returns an empty
 * WidgetsResult.
 */
package ru.dratevik.app.common.interactor.widget

import kotlin.time.Duration.Companion.minutes

import ru.dratevik.app.common.interactor.widget.datasource.ProductKey

class WidgetsInteractorBase(
    private val widgetsGraphDataSource: WidgetsGraphDataSource,
    private val startTimeOutInterestedItemsHolder: StartTimeOutInterestedItemsHolder,
) : WidgetsInteractor {

    /**
     * @param productCategoryCode - xml код категории товара
     * @param productXmlId - id товара
     * @param userKey - код пользователя, передаётся только для PERSONAL_RECOMMENDATIONS
     * */
    override suspend fun getWidgets(
        types: Array<WidgetType>,
        productCategoryCode: String,
        productXmlId: String,
        userKey: String,
    ): WidgetsResult {
        // Nothing requested means no network call and no timeout start.
        if (types.isEmpty()) {
            return WidgetsResult()
        }

        // The deadline is now plus 60000 ms, e.g. now 1000 gives 61000; each request with this
        // type restarts it.
        if (types.contains(WidgetType.MAYBE_INTERESTED)) {
            (startTimeOutInterestedItemsHolder as StartTimeOutInterestedItemsHolderImpl)
                .expiresAtMillis
                .set(System.currentTimeMillis() + 1.minutes.inWholeMilliseconds)
        }

        val xmlIds = listOf(ProductKey(xmlId = productXmlId, categoryCode = productCategoryCode))

        val result = widgetsGraphDataSource
            .loadWidgets(types = *types, productKeys = xmlIds, userKey = userKey)
            .getOrNull()

        // A null from getOrNull becomes a result whose lists are all empty.
        return result ?: WidgetsResult()
    }
}
