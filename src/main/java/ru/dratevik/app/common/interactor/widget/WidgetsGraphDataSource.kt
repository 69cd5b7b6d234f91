/*
 * Contract for loading several widget kinds for a list of products in one call, with the result
 * wrapped in RH.
 */
package ru.dratevik.app.common.interactor.widget

import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.interactor.widget.datasource.ProductKey

interface WidgetsGraphDataSource {
    suspend fun loadWidgets(
        vararg types: WidgetType,
        productKeys: List<ProductKey>,
        userKey: String = "",
    ): RH<WidgetsResult>
}
