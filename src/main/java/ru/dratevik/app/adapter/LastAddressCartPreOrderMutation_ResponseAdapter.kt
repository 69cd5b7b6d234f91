/*
 * Converts the JSON response of LastAddressCartPreOrderMutation into its Kotlin data classes and
 * back, using one adapter object per nesting level: Data holds cartPreOrder, which holds
 * availableOptions, then delivery, then a list of Address entries. Each parent reaches its child
 * through obj(false), which opens and closes the child's JSON object, so each fromJson here only
 * reads names inside an object that is already open. Reading accepts keys in any order and stops
 * when selectName gives no index from RESPONSE_NAMES. Required fields are then checked with !!, so
 * a missing one throws instead of yielding a partial object. Writing emits every field in a fixed
 * order, null ones included.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.LastAddressCartPreOrderMutation

object LastAddressCartPreOrderMutation_ResponseAdapter {

  object Data: Adapter<LastAddressCartPreOrderMutation.Data> {
    /**
     * The position of each name in this list is the number matched by the when below, so a new
     * name needs a branch with the same index.
     */
    private val RESPONSE_NAMES = listOf("cartPreOrder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LastAddressCartPreOrderMutation.Data {
      // Stays null until the key is read; if the response lacks cartPreOrder, the !! below throws
      // NullPointerException.
      var _cartPreOrder: LastAddressCartPreOrderMutation.CartPreOrder? = null
      while (true) {
        // A result outside the list's indices ends the loop, which is how the end of the object is
        // detected.
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated key overwrites the earlier value, so the last occurrence wins.
          0 -> _cartPreOrder =
                CartPreOrder.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LastAddressCartPreOrderMutation.Data(
        cartPreOrder = _cartPreOrder!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LastAddressCartPreOrderMutation.Data
    ) {
      writer.name("cartPreOrder")
      // The name has to be written before its value, and obj(false) wraps the value in its own
      // JSON object.
      CartPreOrder.obj(false).toJson(writer, customScalarAdapters, value.cartPreOrder)
    }
  }

  /**
   * Follows the same pattern as Data one level down, with availableOptions required by the !!
   * below.
   */
  object CartPreOrder: Adapter<LastAddressCartPreOrderMutation.CartPreOrder> {
    private val RESPONSE_NAMES = listOf("availableOptions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LastAddressCartPreOrderMutation.CartPreOrder {
      var _availableOptions: LastAddressCartPreOrderMutation.AvailableOptions? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _availableOptions =
                AvailableOptions.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LastAddressCartPreOrderMutation.CartPreOrder(
        availableOptions = _availableOptions!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LastAddressCartPreOrderMutation.CartPreOrder
    ) {
      writer.name("availableOptions")
      AvailableOptions.obj(false).toJson(writer, customScalarAdapters,
          value.availableOptions)
    }
  }

  object AvailableOptions: Adapter<LastAddressCartPreOrderMutation.AvailableOptions> {
    private val RESPONSE_NAMES = listOf("delivery")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LastAddressCartPreOrderMutation.AvailableOptions {
      var _delivery: LastAddressCartPreOrderMutation.Delivery? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike its parents, delivery may be JSON null; nullable() maps that to a null
          // Delivery, and a missing key also leaves it null, so no !! is applied.
          0 -> _delivery = Delivery.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LastAddressCartPreOrderMutation.AvailableOptions(
        delivery = _delivery
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LastAddressCartPreOrderMutation.AvailableOptions
    ) {
      writer.name("delivery")
      // A null delivery is written as an explicit JSON null rather than left out.
      Delivery.obj(false).nullable().toJson(writer, customScalarAdapters, value.delivery)
    }
  }

  object Delivery: Adapter<LastAddressCartPreOrderMutation.Delivery> {
    private val RESPONSE_NAMES = listOf("addresses")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LastAddressCartPreOrderMutation.Delivery {
      var _addresses: List<LastAddressCartPreOrderMutation.Address>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read from the outside in: nullable() accepts null for the whole array, list() iterates
          // its elements, and obj(false) opens each element's object. The list itself may be null,
          // but each entry must be an Address object.
          0 -> _addresses =
                Address.obj(false).list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LastAddressCartPreOrderMutation.Delivery(
        addresses = _addresses
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LastAddressCartPreOrderMutation.Delivery
    ) {
      writer.name("addresses")
      Address.obj(false).list().nullable().toJson(writer, customScalarAdapters,
          value.addresses)
    }
  }

  object Address: Adapter<LastAddressCartPreOrderMutation.Address> {
    /**
     * Indices 0–11 line up with the when branches below; for example, "city" is at 7, so reading
     * it fills _city. Reordering this list without also changing the branches would assign values
     * to the wrong fields.
     */
    private val RESPONSE_NAMES = listOf("id", "isSelected", "formattedAddress", "street",
        "houseNumber", "suburb", "country", "city", "entrance", "office", "floor", "comment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LastAddressCartPreOrderMutation.Address {
      var _id: String? = null
      var _isSelected: Boolean? = null
      var _formattedAddress: String? = null
      var _street: String? = null
      var _houseNumber: String? = null
      var _suburb: String? = null
      var _country: String? = null
      var _city: String? = null
      var _entrance: String? = null
      var _office: String? = null
      var _floor: String? = null
      var _comment: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Branches 0–2 use non-null adapters and are enforced by !! below; branches 3–11 accept
          // JSON null.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isSelected = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _formattedAddress = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _houseNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _suburb = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _entrance = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _office = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _floor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If id, isSelected or formattedAddress never appeared, the matching !! throws
      // NullPointerException, while absent optional fields simply stay null.
      return LastAddressCartPreOrderMutation.Address(
        id = _id!!,
        isSelected = _isSelected!!,
        formattedAddress = _formattedAddress!!,
        street = _street,
        houseNumber = _houseNumber,
        suburb = _suburb,
        country = _country,
        city = _city,
        entrance = _entrance,
        office = _office,
        floor = _floor,
        comment = _comment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LastAddressCartPreOrderMutation.Address
    ) {
      // All twelve names are written every time in RESPONSE_NAMES order, with null values written
      // explicitly.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isSelected")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
      writer.name("formattedAddress")
      StringAdapter.toJson(writer, customScalarAdapters, value.formattedAddress)
      writer.name("street")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)
      writer.name("houseNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.houseNumber)
      writer.name("suburb")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.suburb)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("entrance")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.entrance)
      writer.name("office")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.office)
      writer.name("floor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.floor)
      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
    }
  }
}
