/*
 * Parses the result of the refresh-token mutation. Data wraps one "refreshToken" object, and that
 * object carries two strings, accessToken and refreshToken. The name refreshToken therefore
 * appears at two levels: as the Data field holding the object, and as a string inside it. toJson
 * writes both levels back in the same order.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.RefreshTokenMutation

public object RefreshTokenMutation_ResponseAdapter {
  public object Data : Adapter<RefreshTokenMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("refreshToken")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RefreshTokenMutation.Data {
      var refreshToken: RefreshTokenMutation.RefreshToken? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) opens the nested object without buffering, because RefreshToken reads its
          // two fields straight through and never rewinds.
          0 -> refreshToken =
              RefreshToken.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the outer "refreshToken" key is missing, refreshToken stays null here and !! throws
      // NullPointerException.
      return RefreshTokenMutation.Data(
        refreshToken = refreshToken!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RefreshTokenMutation.Data,
    ) {
      writer.name("refreshToken")
      RefreshToken.obj(false).toJson(writer, customScalarAdapters, value.refreshToken)
    }
  }

  public object RefreshToken : Adapter<RefreshTokenMutation.RefreshToken> {
    public val RESPONSE_NAMES: List<String> = listOf("accessToken", "refreshToken")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RefreshTokenMutation.RefreshToken {
      // This refreshToken is the inner string, not the outer object of the same name read in Data.
      var accessToken: String? = null
      var refreshToken: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both tokens are required. For example, an object containing only accessToken throws on
      // refreshToken!!.
      return RefreshTokenMutation.RefreshToken(
        accessToken = accessToken!!,
        refreshToken = refreshToken!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RefreshTokenMutation.RefreshToken,
    ) {
      // accessToken is written before refreshToken; the reader matches by name, so this order is
      // not needed to read the values back.
      writer.name("accessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("refreshToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
    }
  }
}
