/*
 * Describes the GraphQL query that fetches a page of orders. An instance carries the paginator
 * input, and serializeVariables writes it as the $paginator variable. adapter() parses the reply
 * into Data, then Orders, which holds an item list and a total. Each Item pairs __typename with
 * the MyOrder fragment, which selects the same order fields as the single-order query. None of the
 * classes hold mutable state; they only compare, hash and print their fields.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.OrderListQuery_ResponseAdapter_Data
import ru.dratevik.app.adapter.OrderListQuery_VariablesAdapter
import ru.dratevik.app.fragment.MyOrder
import ru.dratevik.app.type.NewPaginator

/**
 * Declaring Optional.Present instead of Optional rules out Optional.Absent at compile time. Every
 * caller must therefore supply a paginator value, though that value may be null because
 * NewPaginator is nullable here and in the document.
 */
data class OrderListQuery(
  val paginator: Optional.Present<NewPaginator?>,
) : Query<OrderListQuery.Data> {
  override fun document(): String =
      OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  /**
   * The reply is read unbuffered through obj(false), the same way as in the other queries.
   */
  override fun adapter(): ObjectAdapter<Data> = OrderListQuery_ResponseAdapter_Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    OrderListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val orders: Orders,
  ) : Query.Data {
    override fun toString(): String = "Data(orders=$orders)"

    override fun equals(orders: Any?): Boolean {
      if (this === orders) return true
      if (orders !is Data) return false
      if (this.orders != orders.orders) return false
      return true
    }

    override fun hashCode(): Int = this.orders.hashCode()
  }

  /**
   * total is read from the response rather than computed from items.size, and equality requires
   * both the list and the count to match.
   */
  data class Orders(
    val items: List<Item>,
    val total: Int,
  ) {
    override fun toString(): String = "Orders(items=$items, total=$total)"

    override fun equals(orders: Any?): Boolean {
      if (this === orders) return true
      if (orders !is Orders) return false
      // List equality compares elements one by one in order, so the same orders in a
      // different sequence are unequal.
      if (this.items != orders.items) return false
      if (this.total != orders.total) return false
      return true
    }

    override fun hashCode(): Int {
      // List.hashCode folds element hashes in order. An empty list hashes to 1, and reordering the
      // items changes the result, which matches the ordered list equality above.
      var result = items.hashCode()
      // Int.hashCode returns the value itself, so an items hash of 10 and a total of 3 give
      // 31*10+3 = 313.
      result = 31 * result + total.hashCode()
      return result
    }
  }

  data class Item(
    val __typename: String,
    val myOrder: MyOrder,
  ) {
    override fun toString(): String = "Item(__typename=$__typename, myOrder=$myOrder)"

    override fun equals(orders: Any?): Boolean {
      if (this === orders) return true
      if (orders !is Item) return false
      if (this.__typename != orders.__typename) return false
      if (this.myOrder != orders.myOrder) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // The same 31-multiplier mix as Orders, applied to the type name and the fragment.
      result = 31 * result + myOrder.hashCode()
      return result
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "38f2289e7c24f10944b368b32234105967eecccbf7d65cb77e62ed98a06d86b5"

    val OPERATION_NAME: String = "orderList"

    /**
     * $paginator carries no "!", so the document accepts a null paginator. Each returned item is
     * expanded through myOrder, which in turn needs CartData and TotalCart defined below it.
     */
    val OPERATION_DOCUMENT: String = "query orderList(\$paginator: NewPaginator) { orders(paginator: \$paginator) { items { __typename ...myOrder } total } }  fragment CartData on CartItem { product { id name priceTypeID maxQuantity expirationDate hasOnlyBookingPrices isFavorite image alias badges { type title description src color dateEnd } category { path } } availableForSelect quantity price amount isChecked totalAmount totalDiscount priceTypeID isExpirating }  fragment TotalCart on CartTotal { amount totalAmount productsAmount discount points hasBookingOnlyPrices hasPrescripted needTotalPrefix quantity courierPrice minSum button { available message } productsCount }  fragment myOrder on Order { id type paymentParams { url token mode type returnURL } paymentStatus { status } deliveryParams { address comment dateText paymentMethod receiver { name phone } } pharmacy { name address id } items { __typename ...CartData } receiveType total { __typename ...TotalCart } canBeCancel createDate receiveDate status }"
  }
}
