/*
 * Reads a session user's profile fields from a JSON object into SessionUserProfile and writes them
 * back under the same keys. fromJson collects each recognised key into a nullable local before
 * building the object, so every field but email must be present. toJson writes all five names in
 * list order and writes email as null when it is unset. It writes fields only and leaves the
 * enclosing object to the caller, which lets SessionFragment's Profile adapter merge them with
 * __typename.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SessionUserProfileImpl_ResponseAdapter {
  object SessionUserProfile : Adapter<ru.dratevik.app.fragment.SessionUserProfile> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ru.dratevik.app.fragment.SessionUserProfile {
      var _email: String? = null
      var _id: String? = null
      var _name: String? = null
      var _phone: String? = null
      var _isEmployeeModeEnable: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only email uses the nullable adapter, so a JSON null and a missing key both give email
          // = null.
          0 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _phone = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isEmployeeModeEnable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, name, phone and isEmployeeModeEnable are required: for a profile without phone, that
      // !! throws here.
      return ru.dratevik.app.fragment.SessionUserProfile(
          email = _email,
          id = _id!!,
          name = _name!!,
          phone = _phone!!,
          isEmployeeModeEnable = _isEmployeeModeEnable!!
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.SessionUserProfile
    ) {
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("phone")
      StringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("isEmployeeModeEnable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEmployeeModeEnable)
    }

    val RESPONSE_NAMES: List<String> = listOf("email", "id", "name", "phone", "isEmployeeModeEnable")
  }
}
