/*
 * Reads and writes the EventQuery response, whose top-level object has two required fields. Data
 * sends event to Event, which reads five strings. It sends filtersConfig to FiltersConfig, which
 * takes __typename, rewinds and hands the same object to the FilterConfigFragment adapter.
 * filtersConfig is therefore read through obj(true), a buffered object that allows the rewind,
 * while event uses obj(false). toJson writes the fields in the same order as RESPONSE_NAMES.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.EventQuery
import ru.dratevik.app.fragment.FilterConfigFragmentImpl_ResponseAdapter

/**
 * üîπ Adapters for EventQuery
 */
object EventQuery_ResponseAdapter {

    object Data : Adapter<EventQuery.Data> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.Data {

            var _event: EventQuery.Event? = null
            var _filtersConfig: EventQuery.FiltersConfig? = null

            // selectName maps event to 0 and filtersConfig to 1 by their position in
            // RESPONSE_NAMES; any other result ends the loop.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _event = Event.obj(false)
                        .fromJson(reader, customScalarAdapters)

                    // This object is buffered because FiltersConfig.fromJson calls rewind on it.
                    1 -> _filtersConfig = FiltersConfig.obj(true)
                        .fromJson(reader, customScalarAdapters)

                    else -> break@loop
                }

            }

            // event and filtersConfig are both required; if either one is absent, its !! throws
            // NullPointerException.
            val event = _event!!

            return EventQuery.Data(
                    event = event,
                    filtersConfig = _filtersConfig!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventQuery.Data) {

            writer.name("event")

            Event.obj(false)
                .toJson(writer, customScalarAdapters, value.event)

            writer.name("filtersConfig")

            FiltersConfig.obj(true)
                .toJson(writer, customScalarAdapters, value.filtersConfig)

        }

        val RESPONSE_NAMES = listOf("event", "filtersConfig")
    }

    object Event : Adapter<EventQuery.Event> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.Event {

            var _alias: String? = null
            var _name: String? = null
            var _image: String? = null
            var _description: String? = null
            var _dateEnd: String? = null

            // alias and name are read as non-null strings, while image, description and dateEnd
            // accept JSON null.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _alias = StringAdapter
                        .fromJson(reader, customScalarAdapters)

                    1 -> _name = StringAdapter
                        .fromJson(reader, customScalarAdapters)

                    2 -> _image = NullableStringAdapter
                        .fromJson(reader, customScalarAdapters)

                    3 -> _description = NullableStringAdapter
                        .fromJson(reader, customScalarAdapters)

                    4 -> _dateEnd = NullableStringAdapter
                        .fromJson(reader, customScalarAdapters)

                    else -> break@loop
                }

            }

            // Only alias and name are checked. For {"alias":"a","name":"n"} the result is
            // Event("a", "n", null, null, null), since absent optional fields stay null.
            val alias = _alias!!

            val name = _name!!


            return EventQuery.Event(
                    alias = alias,
                    name = name,
                    image = _image,
                    description = _description,
                    dateEnd = _dateEnd
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventQuery.Event) {

            writer.name("alias")

            StringAdapter
                .toJson(writer, customScalarAdapters, value.alias)

            writer.name("name")

            StringAdapter
                .toJson(writer, customScalarAdapters, value.name)

            // Nullable fields are still written by name, with a JSON null when the value is null,
            // so the output always has all five keys.
            writer.name("image")

            NullableStringAdapter
                .toJson(writer, customScalarAdapters, value.image)

            writer.name("description")

            NullableStringAdapter
                .toJson(writer, customScalarAdapters, value.description)

            writer.name("dateEnd")

            NullableStringAdapter
                .toJson(writer, customScalarAdapters, value.dateEnd)

        }

        /**
         * The positions in this list give the indexes 0 to 4 used by the when branches in
         * fromJson.
         */
        val RESPONSE_NAMES = listOf("alias", "name", "image", "description", "dateEnd")
    }

    object FiltersConfig : Adapter<EventQuery.FiltersConfig> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.FiltersConfig {

            var _typename: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter
                        .fromJson(reader, customScalarAdapters)

                    else -> break@loop
                }

            }

            // Goes back to the start of filtersConfig so the fragment adapter reads the full
            // object, including the __typename this loop already consumed.
            reader.rewind()

            val filterConfigFragment = FilterConfigFragmentImpl_ResponseAdapter.FilterConfigFragment.fromJson(reader, customScalarAdapters)

            return EventQuery.FiltersConfig(
                    __typename = _typename!!,
                    filterConfigFragment = filterConfigFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventQuery.FiltersConfig) {

            writer.name("__typename")

            StringAdapter
                .toJson(writer, customScalarAdapters, value.__typename)

            // The fragment is written without its own object wrapper, so its fields follow
            // __typename inside the same filtersConfig object.
            FilterConfigFragmentImpl_ResponseAdapter.FilterConfigFragment.toJson(writer, customScalarAdapters, value.filterConfigFragment)
        }

        val RESPONSE_NAMES = listOf("__typename")
    }
}
