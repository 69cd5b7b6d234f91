/*
 * Decodes the Products object by reading __typename, rewinding the buffered reader, and letting
 * the Data adapter read the same object from its start. Writing puts __typename first and then
 * Data's fields into the same object.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.fragment.SelectedProductFragment.Products

object `SelectedProductFragmentImpl_ResponseAdapter$Products`: Adapter<Products> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Products {
    var tmp0___typename: String? = null
    // Only __typename is matched by name; Data's fields are left for the Data fragment adapter.
    loop@while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> tmp0___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Needs a rewindable reader, which the obj(true) wrapper in the Analogs adapter supplies.
    reader.rewind()
    val data: Data = DataImpl_ResponseAdapter.Data.readData(reader, customScalarAdapters)
    // A missing __typename throws here through !!, after Data has already been read.
    return Products(
      __typename = tmp0___typename!!,
      data = data
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Products,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    DataImpl_ResponseAdapter.Data.writeData(writer, customScalarAdapters, value.data)
  }
}
