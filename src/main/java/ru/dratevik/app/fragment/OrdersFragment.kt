package ru.dratevik.app.fragment

import java.util.ArrayList

/**
 * Информация по мультизаказу
 */
data class OrdersFragment(
   val marketplaceId: String?,
   val orders: List<Order>,
   // итог по всем заказам
   val total: Total?
) {
   /**
    * Each order carries its own totals inside orderFragment, and these remain available when the
    * combined total is null.
    */
   data class Order(
      val __typename: String,
      val orderFragment: OrderFragment
   )

   /**
    * Итоги по мультизаказу
    */
   data class Total(
      val __typename: String,
      val cartTotalFragment: CartTotalFragment
   )
}
