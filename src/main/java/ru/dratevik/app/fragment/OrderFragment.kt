package ru.dratevik.app.fragment

import ru.dratevik.app.type.OrderStatusType
import ru.dratevik.app.type.OrderType
import ru.dratevik.app.type.PaymentMode
import ru.dratevik.app.type.PaymentType
import ru.dratevik.app.type.ReceiveType

/**
 * Data class equality and hashCode cover every property, including the items and statuses
 * lists.
 */
data class OrderFragment(
   val id: String,
   val type: OrderType,
   val receiveType: ReceiveType,
   val receiveDate: String,
   val canBeCancel: Boolean,
   // параметры оплаты
   val paymentParams: PaymentParams,
   val paymentStatus: PaymentStatus?,
   // параметры доставки
   val deliveryParams: DeliveryParams,
   // аптека, если есть
   val pharmacy: Pharmacy?,
   val items: List<Item>,
   val total: Total,
   val counters: Counters?,
   val status: OrderStatusType,
   val statuses: List<OrderStatusType>,
   // дата создания
   val createDate: String,
   val appMetricaHash: String?,
   val soapID: String?,
   val options: Options
) {
   data class Address(
      // отображаемый адрес
      val formattedAddress: String,
      // опциональные поля адреса
      val entrance: String?,
      val office: String?,
      val floor: String?,
      val comment: String?
   )

   data class Admitad(
      val __typename: String,
      val admitadCountersFragment: AdmitadCountersFragment
   )

   /**
    * Both counters and admitad are nullable, so reaching the Admitad fragment takes two null
    * checks.
    */
   data class Counters(
      // Admitad данные
      val admitad: Admitad?
   )

   /**
    * The address is nullable even though options.delivery is not, so reading a delivery address
    * always needs a null check.
    */
   data class Delivery(
      // адрес доставки
      val address: Address?
   )

   data class DeliveryParams(
      val __typename: String,
      val deliveryParamsFragment: DeliveryParamsFragment
   )

   data class Item(
      val __typename: String,
      val cartItemFragment: CartItemFragment
   )

   data class Options(
      val delivery: Delivery
   )

   data class PaymentParams(
      // урл для проведения оплаты
      val url: String,
      // токен платежки
      val token: String,
      // режим оплаты
      val mode: PaymentMode,
      val type: PaymentType,
      // урл возврата после оплаты
      val returnURL: String
   )

   /**
    * Fully qualified because inside this class the simple name PaymentStatus means this nested
    * class, not the enum-style type from the type package.
    */
   data class PaymentStatus(
      // статус
      val status: ru.dratevik.app.type.PaymentStatus,
      // текст в понятном юзеру виде
      val label: String
   )

   data class Pharmacy(
      val __typename: String,
      val logotype: String?,
      val pharmacyFragment: PharmacyFragment
   )

   /**
    * Итоги по чеку
    */
   data class Total(
      val __typename: String,
      val cartTotalFragment: CartTotalFragment
   )
}
