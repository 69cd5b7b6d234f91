/*
 * Describes a GraphQL query that, for one region ID, fetches a big-sale entry with a url and a
 * nested sale carrying name, image and background. The Apollo runtime takes the text from
 * document() and the fixed id(), and writes the single regionID variable through
 * BigSaleQuery_VariablesAdapter. It parses the reply into Data, BigSale and Sale with the adapter
 * from adapter(). The only state is regionID, so equality and hashing rest on it alone.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.BigSaleQuery_ResponseAdapter_Data
import ru.dratevik.app.adapter.BigSaleQuery_VariablesAdapter

public class BigSaleQuery(val regionID: String) : Query<BigSaleQuery.Data> {

    override fun document(): String {
        // The \$ escapes stop Kotlin from interpolating, so the text keeps the GraphQL variable
        // literally; regionID is declared ID! and must be non-null.
        return "query BigSale(\$regionID: ID!) { bigSale(regionID: \$regionID) { url sale { name image background } } }"
    }

    override fun name(): String {
        return "BigSale"
    }

    override fun id(): String {
        return "cd8a3b2840001473fbaacc5b67c206efe4a8bb0cc62a53869249bdfdf4193fb7"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        BigSaleQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ru.dratevik.app.type.Query.type
    ).build()

    override fun adapter(): ObjectAdapter<Data> {
        return BigSaleQuery_ResponseAdapter_Data.obj(false)
    }

    override fun toString(): String {
        return "BigSaleQuery(regionID=" + regionID + ")"
    }

    override fun hashCode(): Int {
        return regionID.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BigSaleQuery) {
            return false
        }
        if(regionID != other.regionID) {
            return false
        }
        return true
    }

    public data class Sale(
        val name: String,
        val image: String,
        val background: String
    )

    public data class BigSale(
        val url: String,
        val sale: Sale?
    )

    /**
     * bigSale is nullable, and so is sale within it, while Sale's own fields are all non-null
     * strings.
     */
    public data class Data(
        val bigSale: BigSale?
    ) : Query.Data {
    }

    public companion object {
    }
}
