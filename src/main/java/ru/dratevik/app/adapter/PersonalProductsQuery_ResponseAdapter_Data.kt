/*
 * Converts the top-level data of a personal-products response between JSON and
 * PersonalProductsQuery.Data. The personalProducts object itself is delegated to its own adapter,
 * which reads a possibly null items list.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.PersonalProductsQuery

object PersonalProductsQuery_ResponseAdapter_Data : Adapter<PersonalProductsQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("personalProducts")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalProductsQuery.Data {
    var personalProducts: PersonalProductsQuery.PersonalProducts? = null

    while (true) {
      // The loop stops when selectName yields no index from RESPONSE_NAMES, so the key may appear
      // anywhere in the object.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> personalProducts = PersonalProductsQuery_ResponseAdapter_PersonalProducts.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response missing personalProducts fails the !! with NullPointerException. The field is
    // required even though its items may be null.
    return PersonalProductsQuery.Data(
      personalProducts = personalProducts!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalProductsQuery.Data) {
    writer.name("personalProducts")
    PersonalProductsQuery_ResponseAdapter_PersonalProducts.obj(false).toJson(writer, customScalarAdapters, value.personalProducts)
  }
}
