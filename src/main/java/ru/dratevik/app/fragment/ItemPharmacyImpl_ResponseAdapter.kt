/*
 * Converts the ItemPharmacy fragment between its JSON form and the data class. Reading walks the
 * object once and matches each name to a local by its index in RESPONSE_NAMES. It then rewinds and
 * lets WorkTimeFragmentImpl_ResponseAdapter read the same object into workTimeFragment. Writing
 * emits the twelve named fields and then the work time fields, flat in the same object. Neither
 * direction begins or ends the JSON object, so that happens around these calls.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import ru.dratevik.app.type.adapter.PharmacyPaymentType_ResponseAdapter

object ItemPharmacyImpl_ResponseAdapter {
  object ItemPharmacy : Adapter<ru.dratevik.app.fragment.ItemPharmacy> {
    /**
     * Each position is the index selectName returns, and the when branches in readItemPharmacy key
     * on it, so the list order and the branch numbers must change together; for example "lat" is
     * index 8 and "long" is index 9.
     */
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("__typename", "id", "name", "address",
        "isDratevik", "isFavorite", "isFromLastOrder", "isDoublePoints", "lat", "long", "phones", "paymentTypes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.ItemPharmacy = readItemPharmacy(reader, customScalarAdapters)

    /**
     * Fields start as null and are filled as their names appear, and a name seen twice keeps the
     * later value. Any of the first ten fields still null at the end makes its !! throw
     * NullPointerException, while phones and paymentTypes may stay null.
     */
    fun readItemPharmacy(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.ItemPharmacy {
      var __typename: kotlin.String? = null
      var id: kotlin.String? = null
      var name: kotlin.String? = null
      var address: kotlin.String? = null
      var isDratevik: kotlin.Boolean? = null
      var isFavorite: kotlin.Boolean? = null
      var isFromLastOrder: kotlin.Boolean? = null
      var isDoublePoints: kotlin.Boolean? = null
      var lat: kotlin.Double? = null
      var lng: kotlin.Double? = null
      var phones: kotlin.collections.List<kotlin.String?>? = null
      var paymentTypes: kotlin.collections.List<ru.dratevik.app.type.PharmacyPaymentType>? = null
      var workTimeFragment: ru.dratevik.app.fragment.WorkTimeFragment? = null
      // Loops until selectName returns a value outside 0..11, which ends the reading of this
      // object's own fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> isDratevik = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> isFromLastOrder = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> isDoublePoints = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> lat = DoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> lng = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and each phone string may be null; for example ["123", null] reads as a
          // two-element list.
          10 -> phones = StringAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // The list itself may be null, but its entries may not.
          11 -> paymentTypes = PharmacyPaymentType_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same object is read again for the WorkTimeFragment fields
      reader.rewind()
      // This must come after the loop, because the work time fields sit next to the pharmacy
      // fields in one object and the rewind makes them readable from the start.
      workTimeFragment = WorkTimeFragmentImpl_ResponseAdapter.WorkTimeFragment.fromJson(reader, customScalarAdapters)

      // Non-null fields are asserted with !!, so a response lacking, say, "address" fails here
      // instead of yielding a partial object.
      return ru.dratevik.app.fragment.ItemPharmacy(
        __typename = __typename!!,
        id = id!!,
        name = name!!,
        address = address!!,
        isDratevik = isDratevik!!,
        isFavorite = isFavorite!!,
        isFromLastOrder = isFromLastOrder!!,
        isDoublePoints = isDoublePoints!!,
        lat = lat!!,
        long = lng!!,
        phones = phones,
        paymentTypes = paymentTypes,
        workTimeFragment = workTimeFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ru.dratevik.app.fragment.ItemPharmacy) {
      writeItemPharmacy(writer, customScalarAdapters, value)
    }

    /**
     * Writes in RESPONSE_NAMES order; the longitude goes under the "long" key from value.long.
     */
    fun writeItemPharmacy(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ru.dratevik.app.fragment.ItemPharmacy) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("address")
      StringAdapter.toJson(writer, customScalarAdapters, value.address)

      writer.name("isDratevik")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDratevik)

      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)

      writer.name("isFromLastOrder")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFromLastOrder)

      writer.name("isDoublePoints")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDoublePoints)

      writer.name("lat")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)

      writer.name("long")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.long)

      writer.name("phones")
      StringAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.phones)

      writer.name("paymentTypes")
      PharmacyPaymentType_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.paymentTypes)

      // No name() call comes before this, so the work time fields are written into the pharmacy
      // object itself, mirroring how readItemPharmacy reads them after the rewind.
      WorkTimeFragmentImpl_ResponseAdapter.WorkTimeFragment.toJson(writer, customScalarAdapters,
          value.workTimeFragment)

    }
  }
}
