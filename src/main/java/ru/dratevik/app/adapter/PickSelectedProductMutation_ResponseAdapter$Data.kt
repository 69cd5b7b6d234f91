/*
 * Reads and writes the top-level data of PickSelectedProductMutation, whose single field is the
 * updateSelectedProduct object. fromJson reads that key when selectName returns 0 and stops on any
 * other result. The nested adapter is wrapped as a buffered object, and toJson writes the object
 * back under the same key.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.PickSelectedProductMutation

public object `PickSelectedProductMutation_ResponseAdapter$Data` :
    Adapter<PickSelectedProductMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("updateSelectedProduct")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PickSelectedProductMutation.Data {
    var _updateSelectedProduct: PickSelectedProductMutation.UpdateSelectedProduct? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the object because the UpdateSelectedProduct adapter rewinds the
        // reader after reading __typename.
        0 -> _updateSelectedProduct =
            `PickSelectedProductMutation_ResponseAdapter$UpdateSelectedProduct`.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the mutation result lacks this key, !! throws NullPointerException.
    return PickSelectedProductMutation.Data(
      updateSelectedProduct = _updateSelectedProduct!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PickSelectedProductMutation.Data,
  ) {
    writer.name("updateSelectedProduct")
    `PickSelectedProductMutation_ResponseAdapter$UpdateSelectedProduct`.obj(true).toJson(writer, customScalarAdapters, value.updateSelectedProduct)
  }
}
