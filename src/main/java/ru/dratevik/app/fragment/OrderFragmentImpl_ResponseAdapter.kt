/*
 * Converts an order's JSON to and from the ru.dratevik.app.fragment.OrderFragment model and its
 * nested types, with one Apollo Adapter singleton per nested type. OrderFragment.fromJson walks
 * the order's keys and hands each nested value to its own adapter. Each adapter is wrapped with
 * obj, nullable and list to match whether the value is an object, may be JSON null or is an array.
 * The toJson methods write the same keys in RESPONSE_NAMES order through the same wrappers.
 * Admitad, DeliveryParams, Item, Pharmacy and Total first read __typename, then rewind and let a
 * separate fragment adapter read the whole object again. Every caller therefore wraps those five
 * with obj(true), which buffers the object so it can be read twice.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.OrderStatusType
import ru.dratevik.app.type.OrderType
import ru.dratevik.app.type.PaymentMode
import ru.dratevik.app.type.PaymentType
import ru.dratevik.app.type.ReceiveType
import ru.dratevik.app.type.adapter.OrderStatusType_ResponseAdapter
import ru.dratevik.app.type.adapter.OrderType_ResponseAdapter
import ru.dratevik.app.type.adapter.PaymentMode_ResponseAdapter
import ru.dratevik.app.type.adapter.PaymentStatus_ResponseAdapter
import ru.dratevik.app.type.adapter.PaymentType_ResponseAdapter
import ru.dratevik.app.type.adapter.ReceiveType_ResponseAdapter

/**
 * Holds no state beyond each nested object's constant RESPONSE_NAMES list. Inside it the nested
 * adapters refer to one another by simple name, so Address, Delivery or PaymentStatus here mean
 * the adapter objects below.
 */
object OrderFragmentImpl_ResponseAdapter {
  /**
   * Reads one address object: formattedAddress is required, while entrance, office, floor and
   * comment become null when the key is absent or holds JSON null.
   */
  object Address : Adapter<ru.dratevik.app.fragment.OrderFragment.Address> {
    /**
     * selectName returns a key's index in this list, and the when branches in fromJson are keyed
     * on those indexes, so reordering the list without renumbering the branches would store values
     * in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("formattedAddress", "entrance", "office", "floor", "comment")

    /**
     * Keys may come in any order. For {"floor":"2","formattedAddress":"Main st"}, selectName
     * yields 3 and then 0, and the loop ends through the else branch once no further name is left.
     * A key repeated in the JSON simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.OrderFragment.Address {
      var formattedAddress: String? = null
      var entrance: String? = null
      var office: String? = null
      var floor: String? = null
      var comment: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> formattedAddress = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> entrance = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> office = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> floor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // formattedAddress!! throws NullPointerException when the key was missing. The optional
      // strings are passed through exactly as read.
      return ru.dratevik.app.fragment.OrderFragment.Address(
        formattedAddress = formattedAddress!!,
        entrance = entrance,
        office = office,
        floor = floor,
        comment = comment
      )
    }

    /**
     * Writes only name/value pairs with no beginObject or endObject. Delivery calls it through
     * obj(false), which supplies the enclosing braces, so a direct call needs an object already
     * open on the writer.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.OrderFragment.Address,
    ) {
      writer.name("formattedAddress")
      StringAdapter.toJson(writer, customScalarAdapters, value.formattedAddress)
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

  /**
   * Combines __typename with the fields of a separate counters fragment that are read from the
   * same JSON object. It is used only by Counters, which always wraps it with obj(true).
   */
  object Admitad : Adapter<ru.dratevik.app.fragment.OrderFragment.Admitad> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.OrderFragment.Admitad {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      // The second pass starts at the first key again, so the fragment adapter sees __typename and
      // every other key. That is possible only because Counters hands in a buffered object via
      // obj(true); a plain streaming reader would already be past these keys.
      val admitadCountersFragment =
          AdmitadCountersFragmentImpl_ResponseAdapter.AdmitadCountersFragment.fromJson(reader, customScalarAdapters)
      // The constructor is called positionally: __typename first, then the fragment. A missing
      // __typename key fails here with NullPointerException.
      return ru.dratevik.app.fragment.OrderFragment.Admitad(
        __typename!!,
        admitadCountersFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.OrderFragment.Admitad,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same open object right after __typename,
      // so the output is one flat object rather than a nested one.
      AdmitadCountersFragmentImpl_ResponseAdapter.AdmitadCountersFragment.toJson(writer,
          customScalarAdapters, value.admitadCountersFragment)
    }
  }

