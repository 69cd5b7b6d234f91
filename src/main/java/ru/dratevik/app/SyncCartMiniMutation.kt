/*
 * Builds the SyncCartMini GraphQL mutation, which sends a CartMiniInput and receives the resulting
 * cart. The cart comes back as an id and groups of items, each with quantity, price type, checked
 * flag, price and product id. serializeVariables writes input as the $input variable. The response
 * adapter fills the data classes below, which follow the selection set field by field.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.ArrayList
import ru.dratevik.app.adapter.SyncCartMiniMutation_ResponseAdapter
import ru.dratevik.app.adapter.SyncCartMiniMutation_VariablesAdapter
import ru.dratevik.app.type.CartMiniInput

@Suppress("DEPRECATION")
class SyncCartMiniMutation(
  val input: CartMiniInput,
) : Mutation<SyncCartMiniMutation.Data> {
  override fun name(): String = "SyncCartMini"

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  /**
   * Parsing starts at a "data" field typed as the schema's Mutation root, not Query, because this
   * operation is a mutation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Mutation.type
  ).build()

  override fun adapter(): ObjectAdapter<Data> = SyncCartMiniMutation_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SyncCartMiniMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val cartMini: CartMini,
  ) : Mutation.Data

  data class CartMini(
    val id: String,
    val groups: List<Group>,
  )

  data class Group(
    val items: List<Item>,
  )

  /**
   * Each item refers to its product only by id, as the selection asks for nothing else on product.
   */
  data class Item(
    val quantity: Int,
    val priceTypeID: String,
    val isChecked: Boolean,
    val price: Double,
    val product: Product,
  )

  data class Product(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "7f0fa0f5a9861516b1c62da0197a681ac8c6c043bf2e5f342a43d9ee94d063cc"

    /**
     * cartMini is the only root field, so Data holds exactly one CartMini.
     */
    val OPERATION_DOCUMENT: String =
        "mutation SyncCartMini(\$input: CartMiniInput!) { cartMini(input: \$input) { id groups { items { quantity priceTypeID isChecked price product { id } } } } }"
  }
}
