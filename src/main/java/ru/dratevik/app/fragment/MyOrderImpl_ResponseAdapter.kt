/*
 * Converts JSON to and from the MyOrder fragment's model classes, with one Adapter object for each
 * nested model. Reading starts at MyOrder.fromJson and works downward: each field name found in
 * RESPONSE_NAMES decides which scalar, enum or nested adapter reads the value, and the collected
 * locals are then passed to the model constructor. Item and Total read only __typename, rewind the
 * reader, and let the CartData and TotalCart fragment adapters read the same object again, which
 * is why their parent wraps them with obj(true). Writing mirrors reading, emitting each field name
 * and then its value in a fixed order.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.type.OrderStatusType
import ru.dratevik.app.type.OrderType
import ru.dratevik.app.type.PaymentMode
import ru.dratevik.app.type.PaymentType
import ru.dratevik.app.type.ReceiveType
import ru.dratevik.app.type.adapter.OrderStatusType_ResponseAdapter
import ru.dratevik.app.type.adapter.OrderType_ResponseAdapter
import ru.dratevik.app.type.adapter.PaymentMode_ResponseAdapter
import ru.dratevik.app.type.adapter.PaymentStatus_ResponseAdapter
import ru.dratevik.app.type.adapter.PaymentType_ResponseAdapter
import ru.dratevik.app.type.adapter.ReceiveType_ResponseAdapter

/**
 * Holds the adapters for MyOrder and its nested types. Item, Total, DeliveryParams, PaymentStatus,
 * Pharmacy and PaymentParams are used from MyOrder, and Receiver is used from DeliveryParams.
 */
object MyOrderImpl_ResponseAdapter {

    /**
     * Top-level adapter for the fragment. It reads thirteen JSON fields and builds the MyOrder
     * model, or writes the model back as the same thirteen fields.
     */
    object MyOrder : Adapter<ru.dratevik.app.fragment.MyOrder> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.MyOrder {
            // Every local starts as null, so a field that never appears in the JSON can be
            // detected when the model is built.
            var orderId: String? = null
            var type: OrderType? = null
            var paymentParams: ru.dratevik.app.fragment.MyOrder.PaymentParams? = null
            var paymentStatus: ru.dratevik.app.fragment.MyOrder.PaymentStatus? = null
            var deliveryParams: ru.dratevik.app.fragment.MyOrder.DeliveryParams? = null
            var pharmacy: ru.dratevik.app.fragment.MyOrder.Pharmacy? = null
            var items: List<ru.dratevik.app.fragment.MyOrder.Item>? = null
            var receiveType: ReceiveType? = null
            var total: ru.dratevik.app.fragment.MyOrder.Total? = null
            var canBeCancel: Boolean? = null
            var createDate: String? = null
            var receiveDate: String? = null
            var status: OrderStatusType? = null
            // Each pass consumes one recognised field of the current object. If the same name
            // appears twice, the later value overwrites the earlier one.
            while (true) {
                // selectName gives the position of the next field name in RESPONSE_NAMES. That
                // position picks the branch, so "items" at position 6 lands in branch 6. Any other
                // result falls to else and ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> orderId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> type = OrderType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // obj() wraps the nested adapter so that the nested JSON object is opened
                    // before its fields are read and closed afterwards.
                    2 -> paymentParams = PaymentParams.obj().fromJson(reader, customScalarAdapters)
                    3 -> paymentStatus = PaymentStatus.obj().nullable().fromJson(reader, customScalarAdapters)
                    4 -> deliveryParams = DeliveryParams.obj().fromJson(reader, customScalarAdapters)
                    5 -> pharmacy = Pharmacy.obj().nullable().fromJson(reader, customScalarAdapters)
                    // list() reads a JSON array, one Item per element. obj(true) is the buffered
                    // form, which lets Item rewind within each element.
                    6 -> items = Item.obj(true).list().fromJson(reader, customScalarAdapters)
                    7 -> receiveType = ReceiveType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // Total uses the buffered form too, because its adapter rewinds the reader
                    // just as Item does.
                    8 -> total = Total.obj(true).fromJson(reader, customScalarAdapters)
                    9 -> canBeCancel = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    10 -> createDate = StringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> receiveDate = StringAdapter.fromJson(reader, customScalarAdapters)
                    12 -> status = OrderStatusType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each required field is forced with !!, so a field that was missing or read as null
            // throws NullPointerException here. For example, a response without "createDate"
            // leaves createDate null and fails at this point. Only paymentStatus and pharmacy may
            // stay null. The JSON name "id" is stored in orderId and passed on as id.
            return ru.dratevik.app.fragment.MyOrder(
                id = orderId!!,
                type = type!!,
                paymentParams = paymentParams!!,
                paymentStatus = paymentStatus,
                deliveryParams = deliveryParams!!,
                pharmacy = pharmacy,
                items = items!!,
                receiveType = receiveType!!,
                total = total!!,
                canBeCancel = canBeCancel!!,
                createDate = createDate!!,
                receiveDate = receiveDate!!,
                status = status!!
            )
        }

