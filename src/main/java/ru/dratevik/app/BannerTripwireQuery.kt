/*
 * Describes the bannerTripwire GraphQL query, which fetches the banner for one region. Apollo
 * writes regionID through the variables adapter, sends document(), and reads the reply's data
 * through BannerTripwireQuery_ResponseAdapter_Data into Data. The result nests two types:
 * BannerTripwire holds the url and the end date, and BannerTripwire1 holds the text and its
 * colours. The 1 keeps the inner type's name from clashing with the outer BannerTripwire.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import ru.dratevik.app.adapter.BannerTripwireQuery_ResponseAdapter_Data
import ru.dratevik.app.adapter.BannerTripwireQuery_VariablesAdapter

data class BannerTripwireQuery(
    val regionID: String,
) : Query<BannerTripwireQuery.Data> {
    companion object {
        const val OPERATION_ID: String =
            "05a58184f6737065ba90674d6c8c22b703536bf2bbe8cb8da8f4d367241daf6a"

        val OPERATION_DOCUMENT: String
            get() =
                "query bannerTripwire(\$regionID: ID!) { bannerTripwire(regionID: \$regionID) { " +
                    "url dateEnd bannerTripwire { text textColor backgroundColor } } }"
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "bannerTripwire"

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        BannerTripwireQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
            this)
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ru.dratevik.app.type.Query.type
    ).build()

    override fun adapter(): ObjectAdapter<Data> = BannerTripwireQuery_ResponseAdapter_Data.obj()

    data class Data(
        val bannerTripwire: BannerTripwire?,
    ) : Query.Data

    data class BannerTripwire(
        val url: String,
        val dateEnd: String?,
        val bannerTripwire: BannerTripwire1?,
    )

    data class BannerTripwire1(
        /**
         * Текст
         */
        val text: String,
        /**
         * Цвет текста
         */
        val textColor: String,
        /**
         * Цвет фона
         */
        val backgroundColor: String,
    )
}
