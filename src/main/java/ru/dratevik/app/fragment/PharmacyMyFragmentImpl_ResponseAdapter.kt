/*
 * Converts between the JSON of one pharmacy object and PharmacyMyFragment, with a nested adapter
 * for each metro entry. fromJson reads the fields it knows in a name-matching loop. It then
 * rewinds the reader so the work-time fragment's adapter can read its own fields from the same
 * object, and builds the fragment, throwing on any required field that never appeared. toJson
 * writes the same fields back in RESPONSE_NAMES order and lets the work-time adapter append its
 * fields to the same open object. Neither method opens or closes the object itself: the caller,
 * for example through obj(), supplies the braces.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.PharmacyPaymentType
import ru.dratevik.app.type.adapter.PharmacyPaymentType_ResponseAdapter

object PharmacyMyFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the fields of one metro entry. At both call sites below it is wrapped as
   * obj(false).list(), which supplies the object braces and the surrounding array.
   */
  object Metro : com.apollographql.apollo3.api.Adapter<ru.dratevik.app.fragment.PharmacyMyFragment.Metro> {
    /**
     * The index of each name here is the branch that selectName picks in fromJson, so the list and
     * the when branches must stay in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.PharmacyMyFragment.Metro {
      var name: String? = null

      // Each pass consumes one recognised field, and any other result from selectName ends the
      // loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // name is required: if the object had no name field, !! throws a NullPointerException
      // instead of building a Metro.
      return ru.dratevik.app.fragment.PharmacyMyFragment.Metro(name = name!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.dratevik.app.fragment.PharmacyMyFragment.Metro) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object PharmacyMyFragment : com.apollographql.apollo3.api.Adapter<ru.dratevik.app.fragment.PharmacyMyFragment> {
    /**
     * Position i matches branch i in fromJson, and toJson writes the names in this same order. The
     * work-time fields are not listed here, because their own adapter reads them after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "address", "isFavorite", "isDratevik", "lat", "long", "metro", "paymentTypes")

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
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> pharmacyId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> isDratevik = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> lat = DoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> long = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null list; otherwise each array element is parsed
          // as an object whose fields the Metro adapter reads.
          8 -> metro = PharmacyMyFragmentImpl_ResponseAdapter.Metro.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          9 -> paymentTypes = PharmacyPaymentType_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The work-time fields share this JSON object with the fields above. The fragment's own
      // adapter reads them from the same reader, so this step stays after the loop and after
      // reader.rewind().
      reader.rewind()
      val workTimeFragment: WorkTimeFragment = WorkTimeFragmentImpl_ResponseAdapter.WorkTimeFragment.fromJson(reader, customScalarAdapters)

      // The eight scalar fields are required, and each !! throws if its field never appeared.
      // metro and paymentTypes may stay null, for example when the JSON omits them.
      return ru.dratevik.app.fragment.PharmacyMyFragment(
        __typename = _typename!!,
        id = pharmacyId!!,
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.dratevik.app.fragment.PharmacyMyFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("address")
      StringAdapter.toJson(writer, customScalarAdapters, value.address)
      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)
      writer.name("isDratevik")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDratevik)
      writer.name("lat")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
      writer.name("long")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.long)
      writer.name("metro")
      PharmacyMyFragmentImpl_ResponseAdapter.Metro.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.metro)
      writer.name("paymentTypes")
      PharmacyPaymentType_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.paymentTypes)
      // Written last and with no name of its own, so the work-time fields land inside the same
      // JSON object as the fields above, which matches how fromJson reads them.
      WorkTimeFragmentImpl_ResponseAdapter.WorkTimeFragment.toJson(writer, customScalarAdapters, value.workTimeFragment)
    }
  }
}
