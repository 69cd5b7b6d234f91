/*
 * Reads and writes the pharmacy object of a cart, combining thirteen plain fields with the fields
 * of a work-time fragment into one CartPharmacyQuery.Pharmacy. fromJson first collects the plain
 * fields by name, then rewinds the reader and lets the WorkTimeFragment adapter read the same
 * object from its start. That step needs a reader that can be rewound, which the callers here
 * provide by wrapping this adapter with obj(true). toJson writes the plain fields and then the
 * fragment's fields into the same open object.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.CartPharmacyQuery
import ru.dratevik.app.fragment.WorkTimeFragmentImpl_ResponseAdapter
import ru.dratevik.app.type.PharmacyPaymentType
import ru.dratevik.app.type.adapter.PharmacyPaymentType_ResponseAdapter

object CartPharmacyQuery_ResponseAdapter_Pharmacy : Adapter<CartPharmacyQuery.Pharmacy> {
  /**
   * The JSON name "long" is stored in the lng field; index 3 in this list is what links them.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "lat", "long", "isFavorite", "isDratevik", "isDoublePoints", "name",
      "address", "phones", "phoneDetails", "paymentTypes", "isFromLastOrder")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPharmacyQuery.Pharmacy {
    var typename: String? = null
    var id: String? = null
    var lat: Double? = null
    var lng: Double? = null
    var isFavorite: Boolean? = null
    var isDratevik: Boolean? = null
    var isDoublePoints: Boolean? = null
    var name: String? = null
    var address: String? = null
    var phones: List<String>? = null
    var phoneDetails: List<CartPharmacyQuery.PhoneDetail>? = null
    var paymentTypes: List<PharmacyPaymentType>? = null
    var isFromLastOrder: Boolean? = null
    // Fields may come in any order, and a repeated name keeps its last value; any selectName
    // result outside 0..12 ends this first pass.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> lat = DoubleAdapter.fromJson(reader, customScalarAdapters)
        3 -> lng = DoubleAdapter.fromJson(reader, customScalarAdapters)
        4 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> isDratevik = BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> isDoublePoints = BooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        8 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
        // phones, phoneDetails and paymentTypes accept JSON null for the whole list through
        // nullable(), but list() still needs non-null entries.
        9 -> phones = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        10 -> phoneDetails =
            CartPharmacyQuery_ResponseAdapter_PhoneDetail.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        11 -> paymentTypes = PharmacyPaymentType_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        12 -> isFromLastOrder = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment's fields are read again from the start of the same object
    reader.rewind()
    val workTimeFragment = WorkTimeFragmentImpl_ResponseAdapter.WorkTimeFragment.fromJson(reader, customScalarAdapters)
    // Only the three lists may be null; the other ten plain fields are unwrapped with !!, so a
    // missing one throws before the object is built.
    return CartPharmacyQuery.Pharmacy(typename!!, id!!, lat!!, lng!!, isFavorite!!, isDratevik!!, isDoublePoints!!, name!!, address!!,
        phones, phoneDetails, paymentTypes, isFromLastOrder!!, workTimeFragment)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartPharmacyQuery.Pharmacy) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("lat")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
    writer.name("long")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lng)
    writer.name("isFavorite")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)
    writer.name("isDratevik")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDratevik)
    writer.name("isDoublePoints")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDoublePoints)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("address")
    StringAdapter.toJson(writer, customScalarAdapters, value.address)
    writer.name("phones")
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.phones)
    writer.name("phoneDetails")
    CartPharmacyQuery_ResponseAdapter_PhoneDetail.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.phoneDetails)
    writer.name("paymentTypes")
    PharmacyPaymentType_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.paymentTypes)
    writer.name("isFromLastOrder")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isFromLastOrder)
    // No name is written before the fragment because its adapter writes its own names into the
    // current object; calling it after the plain fields keeps everything in one object, which
    // obj() then closes.
    WorkTimeFragmentImpl_ResponseAdapter.WorkTimeFragment.toJson(writer, customScalarAdapters, value.workTimeFragment)
  }
}
