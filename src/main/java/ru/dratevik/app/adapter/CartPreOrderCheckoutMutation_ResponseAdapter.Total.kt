/*
 * Converts the total object of a cart pre-order, which combines its __typename with the TotalCart
 * fragment. fromJson reads __typename, rewinds the reader to the start of the object and lets the
 * TotalCart fragment adapter read its fields from it. toJson writes __typename and then the
 * fragment's fields into the same object. The rewind relies on the buffered reader that
 * CartPreOrder sets up with obj(true).
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CartPreOrderCheckoutMutation
import ru.dratevik.app.fragment.TotalCartImpl_ResponseAdapter

object `CartPreOrderCheckoutMutation_ResponseAdapter$Total` :
    Adapter<CartPreOrderCheckoutMutation.Total> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartPreOrderCheckoutMutation.Total {
    var _typename: String? = null
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The fragment fields are read from the start of the same object again
    reader.rewind()
    val totalCart = TotalCartImpl_ResponseAdapter.TotalCart.fromJson(reader, customScalarAdapters)
    // A missing __typename throws NullPointerException at the !!.
    return CartPreOrderCheckoutMutation.Total(
      __typename = _typename!!,
      totalCart = totalCart
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartPreOrderCheckoutMutation.Total
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    TotalCartImpl_ResponseAdapter.TotalCart.toJson(writer, customScalarAdapters, value.totalCart)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
