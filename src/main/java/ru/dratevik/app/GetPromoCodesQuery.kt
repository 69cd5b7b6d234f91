/*
 * Describes the getPromoCodes query, which reads only the profile's promocodes list and each
 * entry's PromoCodeFragment fields. It takes no input, so serializeVariables writes nothing, and
 * the response adapter parses the reply into Data.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import ru.dratevik.app.adapter.GetPromoCodesQuery_ResponseAdapter_Data
import ru.dratevik.app.fragment.PromoCodeFragment

class GetPromoCodesQuery : Query<GetPromoCodesQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "e8dd836cdae8be87431a5022d0ca926470a3083b6c6e6896cc1eb96115392a47"

        val OPERATION_DOCUMENT: String =
                "query getPromoCodes { getProfile { promocodes { __typename ...PromoCodeFragment } } }  " +
                "fragment PromoCodeFragment on Promocode { id title description value expirationDate }"
        const val OPERATION_NAME: String = "getPromoCodes"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // do nothing
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ru.dratevik.app.type.Query.type
    ).build()

    override fun adapter(): ObjectAdapter<Data> = GetPromoCodesQuery_ResponseAdapter_Data.obj(false)

    /**
     * With no variables, every instance asks for the same data, so any two GetPromoCodesQuery
     * objects compare equal and share the class's hash code.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == GetPromoCodesQuery::class
    override fun hashCode(): Int = GetPromoCodesQuery::class.hashCode()

    data class Data(
        val getProfile: GetProfile,
    ) : Query.Data

    /**
     * promocodes is nullable, so a null from the server and an empty list remain distinct values
     * that callers must each handle.
     */
    data class GetProfile(
        val promocodes: List<GetPromoCodesQuery.Promocode>?,
    )

    data class Promocode(
        val __typename: String,
        val promoCodeFragment: PromoCodeFragment,
    )
}
