/*
 * Reads and writes the Analogs object, whose only field, products, is handed to the Products
 * adapter wrapped by obj(true). That wrapper gives the Products adapter a buffered reader it can
 * rewind.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.fragment.SelectedProductFragment.Analogs
import ru.dratevik.app.fragment.SelectedProductFragment.Products

object `SelectedProductFragmentImpl_ResponseAdapter$Analogs`: Adapter<Analogs> {
  val RESPONSE_NAMES: List<String> = listOf(
    "products"
  )

  /**
   * If the products key is missing, _products!! throws, and any selectName result other than 0
   * ends the loop.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Analogs {
    var _products: Products? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) is used because the Products adapter goes on into the Data fragment adapter with the same
        // reader after its own field.
        0 -> _products =
            `SelectedProductFragmentImpl_ResponseAdapter$Products`.obj(true).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return Analogs(
      products = _products!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Analogs,
  ) {
    // Writing goes through the same obj(true) wrapper, which opens and closes the products object
    // around the Products adapter's fields.
    writer.name("products")
    `SelectedProductFragmentImpl_ResponseAdapter$Products`.obj(true).toJson(writer,
        customScalarAdapters, value.products)
  }
}