        /**
         * Writes only name and value pairs, with no beginObject or endObject. The enclosing object
         * must therefore be opened by the caller or by an obj() wrapper. Each writer.name call
         * must be followed directly by its value.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.dratevik.app.fragment.MyOrder) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("type")
            OrderType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("paymentParams")
            PaymentParams.obj().toJson(writer, customScalarAdapters, value.paymentParams)
            writer.name("paymentStatus")
            // A null paymentStatus is written as a JSON null through nullable(), and the same
            // applies to pharmacy.
            PaymentStatus.obj().nullable().toJson(writer, customScalarAdapters, value.paymentStatus)
            writer.name("deliveryParams")
            DeliveryParams.obj().toJson(writer, customScalarAdapters, value.deliveryParams)
            writer.name("pharmacy")
            Pharmacy.obj().nullable().toJson(writer, customScalarAdapters, value.pharmacy)
            writer.name("items")
            // Must use the same obj(true).list() wrapping as fromJson so that each item is written
            // as its own object inside an array.
            Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
            writer.name("receiveType")
            ReceiveType_ResponseAdapter.toJson(writer, customScalarAdapters, value.receiveType)
            writer.name("total")
            Total.obj(true).toJson(writer, customScalarAdapters, value.total)
            writer.name("canBeCancel")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.canBeCancel)
            writer.name("createDate")
            StringAdapter.toJson(writer, customScalarAdapters, value.createDate)
            writer.name("receiveDate")
            StringAdapter.toJson(writer, customScalarAdapters, value.receiveDate)
            writer.name("status")
            OrderStatusType_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
        }

        /**
         * The order of this list is the contract with the when branches in fromJson. Inserting or
         * reordering a name requires renumbering those branches to match.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "type", "paymentParams", "paymentStatus", "deliveryParams", "pharmacy", "items", "receiveType", "total", "canBeCancel", "createDate", "receiveDate", "status")
    }

    /**
     * Reads each element of the items array. It keeps __typename itself and hands the full object
     * to the CartData fragment adapter.
     */
    object Item : Adapter<ru.dratevik.app.fragment.MyOrder.Item> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.MyOrder.Item {
            var typename: String? = null
            while (true) {
                // Only __typename is picked out on this first pass. The remaining fields are left
                // for the CartData adapter after the rewind.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again as the CartData fragment
            reader.rewind()
            // CartData starts again from the beginning of the same object. This relies on the
            // reader being the buffered one supplied through Item.obj(true) in MyOrder.
            val cartData = CartDataImpl_ResponseAdapter.CartData.fromJson(reader, customScalarAdapters)
            return ru.dratevik.app.fragment.MyOrder.Item(
                __typename = typename!!,
                cartData = cartData
            )
        }

        /**
         * Writes __typename and then the CartData fields into the same JSON object, so the
         * fragment's fields appear beside __typename rather than nested under a name of their own.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.dratevik.app.fragment.MyOrder.Item) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            CartDataImpl_ResponseAdapter.CartData.toJson(writer, customScalarAdapters, value.cartData)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Reads the delivery block. All five fields are required, and a missing one throws at the !!
     * checks in the constructor call.
     */
    object DeliveryParams : Adapter<ru.dratevik.app.fragment.MyOrder.DeliveryParams> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.MyOrder.DeliveryParams {
            var address: String? = null
            var comment: String? = null
            var dateText: String? = null
            var paymentMethod: PaymentType? = null
            var receiver: ru.dratevik.app.fragment.MyOrder.Receiver? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> comment = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> dateText = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> paymentMethod = PaymentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // receiver is a nested object read by the Receiver adapter. It is not
                    // nullable, so a JSON null cannot pass here.
                    4 -> receiver = Receiver.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ru.dratevik.app.fragment.MyOrder.DeliveryParams(
                address = address!!,
                comment = comment!!,
                dateText = dateText!!,
                paymentMethod = paymentMethod!!,
                receiver = receiver!!
            )
        }

        /**
         * Writes the five fields in the same order as RESPONSE_NAMES, with receiver written as a
         * nested object through obj().
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.dratevik.app.fragment.MyOrder.DeliveryParams) {
            writer.name("address")
            StringAdapter.toJson(writer, customScalarAdapters, value.address)
            writer.name("comment")
            StringAdapter.toJson(writer, customScalarAdapters, value.comment)
            writer.name("dateText")
            StringAdapter.toJson(writer, customScalarAdapters, value.dateText)
            writer.name("paymentMethod")
            PaymentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.paymentMethod)
            writer.name("receiver")
            Receiver.obj().toJson(writer, customScalarAdapters, value.receiver)
        }

        val RESPONSE_NAMES: List<String> = listOf("address", "comment", "dateText", "paymentMethod", "receiver")
    }

    /**
     * Wraps a single enum field. Because this object is itself named PaymentStatus, the enum type
     * is referred to by its full package name.
     */
    object PaymentStatus : Adapter<ru.dratevik.app.fragment.MyOrder.PaymentStatus> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.MyOrder.PaymentStatus {
            var status: ru.dratevik.app.type.PaymentStatus? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The enum value is decoded by the matching type adapter from the type.adapter
                    // package.
                    0 -> status = PaymentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A status field that is absent throws here. The whole PaymentStatus object may still
            // be null, which MyOrder allows through nullable().
            return ru.dratevik.app.fragment.MyOrder.PaymentStatus(
                status = status!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.dratevik.app.fragment.MyOrder.PaymentStatus) {
            writer.name("status")
            PaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
        }

