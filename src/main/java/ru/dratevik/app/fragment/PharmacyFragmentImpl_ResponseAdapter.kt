/*
 * Converts the pharmacy fragment between Apollo JSON streams and its Kotlin data class, with one
 * nested adapter per sub-object. Reading walks the object's keys once, matching each key to its
 * position in a name list and storing the value in a local. It then rewinds the reader so the
 * work-time fragment adapter can read the same object a second time. Nested phone details rewind
 * the same way for their own fragment. Writing emits the fields in list order, then lets the
 * work-time adapter append its fields to the same JSON object, so the output stays flat.
 * Sub-objects that rewind are wrapped with obj(true) so they are buffered, and the others use
 * obj(false).
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.type.PharmacyCategoryType
import ru.dratevik.app.type.PharmacyPaymentType
import ru.dratevik.app.type.adapter.PharmacyCategoryType_ResponseAdapter
import ru.dratevik.app.type.adapter.PharmacyPaymentType_ResponseAdapter

object PharmacyFragmentImpl_ResponseAdapter {
  object PharmacyFragment : Adapter<ru.dratevik.app.fragment.PharmacyFragment> {
    /**
     * Order matters here: selectName returns a key's position in this list, and each branch in
     * fromJson must use that same index, so "lat" is 4 and "long" is 5. Keys outside this list,
     * such as those belonging only to the work-time fragment, get no branch in the loop.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "address", "lat",
        "long", "addressComment", "phones", "phoneDetails", "categories", "isFavorite",
        "isDratevik", "isFromLastOrder", "isDoublePoints", "metro", "term", "mapsComments",
        "paymentTypes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ru.dratevik.app.fragment.PharmacyFragment {
      // Each local starts as null so the constructor call below can use !! to check whether a
      // required key was seen.
      var __typename: String? = null

      var id: String? = null

      var name: String? = null

      var address: String? = null

      var lat: Double? = null

      var long: Double? = null

      var addressComment: String? = null

      var phones: List<String>? = null

      var phoneDetails: List<ru.dratevik.app.fragment.PharmacyFragment.PhoneDetail>? = null

      var categories: List<PharmacyCategoryType>? = null

      var isFavorite: Boolean? = null

      var isDratevik: Boolean? = null

      var isFromLastOrder: Boolean? = null

      var isDoublePoints: Boolean? = null

      var metro: List<ru.dratevik.app.fragment.PharmacyFragment.Metro>? = null

      var term: ru.dratevik.app.fragment.PharmacyFragment.Term? = null

      var mapsComments: List<ru.dratevik.app.fragment.PharmacyFragment.MapsComment>? = null

      var paymentTypes: List<PharmacyPaymentType>? = null

      // The loop runs until selectName gives a result outside 0..17, which the else branch treats
      // as the end of the keys. If a key appears twice, the later value overwrites the earlier
      // one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> lat = DoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> long = DoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> addressComment = StringAdapter.fromJson(reader, customScalarAdapters)
          // For nullable list fields, a JSON null and an absent key both leave the local null, and
          // that null is passed to the data class unchanged.
          7 -> phones = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each phone-detail object, which PhoneDetail.fromJson needs because
          // it rewinds to read that object a second time.
          8 -> phoneDetails =
              PhoneDetail.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          9 -> categories =
              PharmacyCategoryType_ResponseAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          10 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> isDratevik = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> isFromLastOrder = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> isDoublePoints = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Metro, Term and MapsComment never rewind, so obj(false) reads them straight from the
          // stream without buffering.
          14 -> metro =
              Metro.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          15 -> term =
              Term.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          16 -> mapsComments =
              MapsComment.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          17 -> paymentTypes = PharmacyPaymentType_ResponseAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The work-time fields live in the same JSON object as the pharmacy fields. After the key
      // loop, the reader is rewound to the start of the object and the fragment adapter reads it
      // again. This only works if the reader supports rewind, so the caller must supply this
      // object buffered.
      val workTimeFragment = run {
        reader.rewind()
        WorkTimeFragmentImpl_ResponseAdapter.WorkTimeFragment.fromJson(reader, customScalarAdapters)
      }

      // Each !! throws a NullPointerException when its key never appeared, so a response missing,
      // for example, "isDoublePoints" fails here instead of producing a partial object. The list
      // fields and term have no !! and may stay null.
      return ru.dratevik.app.fragment.PharmacyFragment(
        __typename = __typename!!,
        id = id!!,
        name = name!!,
        address = address!!,
        lat = lat!!,
        long = long!!,
        addressComment = addressComment!!,
        phones = phones,
        phoneDetails = phoneDetails,
        categories = categories,
        isFavorite = isFavorite!!,
        isDratevik = isDratevik!!,
        isFromLastOrder = isFromLastOrder!!,
        isDoublePoints = isDoublePoints!!,
        metro = metro,
        term = term,
        mapsComments = mapsComments,
        paymentTypes = paymentTypes,
        workTimeFragment = workTimeFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.PharmacyFragment,
    ) {
      // This writes field names and values only. Opening and closing the surrounding JSON object
      // is left to the caller, such as an obj() wrapper, which is what allows the work-time fields
      // to be merged in at the end.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("address")
      StringAdapter.toJson(writer, customScalarAdapters, value.address)

      writer.name("lat")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)

      writer.name("long")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.long)

      writer.name("addressComment")
      StringAdapter.toJson(writer, customScalarAdapters, value.addressComment)

      writer.name("phones")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.phones)

      writer.name("phoneDetails")
      PhoneDetail.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.phoneDetails)

      writer.name("categories")
      PharmacyCategoryType_ResponseAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.categories)

      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)

      writer.name("isDratevik")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDratevik)

      writer.name("isFromLastOrder")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFromLastOrder)

      writer.name("isDoublePoints")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDoublePoints)

      writer.name("metro")
      Metro.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.metro)

      writer.name("term")
      Term.obj(false).nullable().toJson(writer,
          customScalarAdapters, value.term)

      writer.name("mapsComments")
      MapsComment.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.mapsComments)

      writer.name("paymentTypes")
      PharmacyPaymentType_ResponseAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.paymentTypes)

      // Appends the work-time fragment's own fields to the same object rather than under a
      // separate key, mirroring how fromJson read them by rewinding.
      WorkTimeFragmentImpl_ResponseAdapter.WorkTimeFragment.toJson(writer, customScalarAdapters,
          value.workTimeFragment)
    }
  }

  /**
   * Reads and writes one maps comment. All three strings are required, so a missing "url" makes
   * fromJson throw at the constructor call.
   */
  object MapsComment : Adapter<ru.dratevik.app.fragment.PharmacyFragment.MapsComment> {
    private val RESPONSE_NAMES: List<String> = listOf("name", "icon", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ru.dratevik.app.fragment.PharmacyFragment.MapsComment {
      var name: String? = null

      var icon: String? = null

      var url: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> icon = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ru.dratevik.app.fragment.PharmacyFragment.MapsComment(
        name = name!!,
        icon = icon!!,
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.PharmacyFragment.MapsComment,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("icon")
      StringAdapter.toJson(writer, customScalarAdapters, value.icon)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Both day counts are required ints. The adapter applies no range check, so any number the
   * server sends, including zero or a negative value, passes through.
   */
  object Term : Adapter<ru.dratevik.app.fragment.PharmacyFragment.Term> {
    private val RESPONSE_NAMES: List<String> = listOf("pickupDays", "bookingDays")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ru.dratevik.app.fragment.PharmacyFragment.Term {
      var pickupDays: Int? = null

      var bookingDays: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pickupDays = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> bookingDays = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ru.dratevik.app.fragment.PharmacyFragment.Term(
        pickupDays = pickupDays!!,
        bookingDays = bookingDays!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.PharmacyFragment.Term,
    ) {
      writer.name("pickupDays")
      IntAdapter.toJson(writer, customScalarAdapters, value.pickupDays)

      writer.name("bookingDays")
      IntAdapter.toJson(writer, customScalarAdapters, value.bookingDays)
    }
  }

  /**
   * Name is the only field read or written, and an object without it fails at the !! in fromJson.
   */
  object Metro : Adapter<ru.dratevik.app.fragment.PharmacyFragment.Metro> {
    private val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ru.dratevik.app.fragment.PharmacyFragment.Metro {
      var name: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ru.dratevik.app.fragment.PharmacyFragment.Metro(
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.PharmacyFragment.Metro,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads the __typename, then rewinds and hands the whole object to the phone-detail fragment
   * adapter, which is why callers wrap this adapter with obj(true).
   */
  object PhoneDetail : Adapter<ru.dratevik.app.fragment.PharmacyFragment.PhoneDetail> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ru.dratevik.app.fragment.PharmacyFragment.PhoneDetail {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the fragment adapter would start after the last key and see none of
      // the object's fields.
      reader.rewind()
      val phoneDetailFragment =
          PhoneDetailFragmentImpl_ResponseAdapter.PhoneDetailFragment.fromJson(reader,
          customScalarAdapters)

      return ru.dratevik.app.fragment.PharmacyFragment.PhoneDetail(
        __typename = __typename!!,
        phoneDetailFragment = phoneDetailFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.PharmacyFragment.PhoneDetail,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Like the pharmacy writer, this merges the fragment's fields into the same object, next to
      // __typename.
      PhoneDetailFragmentImpl_ResponseAdapter.PhoneDetailFragment.toJson(writer,
          customScalarAdapters, value.phoneDetailFragment)
    }
  }
}
