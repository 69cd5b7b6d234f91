/*
 * Describes the pickSelectedProduct mutation. A SelectedProductInput goes out as the $input
 * variable, and the updateSelectedProduct result comes back as a SelectedProductFragment: a
 * product summary with its analogs, plus a state. It follows the same pattern as the queries,
 * except that it implements Mutation and its root field uses the Mutation type. The document
 * string carries every fragment the selection needs, so BadgeProductFragment,
 * ProductSummaryFragment and the ProductsList fragment named Data are sent along with
 * SelectedProductFragment.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.`PickSelectedProductMutation_ResponseAdapter$Data`
import ru.dratevik.app.adapter.PickSelectedProductMutation_VariablesAdapter
import ru.dratevik.app.fragment.SelectedProductFragment
import ru.dratevik.app.type.SelectedProductInput

data class PickSelectedProductMutation(val input: SelectedProductInput) :
        Mutation<PickSelectedProductMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
    PickSelectedProductMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The root is named data but is typed as the schema's Mutation type rather than Query, matching
   * the mutation keyword in the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Mutation.type
  ).build()

  override fun adapter(): ObjectAdapter<Data> = `PickSelectedProductMutation_ResponseAdapter$Data`.obj()

  companion object {
    const val OPERATION_ID: String =
            "331e8c1c27ccf5bfb549bdd35cc6cf77f8b0a4cf0bfd8c63bed6ad38544f3611"

    const val OPERATION_NAME: String = "pickSelectedProduct"

    // The analogs field is requested with a fixed paginator of page 1 and perPage 1, so each call
    // asks for a single analog page of one product, whatever the input holds. Every fragment the
    // selection spreads must stay in this one string for the spreads to resolve.
    val OPERATION_DOCUMENT: String
      get() = "mutation pickSelectedProduct(\$input: SelectedProductInput!) { updateSelectedProduct(input: \$input) { __typename ...SelectedProductFragment } }  fragment BadgeProductFragment on ProductBadge { type title description src color }  fragment ProductSummaryFragment on ProductSummary { id name price priceOld lastPrice priceTypeID maxQuantity discount isFavorite image alias priceTypeID expirationDate hasOnlyBookingPrices pickupDate deliveryDate producer availableForBooking availableForOrder rating mnn reviewsCount isAdv badges { __typename ...BadgeProductFragment } warning isBundle bundleItemsSimple { id quantity shortName } prices { priceTypeID hasPrefix price priceOld discount maxQuantity dateExpired dateExpiredOpened isExpirating } url selectedProductType category { path } }  fragment Data on ProductsList { items { __typename ...ProductSummaryFragment } total }  fragment SelectedProductFragment on SelectedProduct { product { __typename ...ProductSummaryFragment analogs(paginator: { page: 1 perPage: 1 } ) { products { __typename ...Data } } } state }"
  }

  data class Data(
    val updateSelectedProduct: UpdateSelectedProduct,
  ) : Mutation.Data

  data class UpdateSelectedProduct(
    val __typename: String,
    val selectedProductFragment: SelectedProductFragment,
  )
}