  /**
   * Wraps an optional admitad object. An absent key and a JSON null both leave admitad null, and a
   * Counters is still built.
   */
  object Counters : Adapter<ru.dratevik.app.fragment.OrderFragment.Counters> {
    val RESPONSE_NAMES: List<String> = listOf("admitad")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.OrderFragment.Counters {
      var admitad: ru.dratevik.app.fragment.OrderFragment.Admitad? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the admitad object so the rewind in Admitad.fromJson works.
          // nullable() returns null for JSON null without calling Admitad at all.
          0 -> admitad = Admitad.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ru.dratevik.app.fragment.OrderFragment.Counters(
        admitad = admitad
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.OrderFragment.Counters,
    ) {
      writer.name("admitad")
      // Uses the same wrapper chain as fromJson. A null admitad is written as JSON null rather
      // than omitted.
      Admitad.obj(true).nullable().toJson(writer, customScalarAdapters, value.admitad)
    }
  }

  /**
   * Carries one optional address. nullable() maps JSON null to null, and an absent key leaves the
   * variable at its initial null.
   */
  object Delivery : Adapter<ru.dratevik.app.fragment.OrderFragment.Delivery> {
    val RESPONSE_NAMES: List<String> = listOf("address")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.OrderFragment.Delivery {
      var address: ru.dratevik.app.fragment.OrderFragment.Address? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(false) streams the address without buffering, which is enough because Address
          // reads its keys in one pass and never rewinds.
          0 -> address = Address.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ru.dratevik.app.fragment.OrderFragment.Delivery(
        address = address
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.OrderFragment.Delivery,
    ) {
      writer.name("address")
      Address.obj(false).nullable().toJson(writer, customScalarAdapters, value.address)
    }
  }

  /**
   * Same two-pass scheme as Admitad: __typename is taken from the first pass, and everything else
   * comes from DeliveryParamsFragmentImpl_ResponseAdapter_DeliveryParamsFragment reading the
   * object again.
   */
  object DeliveryParams : Adapter<ru.dratevik.app.fragment.OrderFragment.DeliveryParams> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.OrderFragment.DeliveryParams {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      // The rewind just above depends on OrderFragment calling DeliveryParams.obj(true), which
      // buffers the deliveryParams object before this method runs.
      val deliveryParamsFragment =
          DeliveryParamsFragmentImpl_ResponseAdapter_DeliveryParamsFragment.fromJson(reader,
          customScalarAdapters)
      return ru.dratevik.app.fragment.OrderFragment.DeliveryParams(
        __typename!!,
        deliveryParamsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.OrderFragment.DeliveryParams,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same object that OrderFragment.toJson
      // opened via obj(true).
      DeliveryParamsFragmentImpl_ResponseAdapter_DeliveryParamsFragment.toJson(writer,
          customScalarAdapters, value.deliveryParamsFragment)
    }
  }

  /**
   * Represents one order line. OrderFragment reads the items array with Item.obj(true).list(), so
   * each array element is buffered on its own before this two-pass read.
   */
  object Item : Adapter<ru.dratevik.app.fragment.OrderFragment.Item> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.OrderFragment.Item {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      // The cart item fragment adapter reads the whole element again from its first key, including
      // __typename.
      val cartItemFragment =
          CartItemFragmentImpl_ResponseAdapter.CartItemFragment.fromJson(reader,
          customScalarAdapters)
      return ru.dratevik.app.fragment.OrderFragment.Item(
        __typename!!,
        cartItemFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.OrderFragment.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CartItemFragmentImpl_ResponseAdapter.CartItemFragment.toJson(writer, customScalarAdapters,
          value.cartItemFragment)
    }
  }

  /**
   * delivery is required here, whereas the address inside it is optional. If the delivery key is
   * missing, the build fails at delivery!! with NullPointerException.
   */
  object Options : Adapter<ru.dratevik.app.fragment.OrderFragment.Options> {
    val RESPONSE_NAMES: List<String> = listOf("delivery")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.OrderFragment.Options {
      var delivery: ru.dratevik.app.fragment.OrderFragment.Delivery? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() wrapper, so the value must be a JSON object. Delivery reads in
          // one pass, so obj(false) needs no buffering.
          0 -> delivery = Delivery.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ru.dratevik.app.fragment.OrderFragment.Options(
        delivery = delivery!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.OrderFragment.Options,
    ) {
      writer.name("delivery")
      Delivery.obj(false).toJson(writer, customScalarAdapters, value.delivery)
    }
  }

