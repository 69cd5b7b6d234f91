/*
 * Describes the AutocompleteQuery GraphQL query, which asks the server for search suggestions for
 * a text typed in a region. The caller gives regionID and query and may give size, and the
 * variables adapter writes them. The server answers with one autocomplete object, and the response
 * adapter fills Data with four lists: sts, taps, products and categories. Each product keeps its
 * __typename next to the ProductSummaryFragment read from the same JSON object, so product fields
 * are reached through productSummaryFragment.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import ru.dratevik.app.adapter.AutocompleteQuery_ResponseAdapter
import ru.dratevik.app.adapter.AutocompleteQuery_VariablesAdapter
import ru.dratevik.app.fragment.ProductSummaryFragment

data class AutocompleteQuery(
    val regionID: String,
    val query: String,
    val size: Optional<Int?> = Optional.Absent,
) : Query<AutocompleteQuery.Data> {
    companion object {
        const val OPERATION_ID: String =
            "603100502c47e3dc5d37cd750551ed7827c88395e5d71c17226164bf6ced836f"

        /**
         * isAdvTypeMobile is fixed to true in the text rather than passed as a variable, so
         * changing it means editing this string. The two fragment definitions must stay because
         * products spreads ProductSummaryFragment, which spreads BadgeProductFragment.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "query AutocompleteQuery(\$regionID: ID!, \$query: String!, " +
                    "\$size: Int) { autocomplete(regionID: \$regionID, query: \$query, " +
                    "size: \$size, isAdvTypeMobile: true) { sts { st amount } " +
                    "taps { tap relatedSearch } products { __typename ..." +
                    "ProductSummaryFragment } categories { alias id name " +
                    "path url } } }  fragment BadgeProductFragment on ProductBadge " +
                    "{ type title description src color }  fragment ProductSummaryFragment " +
                    "on ProductSummary { id name price priceOld lastPrice priceTypeID " +
                    "maxQuantity discount isFavorite image alias priceTypeID expirationDate " +
                    "hasOnlyBookingPrices pickupDate deliveryDate producer " +
                    "availableForBooking availableForOrder rating mnn reviewsCount " +
                    "isAdv badges { __typename ...BadgeProductFragment } warning " +
                    "isBundle bundleItemsSimple { id quantity shortName } prices " +
                    "{ priceTypeID hasPrefix price priceOld discount maxQuantity " +
                    "dateExpired dateExpiredOpened isExpirating } url selectedProductType " +
                    "category { path } }"
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "AutocompleteQuery"

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        AutocompleteQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
            this)
    }

    /**
     * Fully qualified because Query alone names the imported Apollo interface, not the schema
     * type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ru.dratevik.app.type.Query.type
    ).build()

    override fun adapter(): ObjectAdapter<Data> = AutocompleteQuery_ResponseAdapter.Data.obj()

    data class Data(
        val autocomplete: Autocomplete,
    ) : Query.Data

    data class Autocomplete(
        val sts: List<St>,
        val taps: List<Tap>,
        val products: List<Product>,
        val categories: List<Category>,
    )

    /**
     * Holds one suggested string in st together with its Int amount, and neither field may be
     * null.
     */
    data class St(
        val st: String,
        val amount: Int,
    )

    data class Tap(
        val tap: String,
        val relatedSearch: String,
    )

    data class Product(
        val __typename: String,
        val productSummaryFragment: ProductSummaryFragment,
    )

    data class Category(
        val alias: String,
        /**
         * Идентификатор категории
         */
        val id: String,
        /**
         * Имя категории
         */
        val name: String,
        val path: String,
        val url: String,
    )
}
