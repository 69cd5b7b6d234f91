/*
 * Converts the autocomplete query's JSON response to and from AutocompleteQuery model objects.
 * Data reads one autocomplete object, whose adapter reads four arrays and passes each element to
 * the St, Tap, Product or Category adapter. Product reads __typename, then rewinds so the product
 * summary fragment adapter can read the same object again. Each fromJson gathers fields into
 * nullable locals in whatever order the keys arrive and builds the model only once the object
 * ends, so a missing field fails at that point. toJson walks the same tree and writes fields in a
 * fixed order.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.AutocompleteQuery
import ru.dratevik.app.fragment.ProductSummaryFragmentImpl_ResponseAdapter

object AutocompleteQuery_ResponseAdapter {
  object Data : Adapter<AutocompleteQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("autocomplete")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutocompleteQuery.Data {
      var _autocomplete: AutocompleteQuery.Autocomplete? = null
      // selectName returns the index of the next key in RESPONSE_NAMES; any other result, such as
      // the end of the object, leaves the loop.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(false) wraps the Autocomplete adapter so it reads a nested JSON object without
          // buffering; Autocomplete never calls rewind, so it needs no buffer.
          0 -> _autocomplete = AutocompleteQuery_ResponseAdapter.Autocomplete.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response had no autocomplete key, the local is still null and !! throws
      // NullPointerException here, so no partly filled Data is returned.
      return AutocompleteQuery.Data(
        autocomplete = _autocomplete!!
      )
    }

    /**
     * No beginObject or endObject is written here, so the caller must already have opened the
     * enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutocompleteQuery.Data) {
      writer.name("autocomplete")
      AutocompleteQuery_ResponseAdapter.Autocomplete.obj(false).toJson(writer, customScalarAdapters, value.autocomplete)
    }
  }

  object Autocomplete : Adapter<AutocompleteQuery.Autocomplete> {
    /**
     * The position in this list decides the when branches below: sts is 0, taps 1, products 2,
     * categories 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("sts", "taps", "products", "categories")

    /**
     * Fields may arrive in any order; if a key appears twice in the JSON, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutocompleteQuery.Autocomplete {
      var _sts: List<AutocompleteQuery.St>? = null
      var _taps: List<AutocompleteQuery.Tap>? = null
      var _products: List<AutocompleteQuery.Product>? = null
      var _categories: List<AutocompleteQuery.Category>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _sts = AutocompleteQuery_ResponseAdapter.St.obj(false).list().fromJson(reader, customScalarAdapters)
          1 -> _taps = AutocompleteQuery_ResponseAdapter.Tap.obj(false).list().fromJson(reader, customScalarAdapters)
          // Only products uses obj(true), because the Product adapter calls reader.rewind() and
          // needs the object buffered so it can be read a second time.
          2 -> _products = AutocompleteQuery_ResponseAdapter.Product.obj(true).list().fromJson(reader, customScalarAdapters)
          3 -> _categories = AutocompleteQuery_ResponseAdapter.Category.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four lists are required: an empty JSON array gives an empty list and passes, but an
      // absent key leaves null and !! throws.
      return AutocompleteQuery.Autocomplete(
        sts = _sts!!,
        taps = _taps!!,
        products = _products!!,
        categories = _categories!!
      )
    }

    /**
     * This method fixes the output key order, whatever order the fields were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutocompleteQuery.Autocomplete) {
      writer.name("sts")
      AutocompleteQuery_ResponseAdapter.St.obj(false).list().toJson(writer, customScalarAdapters, value.sts)
      writer.name("taps")
      AutocompleteQuery_ResponseAdapter.Tap.obj(false).list().toJson(writer, customScalarAdapters, value.taps)
      writer.name("products")
      AutocompleteQuery_ResponseAdapter.Product.obj(true).list().toJson(writer, customScalarAdapters, value.products)
      writer.name("categories")
      AutocompleteQuery_ResponseAdapter.Category.obj(false).list().toJson(writer, customScalarAdapters, value.categories)
    }
  }

  object St : Adapter<AutocompleteQuery.St> {
    val RESPONSE_NAMES: List<String> = listOf("st", "amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutocompleteQuery.St {
      var _st: String? = null
      var _amount: Int? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _st = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"st":"x","amount":3} this builds St(st = "x", amount = 3); if amount is absent,
      // _amount stays null and !! throws.
      return AutocompleteQuery.St(
        st = _st!!,
        amount = _amount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutocompleteQuery.St) {
      writer.name("st")
      StringAdapter.toJson(writer, customScalarAdapters, value.st)
      writer.name("amount")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  object Tap : Adapter<AutocompleteQuery.Tap> {
    val RESPONSE_NAMES: List<String> = listOf("tap", "relatedSearch")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutocompleteQuery.Tap {
      var _tap: String? = null
      var _relatedSearch: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _tap = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _relatedSearch = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both strings are required; an absent tap or relatedSearch key leaves its local null, and
      // construction fails here.
      return AutocompleteQuery.Tap(
        tap = _tap!!,
        relatedSearch = _relatedSearch!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutocompleteQuery.Tap) {
      writer.name("tap")
      StringAdapter.toJson(writer, customScalarAdapters, value.tap)
      writer.name("relatedSearch")
      StringAdapter.toJson(writer, customScalarAdapters, value.relatedSearch)
    }
  }

  object Product : Adapter<AutocompleteQuery.Product> {
    /**
     * Only __typename is stored by this loop; the other product fields are read by the fragment
     * adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutocompleteQuery.Product {
      var _typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment adapter can read it again
      reader.rewind()
      // Reading starts again from the rewound position, so the object's fields are consumed a
      // second time, this time into productSummaryFragment.
      val productSummaryFragment = ProductSummaryFragmentImpl_ResponseAdapter.ProductSummaryFragment.fromJson(reader, customScalarAdapters)
      return AutocompleteQuery.Product(
        __typename = _typename!!,
        productSummaryFragment = productSummaryFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutocompleteQuery.Product) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No field name is written before this call, so whatever the fragment adapter writes goes
      // into the same object as __typename.
      ProductSummaryFragmentImpl_ResponseAdapter.ProductSummaryFragment.toJson(writer, customScalarAdapters, value.productSummaryFragment)
    }
  }

  object Category : Adapter<AutocompleteQuery.Category> {
    /**
     * These are five required string fields; for example, a "path" key returns index 3 and sets
     * _path.
     */
    val RESPONSE_NAMES: List<String> = listOf("alias", "id", "name", "path", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutocompleteQuery.Category {
      var _alias: String? = null
      var _id: String? = null
      var _name: String? = null
      var _path: String? = null
      var _url: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _alias = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _path = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A category that lacks any of the five keys fails here with NullPointerException.
      return AutocompleteQuery.Category(
        alias = _alias!!,
        id = _id!!,
        name = _name!!,
        path = _path!!,
        url = _url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutocompleteQuery.Category) {
      writer.name("alias")
      StringAdapter.toJson(writer, customScalarAdapters, value.alias)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
