/*
 * Reads one pharmacy object in two passes over the same JSON object: first the plain and list
 * fields by name, then, after reader.rewind(), the WorkTimeFragment adapter reads that object
 * again from its start. Phone details and metro stations go to their own adapters through
 * list().nullable(), so a JSON null yields a null list. toJson writes the fields in RESPONSE_NAMES
 * order and then lets the fragment adapter append its keys to the same object, without opening one
 * here.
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
import ru.dratevik.app.GetPharmacyQuery
import ru.dratevik.app.fragment.WorkTimeFragmentImpl_ResponseAdapter
import ru.dratevik.app.type.PharmacyPaymentType
import ru.dratevik.app.type.adapter.PharmacyPaymentType_ResponseAdapter

object `GetPharmacyQuery_ResponseAdapter$Pharmacy`: Adapter<GetPharmacyQuery.Pharmacy> {
  /**
   * The position of each name is the index selectName returns and the when branches below match
   * on, so reordering this list means renumbering those branches; for example "metro" at position
   * 7 feeds branch 7.
   */
  val RESPONSE_NAMES = listOf("__typename",
            "id",
            "name",
            "address",
            "paymentTypes",
            "phones",
            "phoneDetails",
            "metro",
            "isFavorite",
            "lat",
            "long")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPharmacyQuery.Pharmacy {

      // Every local starts null so that a field absent from the JSON can be told apart from one
      // that was read.
      var __typename: String? = null
      var id: String? = null
      var name: String? = null
      var address: String? = null
      var paymentTypes: List<PharmacyPaymentType>? = null
      var phones: List<String>? = null
      var phoneDetails: List<GetPharmacyQuery.PhoneDetail>? = null
      var metro: List<GetPharmacyQuery.Metro>? = null
      var isFavorite: Boolean? = null
      var lat: Double? = null
      var long: Double? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter
            .fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter
            .fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter
            .fromJson(reader, customScalarAdapters)
        3 -> address = StringAdapter
            .fromJson(reader, customScalarAdapters)
        4 -> paymentTypes = PharmacyPaymentType_ResponseAdapter.list()
            .nullable()
            .fromJson(reader, customScalarAdapters)
        5 -> phones = StringAdapter.list()
            .nullable()
            .fromJson(reader, customScalarAdapters)
        // Phone details are wrapped with obj(true) and metro entries with obj(false); the
        // PhoneDetail adapter calls reader.rewind() on each entry, the Metro adapter does not.
        6 -> phoneDetails = `GetPharmacyQuery_ResponseAdapter$PhoneDetail`.obj(true).list()
            .nullable()
            .fromJson(reader, customScalarAdapters)
        7 -> metro = `GetPharmacyQuery_ResponseAdapter$Metro`.obj(false).list()
            .nullable()
            .fromJson(reader, customScalarAdapters)
        8 -> isFavorite = BooleanAdapter
            .fromJson(reader, customScalarAdapters)
        9 -> lat = DoubleAdapter
            .fromJson(reader, customScalarAdapters)
        10 -> long = DoubleAdapter
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object, so start over from its beginning
    reader.rewind()
    // Because of the rewind, the fragment adapter starts again at the first key of the pharmacy
    // object, including keys already consumed by the loop above.
    val workTimeFragment = WorkTimeFragmentImpl_ResponseAdapter.WorkTimeFragment.fromJson(reader, customScalarAdapters)
    // A missing __typename, id, name, address, isFavorite, lat or long throws NullPointerException
    // through !!, while the four list fields may stay null; for example a response without phones
    // gives phones = null.
    return GetPharmacyQuery.Pharmacy(
      __typename!!, id!!, name!!, address!!, paymentTypes,
      phones, phoneDetails, metro, isFavorite!!, lat!!,
      long!!, workTimeFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPharmacyQuery.Pharmacy) {
    writer.name("__typename")
      StringAdapter
        .toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
      StringAdapter
        .toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
      StringAdapter
        .toJson(writer, customScalarAdapters, value.name)
    writer.name("address")
      StringAdapter
        .toJson(writer, customScalarAdapters, value.address)
    writer.name("paymentTypes")
      PharmacyPaymentType_ResponseAdapter.list()
            .nullable()
        .toJson(writer, customScalarAdapters, value.paymentTypes)
    writer.name("phones")
      StringAdapter.list()
            .nullable()
        .toJson(writer, customScalarAdapters, value.phones)
    writer.name("phoneDetails")
      `GetPharmacyQuery_ResponseAdapter$PhoneDetail`.obj(true).list()
            .nullable()
        .toJson(writer, customScalarAdapters, value.phoneDetails)
    writer.name("metro")
      `GetPharmacyQuery_ResponseAdapter$Metro`.obj(false).list()
            .nullable()
        .toJson(writer, customScalarAdapters, value.metro)
    writer.name("isFavorite")
      BooleanAdapter
        .toJson(writer, customScalarAdapters, value.isFavorite)
    writer.name("lat")
      DoubleAdapter
        .toJson(writer, customScalarAdapters, value.lat)
    writer.name("long")
      DoubleAdapter
        .toJson(writer, customScalarAdapters, value.long)
    // No name() call precedes this because the fragment writes its own named fields into the
    // object already open around the keys written above.
    WorkTimeFragmentImpl_ResponseAdapter.WorkTimeFragment.toJson(writer, customScalarAdapters, value.workTimeFragment)
    }

}
