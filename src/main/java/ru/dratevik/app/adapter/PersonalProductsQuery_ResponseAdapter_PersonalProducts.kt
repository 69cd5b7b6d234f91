/*
 * Maps the personalProducts object, which holds only an optional items list, between JSON and
 * PersonalProductsQuery.PersonalProducts. Each list element is handled by the item adapter.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.PersonalProductsQuery

object PersonalProductsQuery_ResponseAdapter_PersonalProducts : Adapter<PersonalProductsQuery.PersonalProducts> {
  val RESPONSE_NAMES: List<String> = listOf("items")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalProductsQuery.PersonalProducts {
    var items: List<PersonalProductsQuery.Item>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each element is buffered by obj(true) so the item adapter can rewind. nullable() lets a
        // JSON null for items become a null list.
        0 -> items = PersonalProductsQuery_ResponseAdapter_Item.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Unlike most fields in these adapters, there is no !! here: an absent or null items key
    // yields null instead of an exception.
    return PersonalProductsQuery.PersonalProducts(
      items = items
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalProductsQuery.PersonalProducts) {
    writer.name("items")
    // A null list is written as an explicit JSON null under items.
    PersonalProductsQuery_ResponseAdapter_Item.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.items)
  }
}
