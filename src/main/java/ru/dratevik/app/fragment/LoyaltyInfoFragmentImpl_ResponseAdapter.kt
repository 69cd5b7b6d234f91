/*
 * Converts the loyalty info fragment between JSON and its Kotlin model. The outer adapter handles
 * type, cards and points, and passes each element of the cards array to the Card adapter. Keys are
 * matched by name, so their order in the JSON does not matter. A missing required key fails only
 * when the result is built, through the non-null assertions. Writing emits names and values but
 * never the enclosing braces, so another adapter can merge these fields into an object it has
 * already opened.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.type.LoyaltyProgramCardStatus
import ru.dratevik.app.type.LoyaltyProgramCardType
import ru.dratevik.app.type.LoyaltyType
import ru.dratevik.app.type.adapter.LoyaltyProgramCardStatus_ResponseAdapter
import ru.dratevik.app.type.adapter.LoyaltyProgramCardType_ResponseAdapter
import ru.dratevik.app.type.adapter.LoyaltyType_ResponseAdapter

public object LoyaltyInfoFragmentImpl_ResponseAdapter {
  object LoyaltyInfoFragment : Adapter<ru.dratevik.app.fragment.LoyaltyInfoFragment> {
    /**
     * selectName returns the index of the matched key in this list, and the numbered when branches
     * in readLoyaltyInfo depend on this order.
     */
    @JvmField
    public val responseNames: List<String> = listOf("type", "cards", "points")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ru.dratevik.app.fragment.LoyaltyInfoFragment = readLoyaltyInfo(reader, customScalarAdapters)

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.LoyaltyInfoFragment,
    ) = writeLoyaltyInfo(writer, customScalarAdapters, value)

    @JvmStatic
    public fun readLoyaltyInfo(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ru.dratevik.app.fragment.LoyaltyInfoFragment {
      // Locals start null, so a key absent from the JSON stays null and can be checked later.
      var type: LoyaltyType? = null
      var cards: List<ru.dratevik.app.fragment.LoyaltyInfoFragment.Card>? = null
      var points: Int? = null
      // The loop ends on the first selectName result other than 0, 1 or 2.
      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          0 -> type = LoyaltyType_ResponseAdapter.decode(reader, customScalarAdapters)
          // Card objects are read unbuffered, and the whole array may be JSON null, which leaves
          // cards null.
          1 -> cards = Card.obj(false).list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> points = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // type and points are required. For example, {"points": 5} with no type key reads points but
      // throws a NullPointerException here from type!!.
      return ru.dratevik.app.fragment.LoyaltyInfoFragment(
        type = type!!,
        cards = cards,
        points = points!!
      )
    }

    @JvmStatic
    public fun writeLoyaltyInfo(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.LoyaltyInfoFragment,
    ) {
      // There is no beginObject here, so these three pairs go into whatever object the writer
      // currently has open.
      writer.name("type")
      LoyaltyType_ResponseAdapter.encode(writer, customScalarAdapters, value.type)
      writer.name("cards")
      Card.obj(false).list().nullable().toJson(writer, customScalarAdapters,
          value.cards)
      writer.name("points")
      IntAdapter.toJson(writer, customScalarAdapters, value.points)
    }
  }

  object Card : Adapter<ru.dratevik.app.fragment.LoyaltyInfoFragment.Card> {
    @JvmField
    public val responseNames: List<String> = listOf("loyalty", "type", "status", "number")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ru.dratevik.app.fragment.LoyaltyInfoFragment.Card {
      var loyalty: LoyaltyType? = null
      var type: LoyaltyProgramCardType? = null
      var status: LoyaltyProgramCardStatus? = null
      var number: String? = null
      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          0 -> loyalty = LoyaltyType_ResponseAdapter.decode(reader, customScalarAdapters)
          1 -> type =
              LoyaltyProgramCardType_ResponseAdapter.decode(reader,
              customScalarAdapters)
          2 -> status =
              LoyaltyProgramCardStatus_ResponseAdapter.decode(reader,
              customScalarAdapters)
          3 -> number = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If any of the four card keys is missing, its !! throws, and the read of the enclosing
      // fragment fails with it.
      return ru.dratevik.app.fragment.LoyaltyInfoFragment.Card(
        loyalty = loyalty!!,
        type = type!!,
        status = status!!,
        number = number!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.LoyaltyInfoFragment.Card,
    ) {
      writer.name("loyalty")
      LoyaltyType_ResponseAdapter.encode(writer, customScalarAdapters, value.loyalty)
      writer.name("type")
      // The card type is written as its raw string directly, while loyalty and status go through
      // their response adapters.
      writer.value(value.type.rawValue)
      writer.name("status")
      LoyaltyProgramCardStatus_ResponseAdapter.encode(writer, customScalarAdapters,
          value.status)
      writer.name("number")
      StringAdapter.toJson(writer, customScalarAdapters, value.number)
    }
  }
}
