/*
 * Serialises a NewPaginator input object into JSON, writing page and perPage only when each is
 * Optional.Present. Reading is refused, because fromJson throws.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.NewPaginator

object NewPaginator_InputAdapter : Adapter<NewPaginator> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NewPaginator {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NewPaginator) {
    // An Absent field is left out entirely, while Present(null) writes page: null, so "not given"
    // and an explicit null reach the server differently.
    if (value.page is Optional.Present) {
      writer.name("page")
      // present() unwraps the Optional, and the nullable int adapter then writes either the number
      // or null.
      NullableIntAdapter.present().toJson(writer, adapters, value.page)
    }

    if (value.perPage is Optional.Present) {
      writer.name("perPage")
      NullableIntAdapter.present().toJson(writer, adapters, value.perPage)
    }
  }
}
