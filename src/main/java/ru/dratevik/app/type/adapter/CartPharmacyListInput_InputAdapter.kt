/*
 * Writes CartPharmacyListInput as variable JSON: id and regionId strings, a nested search object,
 * and a paginator object built by NewPaginator_InputAdapter. Reading is refused because the type
 * only goes to the server.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import ru.dratevik.app.type.CartPharmacyListInput

object CartPharmacyListInput_InputAdapter :
    Adapter<CartPharmacyListInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartPharmacyListInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartPharmacyListInput
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("regionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionId)
    writer.name("search")
    PharmacySearch_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.search)
    // Here the paginator key is always written, and nullable() lets a null paginator come out as
    // JSON null. CartPharmaciesSearchInput_InputAdapter instead leaves the key out when its
    // paginator is Absent.
    val paginator = value.paginator
    writer.name("paginator")
    NewPaginator_InputAdapter.obj(false).nullable().present()
        .toJson(writer, customScalarAdapters, paginator)
  }
}
