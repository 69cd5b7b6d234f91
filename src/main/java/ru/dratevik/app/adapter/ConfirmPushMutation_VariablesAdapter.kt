/*
 * Serializes this mutation's id variable as a single string field. Deserializing is refused.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.ConfirmPushMutation

object ConfirmPushMutation_VariablesAdapter : Adapter<ConfirmPushMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmPushMutation {
    // There is no read path for variables, so fromJson always throws an IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmPushMutation) {
    // Only a name and value pair is written here, so the enclosing object must already be open on
    // the writer.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
