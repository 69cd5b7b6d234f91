/*
 * Loads widgets over GraphQL with Apollo. loadWidgets stores the requested types, product keys and
 * user key in fields and then calls the base class execute(). getOperation turns those fields into
 * one WidgetsQuery with an item per type. mapData splits the response back into WidgetsResult by
 * alias. The fields are state shared between these calls, so each load overwrites the previous
 * load's inputs. onRequestError only writes the error message to the log.
 */
package ru.dratevik.app.common.interactor.widget.datasource

import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional

import ru.dratevik.app.WidgetsQuery
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.interactor.widget.WidgetType
import ru.dratevik.app.common.interactor.widget.WidgetsGraphDataSource
import ru.dratevik.app.common.interactor.widget.WidgetsResult
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.network.okhttpgraph.datasource.toGoodInSearch
import ru.dratevik.app.type.WidgetAlias
import ru.dratevik.app.type.WidgetInput
import ru.dratevik.app.type.WidgetItemInput
import ru.dratevik.app.type.WidgetProductInput

import timber.log.Timber

internal class WidgetsRemoteSource(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade,
) : BaseGraphRemoteSource<WidgetsQuery.Data, WidgetsResult>(client, facade), WidgetsGraphDataSource {

    /**
     * These fields are assigned only in loadWidgets. getOperation reads all three, and reading any
     * of them before the first load throws UninitializedPropertyAccessException.
     */
    lateinit var types: List<WidgetType>
    private lateinit var productKeys: List<ProductKey>
    private lateinit var userKey: String

    override suspend fun loadWidgets(
        vararg types: WidgetType,
        productKeys: List<ProductKey>,
        userKey: String,
    ): RH<WidgetsResult> {
        // The this@ qualifier is needed because the parameters shadow these fields. They must be
        // set before execute() so that getOperation sees this call's values.
        this@WidgetsRemoteSource.types = types.toList()
        this@WidgetsRemoteSource.productKeys = productKeys
        this@WidgetsRemoteSource.userKey = userKey
        return execute()
    }

    override fun getOperation(): Operation<WidgetsQuery.Data> {
        // One WidgetItemInput is built per requested type, in the given order, so a repeated type
        // yields a repeated item.
        val widgetItemInputs = mutableListOf<WidgetItemInput>()
        types.forEach { type ->
            val widgetAlias = when (type) {
                WidgetType.RELATED_PRODUCTS -> WidgetAlias.RelatedProducts
                WidgetType.SIMILAR_PRODUCTS -> WidgetAlias.SimilarProductsToProducts
                WidgetType.POPULAR_IN_CATEGORIES -> WidgetAlias.PopularProductsInCategories
                WidgetType.PERSONAL_RECOMMENDATIONS -> WidgetAlias.PersonalRecommendations
                WidgetType.PERSONAL_RECOMMENDATIONS_MAIN_PAGE -> WidgetAlias.PersonalRecommendationsMainPage
                WidgetType.MAYBE_INTERESTED -> WidgetAlias.MaybeInterested
                WidgetType.RELATED_PRODUCTS_IN_CART -> WidgetAlias.RelatedProductsInCart
                WidgetType.PRODUCTS_WITH_FREE_SHIPPING -> WidgetAlias.RecommendedProductsWithFreeShipping
            }

            // Both personal recommendation types send no products, so productKeys are ignored for
            // them.
            val productsInput = if (type == WidgetType.PERSONAL_RECOMMENDATIONS || type == WidgetType.PERSONAL_RECOMMENDATIONS_MAIN_PAGE) {
                Optional.Absent
            } else {
                // Each ProductKey becomes one WidgetProductInput, with its categoryCode sent as
                // categoryPath. With the single key that WidgetsInteractorBase passes, this is a
                // one-element list.
                Optional.Present(
                    productKeys.map { productKey ->
                        WidgetProductInput(
                            id = productKey.xmlId,
                            categoryPath = Optional.Present(productKey.categoryCode),
                        )
                    }
                )
            }

            // Only PERSONAL_RECOMMENDATIONS sends userKey, as the query, not PERSONAL_RECOMMENDATIONS_MAIN_PAGE.
            // userKey is non-null, so it is always present here.
            val userKeyInput = if (type == WidgetType.PERSONAL_RECOMMENDATIONS) {
                Optional.presentIfNotNull(userKey)
            } else {
                Optional.Absent
            }

            widgetItemInputs.add(
                WidgetItemInput(
                    alias = widgetAlias,
                    products = productsInput,
                    query = userKeyInput,
                )
            )
        }

        // The region code comes from userSettingsHelper and applies to the whole query, not to
        // each item.
        return WidgetsQuery(input = WidgetInput(items = widgetItemInputs, regionID = userSettingsHelper.getRegionCode()))
    }

    override fun onRequestError(exception: Exception) {
        // Only the message is wrapped in a new Exception, so the logged stack trace points here
        // rather than to where the error arose.
        Timber.i(Exception(exception.message), "WidgetsRemoteSource")
    }

    /**
     * Fields for types that were not requested, or that are absent from the response, come back as
     * empty lists.
     */
    override fun mapData(data: WidgetsQuery.Data): WidgetsResult {
        return WidgetsResult(
            relatedList = extractWidgetItems(data, WidgetAlias.RelatedProducts),
            similarProductsList = extractWidgetItems(data, WidgetAlias.SimilarProductsToProducts),
            popularProductsInCategories = extractWidgetItems(data, WidgetAlias.PopularProductsInCategories),
            personalRecommendations = extractWidgetItems(data, WidgetAlias.PersonalRecommendations),
            personalRecommendationsMainPage = extractWidgetItems(data, WidgetAlias.PersonalRecommendationsMainPage),
            maybeInterestedItems = extractWidgetItems(data, WidgetAlias.MaybeInterested),
            relatedProductsInCart = extractWidgetItems(data, WidgetAlias.RelatedProductsInCart),
            productsWithFreeShipping = extractWidgetItems(data, WidgetAlias.RecommendedProductsWithFreeShipping),
        )
    }

    companion object {
        private fun extractWidgetItems(data: WidgetsQuery.Data, alias: WidgetAlias): List<GoodInSearch> {
            // Takes the first widget whose alias matches. A null widget list, no match or null
            // items all give an empty list.
            return data.widgets.items?.firstOrNull { it.alias == alias }
                ?.items
                ?.map { item ->
                    item.productSummaryFragment.toGoodInSearch()
                }
                ?: emptyList()
        }
    }
}
