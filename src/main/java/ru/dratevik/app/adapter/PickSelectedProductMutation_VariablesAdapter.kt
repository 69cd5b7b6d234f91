/*
 * Writes the variables of PickSelectedProductMutation as a single "input" key, whose fields the
 * selected-product input adapter writes. Reading variables is not supported, so fromJson always
 * throws.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.PickSelectedProductMutation
import ru.dratevik.app.type.adapter.SelectedProductInput_InputAdapter

public object PickSelectedProductMutation_VariablesAdapter :
    Adapter<PickSelectedProductMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PickSelectedProductMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PickSelectedProductMutation,
  ) {
    writer.name("input")
    // obj nests the input fields in their own JSON object under the "input" name written just
    // above.
    SelectedProductInput_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.input)
  }
}
