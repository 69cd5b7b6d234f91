/*
 * Describes the DeliveryPage GraphQL query, which loads delivery, payment and return information
 * for one region ID. serializeVariables writes regionID, document() sends the query with both
 * fragment definitions appended, and adapter() parses the reply into Data. The nested types mirror
 * the selection: orderReceive is a list of options, while payment and returnProduct each wrap a
 * DeliveryPageItemFragment. That fragment in turn nests DeliveryPageDescriptionFragment.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.`DeliveryPageQuery_ResponseAdapter$Data`
import ru.dratevik.app.adapter.DeliveryPageQuery_VariablesAdapter
import ru.dratevik.app.fragment.DeliveryPageDescriptionFragment
import ru.dratevik.app.fragment.DeliveryPageItemFragment
import ru.dratevik.app.type.DeliveryPageOrderReceiveType

data class DeliveryPageQuery(val regionID: String) : Query<DeliveryPageQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ru.dratevik.app.type.Query.type
    ).build()

    override fun adapter(): ObjectAdapter<Data> = `DeliveryPageQuery_ResponseAdapter$Data`.obj(false)

    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        DeliveryPageQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun id(): String = "e31ddbdd0b73f59450abb22da767f439ce77eb25506f396f449598b49498e242"

    override fun name(): String = "DeliveryPage"

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "query DeliveryPage(${"$"}regionID: ID!) { deliveryPage(regionID: ${"$"}regionID) { orderReceive { type isAvailable cost minOrder freeDelivery deliveryTime deliveryIntervals description { __typename ...DeliveryPageDescriptionFragment } } payment { __typename ...DeliveryPageItemFragment } returnProduct { __typename ...DeliveryPageItemFragment } } }  fragment DeliveryPageDescriptionFragment on PageContentDescription { text title }  fragment DeliveryPageItemFragment on DeliveryPageItem { mainDescription description { __typename ...DeliveryPageDescriptionFragment } }"
    }

    data class Data(val deliveryPage: DeliveryPage) : Query.Data

    /**
     * orderReceive is a list with no size rule here, so an empty list can arrive. payment and
     * returnProduct are non-null, so the response must contain both.
     */
    data class DeliveryPage(val orderReceive: List<OrderReceive>, val payment: Payment, val returnProduct: ReturnProduct)

    data class Description(val __typename: String, val deliveryPageDescriptionFragment: DeliveryPageDescriptionFragment)

    /**
     * cost and minOrder are non-null strings, while freeDelivery, deliveryTime and
     * deliveryIntervals are nullable and may come back as null. description is a list of fragment
     * wrappers, not plain text.
     */
    data class OrderReceive(val type: DeliveryPageOrderReceiveType, val isAvailable: Boolean, val cost: String, val minOrder: String, val freeDelivery: String?, val deliveryTime: String?, val deliveryIntervals: String?, val description: List<Description>)

    data class Payment(val __typename: String, val deliveryPageItemFragment: DeliveryPageItemFragment)

    data class ReturnProduct(val __typename: String, val deliveryPageItemFragment: DeliveryPageItemFragment)
}
