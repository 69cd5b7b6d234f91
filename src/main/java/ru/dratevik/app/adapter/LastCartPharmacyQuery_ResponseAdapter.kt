/*
 * Converts the JSON response of LastCartPharmacyQuery into its nested Kotlin classes and back
 * again. Parsing starts at Data and goes down through CartPharmacy, then Pharmacy and a list of
 * Delivery, then a list of DeliveryGroup for each delivery, then an optional list of Item for each
 * group. Each level has its own nested adapter object. Each fromJson fills local nullable
 * variables while the reader walks the object's keys, then builds the result and fails on any
 * required key left null. Each toJson writes the same keys in FIELD_NAMES order, so a parsed value
 * can be written back in the same shape.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.LastCartPharmacyQuery
import ru.dratevik.app.type.ReceiveType
import ru.dratevik.app.type.adapter.ReceiveType_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object LastCartPharmacyQuery_ResponseAdapter {
  object Data : Adapter<LastCartPharmacyQuery.Data> {
    /**
     * FIELD_NAMES is passed to selectName, which turns a key into its index in this list. The when
     * branches below depend on that order, so reordering the list means renumbering the branches.
     */
    val FIELD_NAMES: List<String> = listOf("cartPharmacy")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastCartPharmacyQuery.Data {
      var cartPharmacy: LastCartPharmacyQuery.CartPharmacy? = null

      // Keys are matched by name, not position, so JSON keys may arrive in any order. A repeated
      // key overwrites the earlier value. Any selectName result that is not a listed index ends
      // the loop.
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // obj(false) wraps the CartPharmacy adapter so that the nested JSON object is entered
          // before its fields are read and left after them.
          0 -> cartPharmacy = CartPharmacy.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // !! throws a NullPointerException when cartPharmacy was missing or null, so such a response
      // fails here instead of producing a partial Data.
      return LastCartPharmacyQuery.Data(
        cartPharmacy = cartPharmacy!!
      )
    }

    /**
     * Writes only a name and its value into an object that the caller has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastCartPharmacyQuery.Data) {
      writer.name("cartPharmacy")
      CartPharmacy.obj(false).toJson(writer, customScalarAdapters, value.cartPharmacy)
    }
  }

  object CartPharmacy : Adapter<LastCartPharmacyQuery.CartPharmacy> {
    val FIELD_NAMES: List<String> = listOf("pharmacy", "deliveries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastCartPharmacyQuery.CartPharmacy {
      var pharmacy: LastCartPharmacyQuery.Pharmacy? = null
      var deliveries: List<LastCartPharmacyQuery.Delivery>? = null

      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> pharmacy = Pharmacy.obj(false).fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the Delivery adapter to each element. For
          // example, {"pharmacy":{"id":"7"},"deliveries":[]} yields an empty deliveries list,
          // which passes the !! check below, while a missing deliveries key fails it.
          1 -> deliveries = Delivery.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LastCartPharmacyQuery.CartPharmacy(
        pharmacy = pharmacy!!,
        deliveries = deliveries!!
      )
    }

    /**
     * The pharmacy and deliveries keys are written in the same order as FIELD_NAMES. The enclosing
     * obj wrapper opens and closes the JSON object around them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastCartPharmacyQuery.CartPharmacy) {
      writer.name("pharmacy")
      Pharmacy.obj(false).toJson(writer, customScalarAdapters, value.pharmacy)
      writer.name("deliveries")
      Delivery.obj(false).list().toJson(writer, customScalarAdapters, value.deliveries)
    }
  }

  object Pharmacy : Adapter<LastCartPharmacyQuery.Pharmacy> {
    val FIELD_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastCartPharmacyQuery.Pharmacy {
      var id: String? = null

      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LastCartPharmacyQuery.Pharmacy(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastCartPharmacyQuery.Pharmacy) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Delivery : Adapter<LastCartPharmacyQuery.Delivery> {
    /**
     * There are five keys, with indexes 0 to 4, matching the when branches in fromJson.
     */
    val FIELD_NAMES: List<String> = listOf("minPriceError", "totalAmount", "receiveType", "deliveryGroups", "isChecked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastCartPharmacyQuery.Delivery {
      var minPriceError: String? = null
      var totalAmount: Double? = null
      var receiveType: ReceiveType? = null
      var deliveryGroups: List<LastCartPharmacyQuery.DeliveryGroup>? = null
      var isChecked: Boolean? = null

      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // minPriceError is the only Delivery field read with a nullable adapter, so it may be
          // absent or null. The other four fields are forced with !! when the Delivery is built.
          0 -> minPriceError = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> totalAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> receiveType = ReceiveType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> deliveryGroups = DeliveryGroup.obj(false).list().fromJson(reader, customScalarAdapters)
          4 -> isChecked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LastCartPharmacyQuery.Delivery(
        minPriceError = minPriceError,
        totalAmount = totalAmount!!,
        receiveType = receiveType!!,
        deliveryGroups = deliveryGroups!!,
        isChecked = isChecked!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastCartPharmacyQuery.Delivery) {
      writer.name("minPriceError")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.minPriceError)
      writer.name("totalAmount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.totalAmount)
      writer.name("receiveType")
      ReceiveType_ResponseAdapter.toJson(writer, customScalarAdapters, value.receiveType)
      writer.name("deliveryGroups")
      DeliveryGroup.obj(false).list().toJson(writer, customScalarAdapters, value.deliveryGroups)
      writer.name("isChecked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isChecked)
    }
  }

  object DeliveryGroup : Adapter<LastCartPharmacyQuery.DeliveryGroup> {
    val FIELD_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastCartPharmacyQuery.DeliveryGroup {
      var items: List<LastCartPharmacyQuery.Item>? = null

      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // nullable() lets items be JSON null. Since items is not forced with !! below, a group
          // whose items key is missing or null is kept with items set to null, unlike every other
          // list in this file.
          0 -> items = Item.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LastCartPharmacyQuery.DeliveryGroup(
        items = items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastCartPharmacyQuery.DeliveryGroup) {
      writer.name("items")
      // Writes JSON null when items is null, mirroring how it is read.
      Item.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Item : Adapter<LastCartPharmacyQuery.Item> {
    val FIELD_NAMES: List<String> = listOf("available")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastCartPharmacyQuery.Item {
      var available: Boolean? = null

      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> available = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // available must be present and non-null; a missing key or a JSON null throws here.
      return LastCartPharmacyQuery.Item(
        available = available!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastCartPharmacyQuery.Item) {
      writer.name("available")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.available)
    }
  }
}
