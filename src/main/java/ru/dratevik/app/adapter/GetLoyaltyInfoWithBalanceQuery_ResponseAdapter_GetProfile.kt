/*
 * Reads and writes the getProfile object, whose only field is loyaltyProgram. Unlike the Data
 * adapter, it passes true to obj for loyaltyProgram, so that object is buffered before the
 * LoyaltyProgram adapter parses it. That adapter rewinds the reader to read the same object twice,
 * and the rewind needs this buffered copy.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import ru.dratevik.app.GetLoyaltyInfoWithBalanceQuery

object GetLoyaltyInfoWithBalanceQuery_ResponseAdapter_GetProfile : Adapter<GetLoyaltyInfoWithBalanceQuery.GetProfile> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoyaltyInfoWithBalanceQuery.GetProfile {
    var _loyaltyProgram: GetLoyaltyInfoWithBalanceQuery.LoyaltyProgram? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _loyaltyProgram = GetLoyaltyInfoWithBalanceQuery_ResponseAdapter_LoyaltyProgram.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing or null loyaltyProgram makes the !! throw NullPointerException.
    return GetLoyaltyInfoWithBalanceQuery.GetProfile(
      loyaltyProgram = _loyaltyProgram!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoyaltyInfoWithBalanceQuery.GetProfile) {
    writer.name("loyaltyProgram")
    GetLoyaltyInfoWithBalanceQuery_ResponseAdapter_LoyaltyProgram.obj(true).toJson(writer, customScalarAdapters, value.loyaltyProgram)
  }

  val RESPONSE_NAMES = listOf("loyaltyProgram")
}
