/*
 * Converts the JSON response of the selected-product query to and from the nested types of
 * GetSelectedProductQuery, with one adapter object per type. Reading starts at Data and goes down
 * through getProfile and loyaltyProgram, then into the nullable selectedProduct and info branches,
 * where info holds an optional list of cards. Each nested object passes through obj(), list() and
 * nullable() wrappers around the adapter for its type. Every fromJson collects fields by name in
 * whatever order they arrive and builds the result after its loop ends, while toJson writes the
 * same fields in RESPONSE_NAMES order. SelectedProduct reads its object twice, and it is the one
 * nested call site here wrapped with obj(true).
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.GetSelectedProductQuery
import ru.dratevik.app.fragment.`SelectedProductFragmentImpl_ResponseAdapter$SelectedProductFragment`
import ru.dratevik.app.type.LoyaltyProgramCardStatus
import ru.dratevik.app.type.LoyaltyType
import ru.dratevik.app.type.adapter.LoyaltyProgramCardStatus_ResponseAdapter
import ru.dratevik.app.type.adapter.LoyaltyType_ResponseAdapter

object GetSelectedProductQuery_ResponseAdapter {
  object Card: Adapter<GetSelectedProductQuery.Card> {
    /**
     * Positions matter because selectName returns the index of the matched key in this list, so 0
     * means loyalty and 1 means status; reordering the list without changing the when branches
     * would swap the fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "loyalty",
        "status"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): GetSelectedProductQuery.Card {
      // Both start as null so that a key missing from the JSON is caught when the result is built.
      var loyalty: LoyaltyType? = null
      var status: LoyaltyProgramCardStatus? = null
      while(true) {
        // Keys are matched by name, so their order in the JSON does not matter: for {"status": …,
        // "loyalty": …} the calls return 1 and then 0, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> loyalty = LoyaltyType_ResponseAdapter.decode(reader, customScalarAdapters)
          1 -> status = LoyaltyProgramCardStatus_ResponseAdapter.decode(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required; if either key never appeared, the !! throws a
      // NullPointerException instead of returning a partial card.
      return GetSelectedProductQuery.Card(
        loyalty = loyalty!!,
        status = status!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSelectedProductQuery.Card
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, and each value is encoded by the
      // adapter for its enum type.
      writer.name("loyalty")
      LoyaltyType_ResponseAdapter.encode(writer, customScalarAdapters, value.loyalty)
      writer.name("status")
      LoyaltyProgramCardStatus_ResponseAdapter.encode(writer, customScalarAdapters, value.status)
    }
  }

  object Data: Adapter<GetSelectedProductQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "getProfile"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): GetSelectedProductQuery.Data {
      var getProfile: GetSelectedProductQuery.GetProfile? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // getProfile is read as a plain, unbuffered object and is required, so a response
          // without it fails at the !! below.
          0 -> getProfile = GetProfile.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSelectedProductQuery.Data(
        getProfile = getProfile!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSelectedProductQuery.Data
    ) {
      writer.name("getProfile")
      GetProfile.obj(false).toJson(writer, customScalarAdapters, value.getProfile)
    }
  }

  object GetProfile: Adapter<GetSelectedProductQuery.GetProfile> {
    val RESPONSE_NAMES: List<String> = listOf(
        "loyaltyProgram"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): GetSelectedProductQuery.GetProfile {
      var loyaltyProgram: GetSelectedProductQuery.LoyaltyProgram? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // loyaltyProgram is required in the same way as getProfile one level up.
          0 -> loyaltyProgram = LoyaltyProgram.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSelectedProductQuery.GetProfile(
        loyaltyProgram = loyaltyProgram!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSelectedProductQuery.GetProfile
    ) {
      writer.name("loyaltyProgram")
      LoyaltyProgram.obj(false).toJson(writer, customScalarAdapters, value.loyaltyProgram)
    }
  }

  object Info: Adapter<GetSelectedProductQuery.Info> {
    val RESPONSE_NAMES: List<String> = listOf(
        "cards"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): GetSelectedProductQuery.Info {
      var cards: List<GetSelectedProductQuery.Card>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The cards list itself may be null, and a missing cards key also leaves it null, but
          // every element goes through Card, which requires both loyalty and status.
          0 -> cards = Card.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSelectedProductQuery.Info(
        cards = cards
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSelectedProductQuery.Info
    ) {
      writer.name("cards")
      Card.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.cards)
    }
  }

  object LoyaltyProgram: Adapter<GetSelectedProductQuery.LoyaltyProgram> {
    val RESPONSE_NAMES: List<String> = listOf(
        "selectedProduct",
        "info"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): GetSelectedProductQuery.LoyaltyProgram {
      var selectedProduct: GetSelectedProductQuery.SelectedProduct? = null
      var info: GetSelectedProductQuery.Info? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the other nested objects, selectedProduct uses obj(true), which matches the
          // rewind that its adapter performs. Either branch may be null or absent, and both are
          // passed on without !!.
          0 -> selectedProduct = SelectedProduct.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> info = Info.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSelectedProductQuery.LoyaltyProgram(
        selectedProduct = selectedProduct,
        info = info
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSelectedProductQuery.LoyaltyProgram
    ) {
      writer.name("selectedProduct")
      SelectedProduct.obj(true).nullable().toJson(writer, customScalarAdapters, value.selectedProduct)
      writer.name("info")
      Info.obj(false).nullable().toJson(writer, customScalarAdapters, value.info)
    }
  }

  object SelectedProduct: Adapter<GetSelectedProductQuery.SelectedProduct> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): GetSelectedProductQuery.SelectedProduct {
      // Only __typename is picked out in this first pass; the fragment's fields are left for the
      // second pass after the rewind.
      var typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // After the rewind, the fragment adapter reads the same object again from its start, so the
      // typename and the fragment data come from one JSON object.
      val selectedProductFragment = `SelectedProductFragmentImpl_ResponseAdapter$SelectedProductFragment`.fromJson(reader, customScalarAdapters)
      // typename is required, so an object without __typename throws here even when the fragment
      // read succeeded.
      return GetSelectedProductQuery.SelectedProduct(
        __typename = typename!!,
        selectedProductFragment = selectedProductFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSelectedProductQuery.SelectedProduct
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the fragment's fields go into the same object
      // right after __typename rather than under a key of their own.
      `SelectedProductFragmentImpl_ResponseAdapter$SelectedProductFragment`.toJson(writer, customScalarAdapters, value.selectedProductFragment)
    }
  }
}
