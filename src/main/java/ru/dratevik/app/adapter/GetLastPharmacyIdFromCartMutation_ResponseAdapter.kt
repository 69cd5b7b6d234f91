/*
 * Converts the response of GetLastPharmacyIdFromCartMutation between JSON and model objects
 * through three nested adapters: Data holds cartPreOrder, CartPreOrder holds pharmacy, and
 * Pharmacy holds a string id. Parsing flows down from Data, with each level reading its one listed
 * field and handing the nested object to the next adapter, and writing follows the same path.
 * Unlike the other fields, pharmacy is wrapped in nullable(), so a JSON null there yields a
 * CartPreOrder with no pharmacy. A missing cartPreOrder or id instead fails at the !! when the
 * object is built.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.GetLastPharmacyIdFromCartMutation

object GetLastPharmacyIdFromCartMutation_ResponseAdapter {
  /**
   * @link GetLastPharmacyIdFromCartMutation.Data
   */
  object Data : Adapter<GetLastPharmacyIdFromCartMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "cartPreOrder"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLastPharmacyIdFromCartMutation.Data {
      var cartPreOrder: GetLastPharmacyIdFromCartMutation.CartPreOrder? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            cartPreOrder = CartPreOrder.obj(false).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return GetLastPharmacyIdFromCartMutation.Data(
        cartPreOrder = cartPreOrder!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLastPharmacyIdFromCartMutation.Data) {
      writer.name("cartPreOrder")
      CartPreOrder.obj(false).toJson(writer, customScalarAdapters, value.cartPreOrder)
    }
  }

  /**
   * @link GetLastPharmacyIdFromCartMutation.CartPreOrder
   */
  object CartPreOrder : Adapter<GetLastPharmacyIdFromCartMutation.CartPreOrder> {
    val RESPONSE_NAMES: List<String> = listOf(
      "pharmacy"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLastPharmacyIdFromCartMutation.CartPreOrder {
      // Left null both when the key is absent and when the value is JSON null, and then passed on
      // as is, so the two cases cannot be told apart afterward.
      var pharmacy: GetLastPharmacyIdFromCartMutation.Pharmacy? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            pharmacy = Pharmacy.obj(false).nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return GetLastPharmacyIdFromCartMutation.CartPreOrder(
        pharmacy = pharmacy
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLastPharmacyIdFromCartMutation.CartPreOrder) {
      writer.name("pharmacy")
      // The name is written unconditionally and nullable() emits a JSON null for a missing
      // pharmacy, so the pharmacy key is always present in the output.
      Pharmacy.obj(false).nullable().toJson(writer, customScalarAdapters, value.pharmacy)
    }
  }

  /**
   * @link GetLastPharmacyIdFromCartMutation.Pharmacy
   */
  object Pharmacy : Adapter<GetLastPharmacyIdFromCartMutation.Pharmacy> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLastPharmacyIdFromCartMutation.Pharmacy {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id!! throws if the pharmacy object carried no id key.
      return GetLastPharmacyIdFromCartMutation.Pharmacy(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLastPharmacyIdFromCartMutation.Pharmacy) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
