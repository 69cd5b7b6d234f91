/*
 * Parses a loyaltyProgram object in two passes over the same fields. The first pass picks out
 * __typename; the reader is then rewound so the LoyaltyProgramFragment reader can build the
 * fragment from the whole object. The result pairs both values, and toJson writes __typename first
 * and then the fragment's fields into the same JSON object.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import ru.dratevik.app.GetLoyaltyInfoWithBalanceQuery
import ru.dratevik.app.fragment.LoyaltyProgramFragmentImpl_ResponseAdapter

object GetLoyaltyInfoWithBalanceQuery_ResponseAdapter_LoyaltyProgram : Adapter<GetLoyaltyInfoWithBalanceQuery.LoyaltyProgram> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoyaltyInfoWithBalanceQuery.LoyaltyProgram {
    var __typename: String? = null
    // Only __typename is collected in this pass; the fragment's fields are read after the rewind.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read from the same object again
    reader.rewind()
    val loyaltyProgramFragment = LoyaltyProgramFragmentImpl_ResponseAdapter.LoyaltyProgramFragment.readLoyaltyProgram(reader, customScalarAdapters)
    // __typename is required: a missing or null value makes the !! throw NullPointerException.
    return GetLoyaltyInfoWithBalanceQuery.LoyaltyProgram(__typename!!, loyaltyProgramFragment)
  }

  @Suppress("USELESS_CAST")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoyaltyInfoWithBalanceQuery.LoyaltyProgram) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    LoyaltyProgramFragmentImpl_ResponseAdapter.LoyaltyProgramFragment.writeLoyaltyProgram(writer, customScalarAdapters, value.loyaltyProgramFragment)
  }

  val RESPONSE_NAMES = listOf("__typename")
}
