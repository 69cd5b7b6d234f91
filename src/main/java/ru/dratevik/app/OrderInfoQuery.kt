/*
 * Describes one GraphQL query that fetches a single order by id. The client sends the text from
 * document() and writes the id through serializeVariables. It then parses the reply with adapter()
 * into Data, which holds NewOrder, which holds the MyOrder fragment. The query keeps no state
 * beyond its id, and each nested class only compares, hashes and prints its own fields.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.`OrderInfoQuery_ResponseAdapter$Data`
import ru.dratevik.app.adapter.OrderInfoQuery_VariablesAdapter
import ru.dratevik.app.fragment.MyOrder

/**
 * The id is bound to the non-null $id: ID! variable in the document, so it is the only input the
 * request carries.
 */
data class OrderInfoQuery(
  val id: String,
) : Query<OrderInfoQuery.Data> {
  override fun document(): String =
      OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  /**
   * obj(false) wraps the response adapter as an object adapter that reads Data straight from the
   * stream, without buffering the object first.
   */
  override fun adapter(): ObjectAdapter<Data> = `OrderInfoQuery_ResponseAdapter$Data`.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    OrderInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val newOrder: NewOrder,
  ) : Query.Data {
    override fun toString(): String = "Data(newOrder=$newOrder)"

    override fun equals(newOrder: Any?): Boolean {
      if (this === newOrder) return true
      if (newOrder !is Data) return false
      if (this.newOrder != newOrder.newOrder) return false
      return true
    }

    override fun hashCode(): Int = this.newOrder.hashCode()
  }

  /**
   * Equality and hashing include __typename as well as the fragment, so two values with equal
   * MyOrder data but different type names are unequal.
   */
  data class NewOrder(
    val __typename: String,
    val myOrder: MyOrder,
  ) {
    override fun toString(): String = "NewOrder(__typename=$__typename, myOrder=$myOrder)"

    override fun equals(newOrder: Any?): Boolean {
      if (this === newOrder) return true
      if (newOrder !is NewOrder) return false
      if (this.__typename != newOrder.__typename) return false
      if (this.myOrder != newOrder.myOrder) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // With a __typename hash of 1 and a myOrder hash of 2, this gives 31*1+2 = 33. Larger values
      // wrap on Int overflow instead of failing.
      result = 31 * result + myOrder.hashCode()
      return result
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "886ba519c3f22ec3f2b13d96480968f1f0858b487b9a9815ffcbe5618045c7c2"

    val OPERATION_NAME: String = "orderInfo"

    /**
     * myOrder selects items through CartData and total through TotalCart, so all three fragment
     * definitions must stay in this string for the query to be valid GraphQL.
     */
    val OPERATION_DOCUMENT: String = "query orderInfo(\$id: ID!) { newOrder(id: \$id) { __typename ...myOrder } }  fragment CartData on CartItem { product { id name priceTypeID maxQuantity expirationDate hasOnlyBookingPrices isFavorite image alias badges { type title description src color dateEnd } category { path } } availableForSelect quantity price amount isChecked totalAmount totalDiscount priceTypeID isExpirating }  fragment TotalCart on CartTotal { amount totalAmount productsAmount discount points hasBookingOnlyPrices hasPrescripted needTotalPrefix quantity courierPrice minSum button { available message } productsCount }  fragment myOrder on Order { id type paymentParams { url token mode type returnURL } paymentStatus { status } deliveryParams { address comment dateText paymentMethod receiver { name phone } } pharmacy { name address id } items { __typename ...CartData } receiveType total { __typename ...TotalCart } canBeCancel createDate receiveDate status }"
  }
}
