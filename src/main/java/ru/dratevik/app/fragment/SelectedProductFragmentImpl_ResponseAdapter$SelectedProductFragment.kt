/*
 * Top-level adapter for SelectedProductFragment, reading and writing its product and state fields.
 * It hands product to the Product adapter under obj(true) and state to the SelectedProductState
 * adapter. The public read and write functions do the work, and the Adapter overrides only forward
 * to them. Neither function opens or closes the enclosing object, so the caller must already be
 * inside it.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.fragment.SelectedProductFragment.Product
import ru.dratevik.app.type.SelectedProductState
import ru.dratevik.app.type.adapter.SelectedProductState_ResponseAdapter

object `SelectedProductFragmentImpl_ResponseAdapter$SelectedProductFragment`: Adapter<SelectedProductFragment> {
  val RESPONSE_NAMES: List<String> = listOf(
    "product",
    "state"
  )

  fun readSelectedProductFragment(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectedProductFragment {
    var _product: Product? = null
    var _state: SelectedProductState? = null
    // Keys may come in either order, and a repeated key replaces the earlier value. An absent key
    // makes the matching !! below throw.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Product is wrapped with obj(true) because its adapter hands the reader on to
        // the ProductSummaryFragment adapter after its named fields.
        0 -> _product =
            `SelectedProductFragmentImpl_ResponseAdapter$Product`.obj(true).fromJson(reader,
            customScalarAdapters)
        1 -> _state = SelectedProductState_ResponseAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SelectedProductFragment(
      product = _product!!,
      state = _state!!
    )
  }

  fun writeSelectedProductFragment(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SelectedProductFragment,
  ) {
    // Fields are written in the fixed order product, then state, whatever order they were read in.
    writer.name("product")
    `SelectedProductFragmentImpl_ResponseAdapter$Product`.obj(true).toJson(writer,
        customScalarAdapters, value.product)
    writer.name("state")
    // the enum is written as its raw string value
    writer.value(value.state.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectedProductFragment =
    readSelectedProductFragment(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SelectedProductFragment,
  ) {
    writeSelectedProductFragment(writer, customScalarAdapters, value)
  }
}
