/*
 * Entry point that fetches recommendation widgets for a single product.
 */
package ru.dratevik.app.common.interactor.widget

interface WidgetsInteractor {
    suspend fun getWidgets(types: Array<WidgetType>, productCategoryCode: String, productXmlId: String, userKey: String = ""): WidgetsResult
}
