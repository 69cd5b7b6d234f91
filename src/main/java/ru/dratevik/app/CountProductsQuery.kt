/*
 * Describes the CountProducts GraphQL query for the Apollo client. The constructor holds the
 * required search filter, serializeVariables writes it through the variables adapter, and
 * document() supplies the query text. adapter() then parses the reply into Data, which carries
 * only the products total. The class keeps no state beyond the search value.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.`CountProductsQuery_ResponseAdapter$Data`
import ru.dratevik.app.adapter.CountProductsQuery_VariablesAdapter
import ru.dratevik.app.type.ProductSearch

data class CountProductsQuery(val search: ProductSearch) : Query<CountProductsQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ru.dratevik.app.type.Query.type
    ).build()

    override fun adapter(): ObjectAdapter<Data> = `CountProductsQuery_ResponseAdapter$Data`.obj(false)

    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CountProductsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * A constant identifier for this operation, returned as is rather than computed from the
     * document text at runtime.
     */
    override fun id(): String = "80b83a375efa11c2fa1b9180ce86a45a293c1e6020e6bfc5e1a2a0556f5a7564"

    override fun name(): String = "CountProducts"

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "query CountProducts(${"$"}search: ProductSearch!) { products(search: ${"$"}search) { total } }"
    }

    data class Data(val products: Products) : Query.Data

    data class Products(val total: Int)
}
