/*
 * Converts the catalog query's JSON response to and from its Kotlin model, reading with Apollo's
 * streaming JsonReader and writing with JsonWriter. Data reads the "categories" list, and each
 * Category reads five strings plus a list of Child nodes. Each child level reads __typename and,
 * except the deepest, a nullable list of the next level, so the tree has a fixed depth that ends
 * at Child5. Every child adapter reads its own fields, rewinds the reader, and parses the same
 * object again as a CategoryItemFragment. Its toJson writes those fields back in the same order.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.GetCatalogQuery
import ru.dratevik.app.fragment.CategoryItemFragment
import ru.dratevik.app.fragment.CategoryItemFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetCatalogQuery_ResponseAdapter {
  /**
   * Adapter for one top-level catalog entry, with six fields that are all required.
   */
  object Category : Adapter<GetCatalogQuery.Category> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCatalogQuery.Category {
      var _alias: String? = null
      var _id: String? = null
      var _url: String? = null
      var _name: String? = null
      var _path: String? = null
      var _children: List<GetCatalogQuery.Child>? = null
      // The order of fields in the JSON does not matter, because each value is routed by its index
      // rather than its position. For example, a "path" key gives index 4 and fills _path. Any
      // other result ends the loop, and fields never seen stay null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _alias = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _path = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each element is wrapped with obj(true) so the object is buffered, which lets
          // Child.fromJson call reader.rewind() on it.
          5 -> _children = Child.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing or null value in any of the six fields fails its !! check with a
      // NullPointerException instead of producing a partial Category.
      return GetCatalogQuery.Category(
        alias = _alias!!,
        id = _id!!,
        url = _url!!,
        name = _name!!,
        path = _path!!,
        children = _children!!
      )
    }

    /**
     * Only name/value pairs are written here; the braces around the object come from the obj()
     * wrapper the caller uses, as in Data.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCatalogQuery.Category
    ) {
      writer.name("alias")
      StringAdapter.toJson(writer, customScalarAdapters, value.alias)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("children")
      Child.obj(true).list().toJson(writer, customScalarAdapters, value.children)
    }

    /**
     * Index positions here are the contract with the when branches above, so reordering this list
     * alone would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("alias", "id", "url", "name", "path", "children")
  }

  /**
   * First child level; its elements hold Child1 nodes.
   */
  object Child : Adapter<GetCatalogQuery.Child> {
    /**
     * Two passes over one buffered object: first this adapter's own two fields, then the
     * fragment's fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCatalogQuery.Child {
      var __typename: String? = null
      var _children: List<GetCatalogQuery.Child1>? = null
      var _categoryItemFragment: CategoryItemFragment? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null here gives a null list instead of an exception, because of nullable().
          1 -> _children = Child1.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns to the start of the object so the fragment adapter can see every field, including
      // ones the loop above did not select. This depends on the element being buffered by
      // obj(true) in the parent adapter.
      reader.rewind()
      // The fragment parses the same object a second time, and its result is stored beside
      // __typename.
      _categoryItemFragment = CategoryItemFragmentImpl_ResponseAdapter.CategoryItemFragment.fromJson(reader, customScalarAdapters)
      // __typename is the only field this adapter itself requires; children may be null.
      return GetCatalogQuery.Child(
        __typename = __typename!!,
        children = _children,
        categoryItemFragment = _categoryItemFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCatalogQuery.Child
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("children")
      Child1.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.children)
      // The fragment's fields go into the same object after "children", with no key of their own,
      // giving the same flat shape the reader accepted.
      CategoryItemFragmentImpl_ResponseAdapter.CategoryItemFragment.toJson(writer, customScalarAdapters, value.categoryItemFragment)
    }

    /**
     * Only two names are listed, so the first pass ignores every other field and leaves it to the
     * fragment pass.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "children")
  }

  /**
   * Second child level, following the same read, rewind and fragment steps, with Child2 elements
   * under "children".
   */
  object Child1 : Adapter<GetCatalogQuery.Child1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCatalogQuery.Child1 {
      var __typename: String? = null
      var _children: List<GetCatalogQuery.Child2>? = null
      var _categoryItemFragment: CategoryItemFragment? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Child2 elements are buffered with obj(true) for the same reason, since Child2 also
          // rewinds.
          1 -> _children = Child2.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      _categoryItemFragment = CategoryItemFragmentImpl_ResponseAdapter.CategoryItemFragment.fromJson(reader, customScalarAdapters)
      return GetCatalogQuery.Child1(
        __typename = __typename!!,
        children = _children,
        categoryItemFragment = _categoryItemFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCatalogQuery.Child1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("children")
      Child2.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.children)
      CategoryItemFragmentImpl_ResponseAdapter.CategoryItemFragment.toJson(writer, customScalarAdapters, value.categoryItemFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "children")
  }

  /**
   * Third child level; its nested list holds Child3 nodes.
   */
  object Child2 : Adapter<GetCatalogQuery.Child2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCatalogQuery.Child2 {
      var __typename: String? = null
      var _children: List<GetCatalogQuery.Child3>? = null
      var _categoryItemFragment: CategoryItemFragment? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _children = Child3.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      _categoryItemFragment = CategoryItemFragmentImpl_ResponseAdapter.CategoryItemFragment.fromJson(reader, customScalarAdapters)
      return GetCatalogQuery.Child2(
        __typename = __typename!!,
        children = _children,
        categoryItemFragment = _categoryItemFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCatalogQuery.Child2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("children")
      Child3.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.children)
      CategoryItemFragmentImpl_ResponseAdapter.CategoryItemFragment.toJson(writer, customScalarAdapters, value.categoryItemFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "children")
  }

  /**
   * Fourth child level; its nested list holds Child4 nodes.
   */
  object Child3 : Adapter<GetCatalogQuery.Child3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCatalogQuery.Child3 {
      var __typename: String? = null
      var _children: List<GetCatalogQuery.Child4>? = null
      var _categoryItemFragment: CategoryItemFragment? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _children = Child4.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      _categoryItemFragment = CategoryItemFragmentImpl_ResponseAdapter.CategoryItemFragment.fromJson(reader, customScalarAdapters)
      return GetCatalogQuery.Child3(
        __typename = __typename!!,
        children = _children,
        categoryItemFragment = _categoryItemFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCatalogQuery.Child3
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("children")
      Child4.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.children)
      CategoryItemFragmentImpl_ResponseAdapter.CategoryItemFragment.toJson(writer, customScalarAdapters, value.categoryItemFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "children")
  }

  /**
   * Fifth child level and the last one that selects a "children" field, whose elements are Child5
   * leaves.
   */
  object Child4 : Adapter<GetCatalogQuery.Child4> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCatalogQuery.Child4 {
      var __typename: String? = null
      var _children: List<GetCatalogQuery.Child5>? = null
      var _categoryItemFragment: CategoryItemFragment? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _children = Child5.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      _categoryItemFragment = CategoryItemFragmentImpl_ResponseAdapter.CategoryItemFragment.fromJson(reader, customScalarAdapters)
      return GetCatalogQuery.Child4(
        __typename = __typename!!,
        children = _children,
        categoryItemFragment = _categoryItemFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCatalogQuery.Child4
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("children")
      Child5.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.children)
      CategoryItemFragmentImpl_ResponseAdapter.CategoryItemFragment.toJson(writer, customScalarAdapters, value.categoryItemFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "children")
  }

  /**
   * Leaf level: "children" is not in RESPONSE_NAMES, so the first pass reads only __typename and
   * the nesting stops here.
   */
  object Child5 : Adapter<GetCatalogQuery.Child5> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCatalogQuery.Child5 {
      var __typename: String? = null
      var _categoryItemFragment: CategoryItemFragment? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A rewind is still needed, because the loop has already moved past the fields the fragment
      // must read.
      reader.rewind()
      _categoryItemFragment = CategoryItemFragmentImpl_ResponseAdapter.CategoryItemFragment.fromJson(reader, customScalarAdapters)
      // Any "children" value at this depth is not placed in the result, because Child5 has no such
      // field.
      return GetCatalogQuery.Child5(
        __typename = __typename!!,
        categoryItemFragment = _categoryItemFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCatalogQuery.Child5
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes __typename, then the fragment's fields straight after it in the same object.
      CategoryItemFragmentImpl_ResponseAdapter.CategoryItemFragment.toJson(writer, customScalarAdapters, value.categoryItemFragment)
    }

    /**
     * Holds one name, so selectName can only return 0 here for the first pass to use.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Root adapter for the query's data object, the entry point that calls Category and through it
   * every child level.
   */
  object Data : Adapter<GetCatalogQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCatalogQuery.Data {
      var _categories: List<GetCatalogQuery.Category>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The plain obj() is used without buffering, because Category never rewinds the reader.
          0 -> _categories = Category.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The categories list is required; if the field is missing or null, the !! check throws.
      return GetCatalogQuery.Data(
        categories = _categories!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCatalogQuery.Data
    ) {
      // Output uses the same "categories" key the reader matches, so output from toJson can be
      // read back by fromJson.
      writer.name("categories")
      Category.obj().list().toJson(writer, customScalarAdapters, value.categories)
    }

    val RESPONSE_NAMES: List<String> = listOf("categories")
  }
}
