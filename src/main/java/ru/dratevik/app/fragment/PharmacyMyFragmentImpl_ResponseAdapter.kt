package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.PharmacyPaymentType
import ru.dratevik.app.type.adapter.PharmacyPaymentType_ResponseAdapter

/**
 * Reads and writes PharmacyMyFragment and its nested Metro entries as JSON objects, field by
 * field.
 */
object PharmacyMyFragmentImpl_ResponseAdapter {
  object Metro : com.apollographql.apollo3.api.Adapter<ru.dratevik.app.fragment.PharmacyMyFragment.Metro> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    /**
     * The loop stops at the first index outside RESPONSE_NAMES. A missing or null "name" makes the
     * `!!` below throw a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.PharmacyMyFragment.Metro {
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = com.apollographql.apollo3.api.Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ru.dratevik.app.fragment.PharmacyMyFragment.Metro(name = name!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.dratevik.app.fragment.PharmacyMyFragment.Metro) {
      writer.r0("name")
      com.apollographql.apollo3.api.Adapters.a.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object PharmacyMyFragment : com.apollographql.apollo3.api.Adapter<ru.dratevik.app.fragment.PharmacyMyFragment> {
    /**
     * Each position here must match its branch in fromJson. Index 1 is the JSON key "id", which is
     * stored as pharmacyId. Reordering this list without reordering the branches puts values into
     * the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "address", "isFavorite", "isDratevik", "lat", "long", "metro", "paymentTypes")

    /**
     * Eight fields are required, and `!!` throws a NullPointerException when any of them is absent
     * or null. metro and paymentTypes stay null when absent. A key that repeats in the input keeps
     * its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.PharmacyMyFragment {
      var _typename: String? = null
      var pharmacyId: String? = null
      var name: String? = null
      var address: String? = null
      var isFavorite: Boolean? = null
      var isDratevik: Boolean? = null
      var lat: Double? = null
      var long: Double? = null
      var metro: List<ru.dratevik.app.fragment.PharmacyMyFragment.Metro>? = null
      var paymentTypes: List<PharmacyPaymentType>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = com.apollographql.apollo3.api.Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> pharmacyId = com.apollographql.apollo3.api.Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> name = com.apollographql.apollo3.api.Adapters.a.fromJson(reader, customScalarAdapters)
          3 -> address = com.apollographql.apollo3.api.Adapters.a.fromJson(reader, customScalarAdapters)
          4 -> isFavorite = com.apollographql.apollo3.api.Adapters.d.fromJson(reader, customScalarAdapters)
          5 -> isDratevik = com.apollographql.apollo3.api.Adapters.d.fromJson(reader, customScalarAdapters)
          6 -> lat = com.apollographql.apollo3.api.Adapters.c.fromJson(reader, customScalarAdapters)
          7 -> long = com.apollographql.apollo3.api.Adapters.c.fromJson(reader, customScalarAdapters)
          8 -> metro = com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.a(com.apollographql.apollo3.api.Adapters.c(PharmacyMyFragmentImpl_ResponseAdapter.Metro, false))).fromJson(reader, customScalarAdapters)
          9 -> paymentTypes = com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.a(PharmacyPaymentType_ResponseAdapter)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The work-time fields share this JSON object with the fields above. The fragment's own
      // adapter reads them from the same reader, so this step stays after the loop and after
      // reader.m0().
      reader.m0()
      val workTimeFragment: WorkTimeFragment = WorkTimeFragmentImpl_ResponseAdapter.WorkTimeFragment.readWorkTimeFragment(reader, customScalarAdapters)

      return ru.dratevik.app.fragment.PharmacyMyFragment(
        _typename = _typename!!,
        pharmacyId = pharmacyId!!,
        name = name!!,
        address = address!!,
        isFavorite = isFavorite!!,
        isDratevik = isDratevik!!,
        lat = lat!!,
        long = long!!,
        metro = metro,
        paymentTypes = paymentTypes,
        workTimeFragment =
        workTimeFragment
      )
    }

    /**
     * Writes the keys in RESPONSE_NAMES order, with pharmacyId under "id". A null metro or
     * paymentTypes is handed to its adapter unchanged.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.dratevik.app.fragment.PharmacyMyFragment) {
      writer.r0("__typename")
      com.apollographql.apollo3.api.Adapters.a.toJson(writer, customScalarAdapters, value._typename)
      writer.r0("id")
      com.apollographql.apollo3.api.Adapters.a.toJson(writer, customScalarAdapters, value.pharmacyId)
      writer.r0("name")
      com.apollographql.apollo3.api.Adapters.a.toJson(writer, customScalarAdapters, value.name)
      writer.r0("address")
      com.apollographql.apollo3.api.Adapters.a.toJson(writer, customScalarAdapters, value.address)
      writer.r0("isFavorite")
      com.apollographql.apollo3.api.Adapters.d.toJson(writer, customScalarAdapters, value.isFavorite)
      writer.r0("isDratevik")
      com.apollographql.apollo3.api.Adapters.d.toJson(writer, customScalarAdapters, value.isDratevik)
      writer.r0("lat")
      com.apollographql.apollo3.api.Adapters.c.toJson(writer, customScalarAdapters, value.lat)
      writer.r0("long")
      com.apollographql.apollo3.api.Adapters.c.toJson(writer, customScalarAdapters, value.long)
      writer.r0("metro")
      com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.a(com.apollographql.apollo3.api.Adapters.c(PharmacyMyFragmentImpl_ResponseAdapter.Metro, false))).toJson(writer, customScalarAdapters, value.metro)
      writer.r0("paymentTypes")
      com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.a(PharmacyPaymentType_ResponseAdapter)).toJson(writer, customScalarAdapters, value.paymentTypes)
      // The work-time fields go into this same object with no key of their own, matching how
      // fromJson reads them.
      WorkTimeFragmentImpl_ResponseAdapter.WorkTimeFragment.writeWorkTimeFragment(writer, customScalarAdapters, value.workTimeFragment)
    }
  }
}