  /**
   * Top-level adapter for the order. Required keys are checked with !! when the model is built.
   * paymentStatus, pharmacy, counters, appMetricaHash and soapID may stay null.
   */
  object OrderFragment : Adapter<ru.dratevik.app.fragment.OrderFragment> {
    /**
     * There are 18 names, indexed 0 to 17, and they match the when branches below. For example
     * "items" is 9 and "options" is 17. A new key needs an entry here, a branch with the next
     * index, a constructor argument and a write in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "type", "receiveType", "receiveDate",
        "canBeCancel", "paymentParams", "paymentStatus", "deliveryParams", "pharmacy", "items",
        "total", "counters", "status", "statuses", "createDate", "appMetricaHash", "soapID",
        "options")

    /**
     * Names are read directly, without beginObject, so the caller must already have entered the
     * order object. The loop stops when selectName reports no further listed name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.OrderFragment {
      var id: String? = null
      var type: OrderType? = null
      var receiveType: ReceiveType? = null
      var receiveDate: String? = null
      var canBeCancel: Boolean? = null
      var paymentParams: ru.dratevik.app.fragment.OrderFragment.PaymentParams? = null
      var paymentStatus: ru.dratevik.app.fragment.OrderFragment.PaymentStatus? = null
      var deliveryParams: ru.dratevik.app.fragment.OrderFragment.DeliveryParams? = null
      var pharmacy: ru.dratevik.app.fragment.OrderFragment.Pharmacy? = null
      var items: List<ru.dratevik.app.fragment.OrderFragment.Item>? = null
      var total: ru.dratevik.app.fragment.OrderFragment.Total? = null
      var counters: ru.dratevik.app.fragment.OrderFragment.Counters? = null
      var status: OrderStatusType? = null
      var statuses: List<OrderStatusType>? = null
      var createDate: String? = null
      var appMetricaHash: String? = null
      var soapID: String? = null
      var options: ru.dratevik.app.fragment.OrderFragment.Options? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = OrderType_ResponseAdapter.decode(reader, customScalarAdapters)
          2 -> receiveType = ReceiveType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> receiveDate = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> canBeCancel = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // paymentParams is streamed without buffering because PaymentParams reads in one pass.
          // Without nullable(), a JSON null here is not accepted as an object.
          5 -> paymentParams = PaymentParams.obj(false).fromJson(reader, customScalarAdapters)
          // PaymentStatus here is the nested adapter object below, not the ru.dratevik.app.type
          // enum of the same simple name.
          6 -> paymentStatus = PaymentStatus.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // The obj(true) here, and on pharmacy, items and total, matches the rewind those
          // adapters perform. Changing any of them to obj(false) would take away the buffered
          // object they read twice.
          7 -> deliveryParams = DeliveryParams.obj(true).fromJson(reader, customScalarAdapters)
          8 -> pharmacy = Pharmacy.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the buffered Item adapter to each element. An
          // empty array yields an empty list, which still passes items!!.
          9 -> items = Item.obj(true).list().fromJson(reader, customScalarAdapters)
          10 -> total = Total.obj(true).fromJson(reader, customScalarAdapters)
          11 -> counters = Counters.obj(false).nullable().fromJson(reader, customScalarAdapters)
          12 -> status = OrderStatusType_ResponseAdapter.decode(reader, customScalarAdapters)
          // statuses is a JSON array of enum values. Each element is decoded by the same adapter
          // that decodes the single status field.
          13 -> statuses =
              OrderStatusType_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          14 -> createDate = StringAdapter.fromJson(reader, customScalarAdapters)
          15 -> appMetricaHash = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> soapID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> options = Options.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException if its key was missing. For example, a response
      // without "total" fails the whole order rather than producing a partial one.
      return ru.dratevik.app.fragment.OrderFragment(
        id = id!!,
        type = type!!,
        receiveType = receiveType!!,
        receiveDate = receiveDate!!,
        canBeCancel = canBeCancel!!,
        paymentParams = paymentParams!!,
        paymentStatus = paymentStatus,
        deliveryParams = deliveryParams!!,
        pharmacy = pharmacy,
        items = items!!,
        total = total!!,
        counters = counters,
        status = status!!,
        statuses = statuses!!,
        createDate = createDate!!,
        appMetricaHash = appMetricaHash,
        soapID = soapID,
        options = options!!
      )
    }

    /**
     * Writes all 18 keys in RESPONSE_NAMES order, using the same wrappers that fromJson uses for
     * each key. As with Address, the enclosing object must already be open on the writer.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.OrderFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      OrderType_ResponseAdapter.encode(writer, customScalarAdapters, value.type)
      writer.name("receiveType")
      ReceiveType_ResponseAdapter.toJson(writer, customScalarAdapters, value.receiveType)
      writer.name("receiveDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.receiveDate)
      writer.name("canBeCancel")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canBeCancel)
      writer.name("paymentParams")
      PaymentParams.obj(false).toJson(writer, customScalarAdapters, value.paymentParams)
      writer.name("paymentStatus")
      // nullable() writes JSON null for a null paymentStatus instead of leaving the key out.
      // pharmacy and counters below behave the same way.
      PaymentStatus.obj(false).nullable().toJson(writer, customScalarAdapters, value.paymentStatus)
      writer.name("deliveryParams")
      DeliveryParams.obj(true).toJson(writer, customScalarAdapters, value.deliveryParams)
      writer.name("pharmacy")
      Pharmacy.obj(true).nullable().toJson(writer, customScalarAdapters, value.pharmacy)
      writer.name("items")
      // Writes an array, with one buffered Item object per element in list order.
      Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
      writer.name("total")
      Total.obj(true).toJson(writer, customScalarAdapters, value.total)
      writer.name("counters")
      Counters.obj(false).nullable().toJson(writer, customScalarAdapters, value.counters)
      writer.name("status")
      OrderStatusType_ResponseAdapter.encode(writer, customScalarAdapters, value.status)
      writer.name("statuses")
      OrderStatusType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.statuses)
      writer.name("createDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.createDate)
      writer.name("appMetricaHash")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.appMetricaHash)
      writer.name("soapID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.soapID)
      writer.name("options")
      Options.obj(false).toJson(writer, customScalarAdapters, value.options)
    }
  }

  /**
   * All five fields are required. mode and type are converted by their enum adapters, while url,
   * token and returnURL are plain strings.
   */
  object PaymentParams : Adapter<ru.dratevik.app.fragment.OrderFragment.PaymentParams> {
    val RESPONSE_NAMES: List<String> = listOf("url", "token", "mode", "type", "returnURL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.OrderFragment.PaymentParams {
      var url: String? = null
      var token: String? = null
      var mode: PaymentMode? = null
      var type: PaymentType? = null
      var returnURL: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> mode = PaymentMode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = PaymentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> returnURL = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing key among the five throws NullPointerException at its !!, so a partial
      // paymentParams object is never built.
      return ru.dratevik.app.fragment.OrderFragment.PaymentParams(
        url = url!!,
        token = token!!,
        mode = mode!!,
        type = type!!,
        returnURL = returnURL!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.OrderFragment.PaymentParams,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("mode")
      PaymentMode_ResponseAdapter.toJson(writer, customScalarAdapters, value.mode)
      writer.name("type")
      PaymentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("returnURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.returnURL)
    }
  }

  /**
   * Only read through PaymentStatus.obj(false).nullable() in OrderFragment. Once the object is
   * present, both status and label are required.
   */
  object PaymentStatus : Adapter<ru.dratevik.app.fragment.OrderFragment.PaymentStatus> {
    val RESPONSE_NAMES: List<String> = listOf("status", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.OrderFragment.PaymentStatus {
      // The enum type is spelled out in full because the simple name PaymentStatus inside this
      // object refers to the adapter itself.
      var status: ru.dratevik.app.type.PaymentStatus? = null
      var label: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> status = PaymentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ru.dratevik.app.fragment.OrderFragment.PaymentStatus(
        status = status!!,
        label = label!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.OrderFragment.PaymentStatus,
    ) {
      writer.name("status")
      PaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Unlike the other two-pass adapters, this one also picks logotype out of the first pass. The
   * pharmacy fragment adapter then reads the whole object again after the rewind.
   */
  object Pharmacy : Adapter<ru.dratevik.app.fragment.OrderFragment.Pharmacy> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "logotype")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.OrderFragment.Pharmacy {
      var __typename: String? = null
      var logotype: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> logotype = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      val pharmacyFragment =
          PharmacyFragmentImpl_ResponseAdapter.PharmacyFragment.fromJson(reader,
          customScalarAdapters)
      // Arguments are passed positionally in the order __typename, logotype, fragment, so they
      // must follow the constructor's parameter order. logotype stays null if the key was absent.
      return ru.dratevik.app.fragment.OrderFragment.Pharmacy(
        __typename!!,
        logotype,
        pharmacyFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.OrderFragment.Pharmacy,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("logotype")
      // A null logotype is written as JSON null, before the fragment's fields are appended to the
      // same object.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logotype)
      PharmacyFragmentImpl_ResponseAdapter.PharmacyFragment.toJson(writer,
          customScalarAdapters, value.pharmacyFragment)
    }
  }

  /**
   * Reads the order totals with the same read-__typename-then-rewind scheme. OrderFragment
   * requires this value (total!!) and always wraps the adapter with obj(true).
   */
  object Total : Adapter<ru.dratevik.app.fragment.OrderFragment.Total> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.OrderFragment.Total {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      val cartTotalFragment =
          CartTotalFragmentImpl_ResponseAdapter.CartTotalFragment.fromJson(reader,
          customScalarAdapters)
      return ru.dratevik.app.fragment.OrderFragment.Total(
        __typename!!,
        cartTotalFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.OrderFragment.Total,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields land in the same object as __typename, matching the single flat
      // object that fromJson reads.
      CartTotalFragmentImpl_ResponseAdapter.CartTotalFragment.toJson(writer, customScalarAdapters,
          value.cartTotalFragment)
    }
  }
}
