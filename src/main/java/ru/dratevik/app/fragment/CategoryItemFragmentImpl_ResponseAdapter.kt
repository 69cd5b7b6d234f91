/*
 * Converts CategoryItemFragment to and from Apollo JSON streams. fromJson and toJson only delegate
 * to readFragment and writeFragment, which work on the five fields of an object the caller has
 * already opened. Neither side begins or ends an object itself.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CategoryItemFragmentImpl_ResponseAdapter {
  object CategoryItemFragment : Adapter<ru.dratevik.app.fragment.CategoryItemFragment> {
    /**
     * The index order here must match the when branches in fromJson: 0 is alias and 4 is path.
     */
    val responseNames = listOf<String>(
      "alias",
      "id",
      "name",
      "url",
      "path"
    )

    /**
     * Field order in the input does not matter because selectName matches by name: for
     * {"id":"7","alias":"a",...} index 1 fills id first, then 0 fills alias. The loop stops at the
     * first index outside 0..4.
     */
    fun readFragment(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ru.dratevik.app.fragment.CategoryItemFragment {
      // Fields start as null so the non-null assertions below can catch a missing field; a key
      // repeated in the input keeps its last value.
      var alias: String? = null
      var id: String? = null
      var name: String? = null
      var url: String? = null
      var path: String? = null
      while (true) {
        when(reader.selectName(responseNames)) {
          0 -> alias = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException if its field never appeared, so input lacking any of
      // the five fields fails here rather than building a partial object.
      return ru.dratevik.app.fragment.CategoryItemFragment(
        alias = alias!!,
        id = id!!,
        name = name!!,
        url = url!!,
        path = path!!
      )
    }

    /**
     * Writes the five names in a fixed order, alias to path, into an object the caller has begun;
     * no braces are emitted here.
     */
    fun writeFragment(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ru.dratevik.app.fragment.CategoryItemFragment
    ) {
      writer.name("alias")
      StringAdapter.toJson(writer, customScalarAdapters, value.alias)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ru.dratevik.app.fragment.CategoryItemFragment = readFragment(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ru.dratevik.app.fragment.CategoryItemFragment
    ) {
      writeFragment(writer, customScalarAdapters, value)
    }
  }
}
