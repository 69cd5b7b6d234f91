/*
 * Converts the cartPharmacy checkout response between JSON and the CartPharmacyCheckoutQuery model
 * classes, with one adapter object per nested type. Reading starts at Data. Data hands the
 * cartPharmacy object to CartPharmacy, which delegates to Pharmacy (and its WorkingHour list) and
 * to a list of Delivery; each Delivery holds DeliveryGroup lists of Item. Every fromJson collects
 * fields into local nullable variables in whatever order the keys arrive, then builds the model,
 * so a missing required field fails only at construction. Every toJson writes the keys back in the
 * same order as its RESPONSE_NAMES, with the enclosing obj wrapper or caller supplying the braces.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.CartPharmacyCheckoutQuery
import ru.dratevik.app.type.ReceiveType
import ru.dratevik.app.type.adapter.ReceiveType_ResponseAdapter

object CartPharmacyCheckoutQuery_ResponseAdapter {
  object Data : Adapter<CartPharmacyCheckoutQuery.Data> {
    /**
     * A name's position in each RESPONSE_NAMES list is the number matched by the when branches in
     * the same object, so inserting or reordering a name must be mirrored in those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("cartPharmacy")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPharmacyCheckoutQuery.Data {
      var _cartPharmacy: CartPharmacyCheckoutQuery.CartPharmacy? = null
      // The loop keeps reading keys while selectName returns a listed index, and any other result
      // leaves through the else branch. If a key appears twice, the later value overwrites the
      // earlier one.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) wraps CartPharmacy so that the nested JSON object is entered and left
          // around its own field reads.
          0 -> _cartPharmacy = CartPharmacy.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! throws a NullPointerException if the response had no cartPharmacy key, so a missing
      // required field surfaces here instead of as a null inside the model.
      return CartPharmacyCheckoutQuery.Data(
        cartPharmacy = _cartPharmacy!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartPharmacyCheckoutQuery.Data,
    ) {
      // Only the key and its value are written here; the surrounding object braces come from the
      // caller.
      writer.name("cartPharmacy")
      CartPharmacy.obj(false).toJson(writer, customScalarAdapters, value.cartPharmacy)
    }
  }

  object CartPharmacy : Adapter<CartPharmacyCheckoutQuery.CartPharmacy> {
    val RESPONSE_NAMES: List<String> = listOf("pharmacy", "deliveries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPharmacyCheckoutQuery.CartPharmacy {
      var _pharmacy: CartPharmacyCheckoutQuery.Pharmacy? = null
      var _deliveries: List<CartPharmacyCheckoutQuery.Delivery>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pharmacy = Pharmacy.obj(false).fromJson(reader, customScalarAdapters)
          // This chain has no nullable() wrapper, unlike workingHours in Pharmacy, so the
          // deliveries array is required and each element must be a Delivery object.
          1 -> _deliveries = Delivery.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CartPharmacyCheckoutQuery.CartPharmacy(
        pharmacy = _pharmacy!!,
        deliveries = _deliveries!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartPharmacyCheckoutQuery.CartPharmacy,
    ) {
      writer.name("pharmacy")
      Pharmacy.obj(false).toJson(writer, customScalarAdapters, value.pharmacy)
      writer.name("deliveries")
      Delivery.obj(false).list().toJson(writer, customScalarAdapters, value.deliveries)
    }
  }

  object Pharmacy : Adapter<CartPharmacyCheckoutQuery.Pharmacy> {
    /**
     * The JSON keys lat and long are read into the _latitude and _longitude locals. They are then
     * passed to the model's lat and long parameters and written back under the same keys.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "lat", "long", "name", "address", "workingHours", "isFromLastOrder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPharmacyCheckoutQuery.Pharmacy {
      var _id: String? = null
      var _latitude: Double? = null
      var _longitude: Double? = null
      var _name: String? = null
      var _address: String? = null
      var _workingHours: List<CartPharmacyCheckoutQuery.WorkingHour>? = null
      var _isFromLastOrder: Boolean? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _address = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() outside list() allows the whole workingHours array to be null, while each
          // element must still be an object. This is the only optional field of Pharmacy, so it
          // skips the !! check below.
          5 -> _workingHours = WorkingHour.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          6 -> _isFromLastOrder = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Every field except workingHours is asserted non-null, so if any of the other six keys is
      // missing, construction throws here.
      return CartPharmacyCheckoutQuery.Pharmacy(
        id = _id!!,
        lat = _latitude!!,
        long = _longitude!!,
        name = _name!!,
        address = _address!!,
        workingHours = _workingHours,
        isFromLastOrder = _isFromLastOrder!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartPharmacyCheckoutQuery.Pharmacy,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("lat")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
      writer.name("long")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.long)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("address")
      StringAdapter.toJson(writer, customScalarAdapters, value.address)
      writer.name("workingHours")
      // The same wrapper chain as in fromJson is used, so a null workingHours is written as a JSON
      // null.
      WorkingHour.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.workingHours)
      writer.name("isFromLastOrder")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFromLastOrder)
    }
  }

  object Delivery : Adapter<CartPharmacyCheckoutQuery.Delivery> {
    val RESPONSE_NAMES: List<String> = listOf("receiveType", "isChecked", "amount", "totalAmount", "points", "deliveryGroups", "buttonText", "minPriceError", "isOfflinePromo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPharmacyCheckoutQuery.Delivery {
      var _receiveType: ReceiveType? = null
      var _isChecked: Boolean? = null
      var _amount: Double? = null
      var _totalAmount: Double? = null
      var _points: Double? = null
      var _deliveryGroups: List<CartPharmacyCheckoutQuery.DeliveryGroup>? = null
      var _buttonText: String? = null
      var _minPriceError: String? = null
      var _isOfflinePromo: Boolean? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // receiveType is decoded by the separate ReceiveType_ResponseAdapter instead of a scalar
          // adapter.
          0 -> _receiveType = ReceiveType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isChecked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _totalAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // points and minPriceError use the Nullable adapters, so an absent key or a JSON null
          // leaves them null. The other seven fields are required and are checked with !! when the
          // Delivery is built.
          4 -> _points = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _deliveryGroups = DeliveryGroup.obj(false).list().fromJson(reader, customScalarAdapters)
          6 -> _buttonText = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _minPriceError = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _isOfflinePromo = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CartPharmacyCheckoutQuery.Delivery(
        receiveType = _receiveType!!,
        isChecked = _isChecked!!,
        amount = _amount!!,
        totalAmount = _totalAmount!!,
        points = _points,
        deliveryGroups = _deliveryGroups!!,
        buttonText = _buttonText!!,
        minPriceError = _minPriceError,
        isOfflinePromo = _isOfflinePromo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartPharmacyCheckoutQuery.Delivery,
    ) {
      writer.name("receiveType")
      ReceiveType_ResponseAdapter.toJson(writer, customScalarAdapters, value.receiveType)
      writer.name("isChecked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isChecked)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("totalAmount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.totalAmount)
      writer.name("points")
      // A null points value is written as an explicit JSON null, not omitted, which keeps the key
      // set identical to what fromJson reads.
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.points)
      writer.name("deliveryGroups")
      DeliveryGroup.obj(false).list().toJson(writer, customScalarAdapters, value.deliveryGroups)
      writer.name("buttonText")
      StringAdapter.toJson(writer, customScalarAdapters, value.buttonText)
      writer.name("minPriceError")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.minPriceError)
      writer.name("isOfflinePromo")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOfflinePromo)
    }
  }

  object DeliveryGroup : Adapter<CartPharmacyCheckoutQuery.DeliveryGroup> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPharmacyCheckoutQuery.DeliveryGroup {
      var _items: List<CartPharmacyCheckoutQuery.Item?>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply inside out: the inner nullable() lets each array element be null,
          // and the outer one lets the whole items array be null. For example, items:
          // [{"available": true}, null] yields a list holding Item(available = true) and null,
          // while items: null yields null.
          0 -> _items = Item.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // items is passed through without !!, so a DeliveryGroup with no items key is built with
      // items = null.
      return CartPharmacyCheckoutQuery.DeliveryGroup(
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartPharmacyCheckoutQuery.DeliveryGroup,
    ) {
      writer.name("items")
      Item.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Item : Adapter<CartPharmacyCheckoutQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf("available")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPharmacyCheckoutQuery.Item {
      var _available: Boolean? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _available = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // available is the single required field, so an Item object without it throws here.
      return CartPharmacyCheckoutQuery.Item(
        available = _available!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartPharmacyCheckoutQuery.Item,
    ) {
      writer.name("available")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.available)
    }
  }

  object WorkingHour : Adapter<CartPharmacyCheckoutQuery.WorkingHour> {
    /**
     * name, open and close are all required strings and are kept as text exactly as received.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "open", "close")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPharmacyCheckoutQuery.WorkingHour {
      var _name: String? = null
      var _open: String? = null
      var _close: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _open = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _close = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CartPharmacyCheckoutQuery.WorkingHour(
        name = _name!!,
        open = _open!!,
        close = _close!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartPharmacyCheckoutQuery.WorkingHour,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("open")
      StringAdapter.toJson(writer, customScalarAdapters, value.open)
      writer.name("close")
      StringAdapter.toJson(writer, customScalarAdapters, value.close)
    }
  }
}