        val RESPONSE_NAMES: List<String> = listOf("status")
    }

    /**
     * Same pattern as Item: it reads __typename, rewinds, and hands the object to the TotalCart
     * fragment adapter. It needs the buffered reader supplied through Total.obj(true).
     */
    object Total : Adapter<ru.dratevik.app.fragment.MyOrder.Total> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.MyOrder.Total {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again as the TotalCart fragment
            reader.rewind()
            // TotalCart reads the whole object, including the __typename already read above.
            val totalCart = TotalCartImpl_ResponseAdapter.TotalCart.fromJson(reader, customScalarAdapters)
            return ru.dratevik.app.fragment.MyOrder.Total(
                __typename = typename!!,
                totalCart = totalCart
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.dratevik.app.fragment.MyOrder.Total) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Writes the TotalCart fields into the same object, directly after __typename, with no
            // separate field name.
            TotalCartImpl_ResponseAdapter.TotalCart.toJson(writer, customScalarAdapters, value.totalCart)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Reads the receiver of a delivery. Both name and phone are required strings.
     */
    object Receiver : Adapter<ru.dratevik.app.fragment.MyOrder.Receiver> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.MyOrder.Receiver {
            var name: String? = null
            var phone: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> phone = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A Receiver without a name or phone throws here, and that failure stops the read of
            // the enclosing DeliveryParams and MyOrder.
            return ru.dratevik.app.fragment.MyOrder.Receiver(
                name = name!!,
                phone = phone!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.dratevik.app.fragment.MyOrder.Receiver) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("phone")
            StringAdapter.toJson(writer, customScalarAdapters, value.phone)
        }

        val RESPONSE_NAMES: List<String> = listOf("name", "phone")
    }

    /**
     * Reads the pharmacy block and requires all three of its strings. Whether the block may be
     * missing entirely is decided in MyOrder through nullable(), not here.
     */
    object Pharmacy : Adapter<ru.dratevik.app.fragment.MyOrder.Pharmacy> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.MyOrder.Pharmacy {
            var name: String? = null
            var address: String? = null
            var id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Field order in the JSON does not matter when reading: RESPONSE_NAMES lists id last,
            // yet it may arrive first.
            return ru.dratevik.app.fragment.MyOrder.Pharmacy(
                name = name!!,
                address = address!!,
                id = id!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.dratevik.app.fragment.MyOrder.Pharmacy) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("address")
            StringAdapter.toJson(writer, customScalarAdapters, value.address)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }

        val RESPONSE_NAMES: List<String> = listOf("name", "address", "id")
    }

    /**
     * Reads the payment block, in which all five fields are required. It is used without
     * nullable() in MyOrder, so a null or missing paymentParams fails there as well.
     */
    object PaymentParams : Adapter<ru.dratevik.app.fragment.MyOrder.PaymentParams> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.MyOrder.PaymentParams {
            var url: String? = null
            var token: String? = null
            var mode: PaymentMode? = null
            var type: PaymentType? = null
            var returnURL: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
                    // mode and type use their own enum adapters. Type is the same PaymentType enum
                    // that DeliveryParams uses for paymentMethod.
                    2 -> mode = PaymentMode_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    3 -> type = PaymentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    4 -> returnURL = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing token or returnURL throws NullPointerException just like the other fields,
            // so no partial PaymentParams is ever built.
            return ru.dratevik.app.fragment.MyOrder.PaymentParams(
                url = url!!,
                token = token!!,
                mode = mode!!,
                type = type!!,
                returnURL = returnURL!!
            )
        }

        /**
         * Writes in the same order as RESPONSE_NAMES, which keeps output that is read back on the
         * same branch numbers.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.dratevik.app.fragment.MyOrder.PaymentParams) {
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("token")
            StringAdapter.toJson(writer, customScalarAdapters, value.token)
            writer.name("mode")
            PaymentMode_ResponseAdapter.toJson(writer, customScalarAdapters, value.mode)
            writer.name("type")
            PaymentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("returnURL")
            StringAdapter.toJson(writer, customScalarAdapters, value.returnURL)
        }

        /**
         * The positions of this list match the branches 0 to 4 in fromJson above.
         */
        val RESPONSE_NAMES: List<String> = listOf("url", "token", "mode", "type", "returnURL")
    }
}
