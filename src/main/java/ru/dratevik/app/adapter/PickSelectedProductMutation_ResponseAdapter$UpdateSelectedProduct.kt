/*
 * Reads and writes the updateSelectedProduct object of PickSelectedProductMutation. fromJson makes
 * two passes over the same object: it first picks out __typename, then rewinds and lets the
 * SelectedProductFragment adapter read all of the fields again. The fragment is parsed for every
 * typename, so the typename is never checked against a type condition. The rewind requires a
 * buffered reader, which the Data adapter supplies with obj(true).
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.PickSelectedProductMutation
import ru.dratevik.app.fragment.SelectedProductFragment
import ru.dratevik.app.fragment.`SelectedProductFragmentImpl_ResponseAdapter$SelectedProductFragment`

public object `PickSelectedProductMutation_ResponseAdapter$UpdateSelectedProduct` : Adapter<PickSelectedProductMutation.UpdateSelectedProduct>
    {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PickSelectedProductMutation.UpdateSelectedProduct {
    var __typename: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // Without rewinding, the fragment adapter would begin after the fields the loop already
    // consumed and miss them.
    reader.rewind()
    val selectedProductFragment: SelectedProductFragment =
      `SelectedProductFragmentImpl_ResponseAdapter$SelectedProductFragment`.fromJson(reader,
          customScalarAdapters)

    // __typename is not checked earlier, so if it is missing the failure appears here as a
    // NullPointerException from !!.
    return PickSelectedProductMutation.UpdateSelectedProduct(
      __typename = __typename!!,
      selectedProductFragment = selectedProductFragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PickSelectedProductMutation.UpdateSelectedProduct,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The fragment fields are written flat into the same object after __typename, mirroring the
    // two-pass read.
    `SelectedProductFragmentImpl_ResponseAdapter$SelectedProductFragment`.toJson(writer,
        customScalarAdapters, value.selectedProductFragment)
  }
}
