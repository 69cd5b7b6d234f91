/*
 * Reads and writes RegisteredInfoQuery's data, which is a single required boolean under
 * "isRegistered".
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.RegisteredInfoQuery

object RegisteredInfoQuery_ResponseAdapter_Data : Adapter<RegisteredInfoQuery.Data> {
  val responseNames: List<String> = listOf("isRegistered")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisteredInfoQuery.Data {
    var isRegistered: Boolean? = null
    loop@ while (true) {
      // Loops while selectName returns 0 for "isRegistered"; any other result ends reading, and a
      // repeated key keeps the last value.
      when (reader.selectName(responseNames)) {
        0 -> isRegistered = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing "isRegistered" leaves null, and !! then throws NullPointerException rather than
    // defaulting to false.
    return RegisteredInfoQuery.Data(
      isRegistered = isRegistered!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisteredInfoQuery.Data) {
    writer.name("isRegistered")
    // Writes only the name and value; the caller opens and closes the object.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isRegistered)
  }
}
