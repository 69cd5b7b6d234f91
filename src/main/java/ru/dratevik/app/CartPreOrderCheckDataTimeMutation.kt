/*
 * Describes one GraphQL mutation for the Apollo client that submits a cart pre-order input and
 * reads back only the ids of the delivery dates on offer. serializeVariables writes the input, and
 * adapter() parses the response into nested classes that narrow down to a list of Date ids.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.adapter.CartPreOrderCheckDataTimeMutation_ResponseAdapter
import ru.dratevik.app.adapter.CartPreOrderCheckDataTimeMutation_VariablesAdapter
import ru.dratevik.app.type.CartPreOrderInput

data class CartPreOrderCheckDataTimeMutation(
  val input: CartPreOrderInput,
) : Mutation<CartPreOrderCheckDataTimeMutation.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Mutation.type
  ).build()

  /**
   * Uses the Data adapter nested in the response adapter object, wrapped without buffering.
   */
  override fun adapter(): ObjectAdapter<Data> = CartPreOrderCheckDataTimeMutation_ResponseAdapter.Data.obj(false)

  override fun document(): String =
      "mutation cartPreOrderCheckDataTime(\$input: CartPreOrderInput!) { cartPreOrder(input: \$input) { availableOptions { delivery { dates { id } } } } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CartPreOrderCheckDataTimeMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  override fun id(): String = "f2d9809665ad70c5839f746fd2adb1bcaeb9abfd77d650eb042c562d868288d7"

  override fun name(): String = "cartPreOrderCheckDataTime"

  data class Data(
    val cartPreOrder: CartPreOrder,
  ) : Mutation.Data

  data class CartPreOrder(
    val availableOptions: AvailableOptions,
  )

  data class AvailableOptions(
    val delivery: Delivery?,
  )

  /**
   * Both delivery and dates can be null, so a caller checking for dates must treat a null
   * delivery, a null list and an empty list alike as having no dates.
   */
  data class Delivery(
    val dates: List<Date>?,
  )

  data class Date(
    val id: String,
  )

  companion object
}
