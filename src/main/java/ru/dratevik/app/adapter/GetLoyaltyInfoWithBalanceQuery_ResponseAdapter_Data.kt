/*
 * Converts the top-level data of GetLoyaltyInfoWithBalanceQuery between JSON and its Data object.
 * fromJson looks for the getProfile field and passes it unbuffered to the GetProfile adapter.
 * toJson writes that one field back through the same adapter.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import ru.dratevik.app.GetLoyaltyInfoWithBalanceQuery

object GetLoyaltyInfoWithBalanceQuery_ResponseAdapter_Data : Adapter<GetLoyaltyInfoWithBalanceQuery.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoyaltyInfoWithBalanceQuery.Data {
    var _getProfile: GetLoyaltyInfoWithBalanceQuery.GetProfile? = null
    while (true) {
      // Index 0 is getProfile in RESPONSE_NAMES; any other result, including the end of the
      // object, stops the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _getProfile = GetLoyaltyInfoWithBalanceQuery_ResponseAdapter_GetProfile.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If getProfile never appeared or was null, the !! below throws NullPointerException, so the
    // field is required.
    return GetLoyaltyInfoWithBalanceQuery.Data(
      getProfile = _getProfile!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoyaltyInfoWithBalanceQuery.Data) {
    writer.name("getProfile")
    GetLoyaltyInfoWithBalanceQuery_ResponseAdapter_GetProfile.obj(false).toJson(writer, customScalarAdapters, value.getProfile)
  }

  val RESPONSE_NAMES = listOf("getProfile")
}
