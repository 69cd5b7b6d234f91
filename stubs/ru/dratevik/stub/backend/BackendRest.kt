/*
 * Stand-in for the REST methods of the app's backend at https://pharmacy.example (not a real
 * service): the paths of ApiMethods, ScalarApiMethods and UnbanApiMethods, answered from the same
 * BackendStore as the GraphQL endpoint. Replies are {status, message, data} ("OK", or an "E_…"
 * code with its message); the ban check of /unban/api is a plain stand-in that lets the client on.
 */
package ru.dratevik.stub.backend

import com.google.gson.Gson
import ru.dratevik.stub.backend.BackendStore.Companion.STATUS_CODES
import ru.dratevik.stub.backend.BackendStore.Companion.list
import ru.dratevik.stub.backend.BackendStore.Companion.num
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Suppress("UNCHECKED_CAST")
class BackendRest(private val s: BackendStore) {

    class Call(val body: Map<String, Any?>, val user: BackendStore.User, val token: String?)

    /** A refusal that the app reads from the reply's status and message. */
    class Refusal(val status: String, message: String) : Exception(message)

    private val reviews = HashMap<String, MutableList<M>>()
    private val pharmacyReports = ArrayList<Map<String, Any?>>()
    private val viewedOrders = HashSet<String>()
    private fun today() = SimpleDateFormat("dd.MM.yyyy", Locale("ru")).format(Date())

    /** The text of each order status (the schema's OrderStatusType) that the order's notices give. */
    private val statusTexts = mapOf("accepted" to "Заказ принят", "confirmed" to "Заказ подтверждён", "pending_payment" to "Заказ ожидает оплаты",
        "collecting" to "Заказ собирается", "assembly_completed" to "Заказ собран", "deliver_to_the_pharmacy" to "Заказ доставляется в аптеку",
        "pending_delivery" to "Заказ ожидает отправки", "transferred_to_delivery_service" to "Заказ передан в службу доставки",
        "ready_to_receive" to "Заказ готов к получению", "receive_completed" to "Заказ получен", "cancelled" to "Заказ отменён",
        "cancelled_by_customer" to "Заказ отменён покупателем", "any_refund" to "Возврат по заказу")

    private fun signedIn(c: Call) = if (c.user === s.guest) throw Refusal("E_401", "Требуется вход") else c.user

    /**
     * The topics of changeUserInfo ({code, types: [{name, active}]}) as the schema's NotificationsInput: topic "order" is
     * `orders` (the others go by their schema names), lines "Push", "SMS" and "E-mail" its push, sms and email; null when none.
     */
    private fun topicsAsNotifications(topics: Any?): Map<String, Any?>? = (topics as? List<*>)?.mapNotNull { it as? Map<String, Any?> }
        ?.associate { t ->
            (if (t["code"] == "order") "orders" else t["code"].toString()) to (t["types"] as? List<*>).orEmpty().mapNotNull { it as? Map<String, Any?> }
                .associate { l -> l["name"].toString().lowercase().replace("e-mail", "email") to (l["active"] == true) }
                .filterKeys { it in listOf("push", "sms", "email") }
        }?.filterKeys { it in listOf("orders", "personalOffers", "adsAgreement") }?.takeIf { it.isNotEmpty() }

    private fun <T> page(r: List<T>, pager: Any?): List<T> = (pager as? Map<String, Any?>)?.let {
        val count = num(it["count"]).toInt().takeIf { n -> n > 0 } ?: return r
        r.drop((maxOf(1, num(it["page"]).toInt()) - 1) * count).take(count)
    } ?: r

    private val methods: Map<String, (Call) -> Any?> = mapOf(
        "/api/sendPharmacyError" to { c ->
            s.pharmacy(c.body["pharmacy_id"]?.toString()) ?: throw Refusal("E_404", "Аптека не найдена")
            pharmacyReports += c.body; "Спасибо, сообщение отправлено"
        },
        "/api/createGoodReview" to { c ->
            val u = signedIn(c)
            val id = c.body["XML_ID"]?.toString()?.takeIf { s.product(it) != null } ?: throw Refusal("E_404", "Товар не найден")
            val r = reviews.getOrPut(id) { mutableListOf() }
            r += mutableMapOf("ID" to "${id}-${r.size + 1}", "USER_NAME" to u.profile["name"], "DATE" to today(), "MESSAGE" to c.body["MESSAGE"],
                "rating" to num(c.body["RATING"]).toInt().toString(), "author" to u.id)
            r.last()["ID"]
        },
        "/api/getGoodReviews" to { c ->
            mapOf("reviews" to reviews[c.body["XML_ID"]?.toString()].orEmpty().map { it - "author" + ("myReview" to (it["author"] == c.user.id)) })
        },
        "/api/v2/setDrugNotify" to { c ->
            val u = signedIn(c)
            val id = c.body["xml_id"]?.toString()?.takeIf { s.product(it) != null } ?: throw Refusal("E_404", "Товар не найден")
            val n = mutableMapOf<String, Any?>("notifyId" to (u.notifies.maxOfOrNull { num(it["notifyId"]).toInt() } ?: 1000) + 1,
                "xmlId" to id, "toPhone" to (c.body["toPhone"] == true), "toEmail" to (c.body["toEmail"] == true))
            u.notifies += n
            mapOf("notifyId" to n["notifyId"])
        },
        "/api/v2/getNotifyItemsUser" to { c -> mapOf("notifyItems" to signedIn(c).notifies) },
        "/api/deleteNotify" to { c -> signedIn(c).notifies.removeIf { num(it["notifyId"]) == num(c.body["notifyId"]) }; null },
        "/api/notifications/list" to { c -> mapOf("notifications" to page(signedIn(c).notifications, c.body["pager"])) },
        "/api/notifications/delete" to { c -> signedIn(c).notifications.removeIf { num(it["id"]) == num(c.body["notificationId"]) }; null },
        "/api/notifications/setViewed" to { c ->
            signedIn(c).notifications.filter { num(it["id"]) == num(c.body["notificationId"]) }.forEach { it["viewed"] = true }; null
        },
        "/api/notifications/updateDeviceToken" to { c -> c.user.profile["deviceToken"] = c.body["deviceToken"]; null },
        "/api/dashboard/notifications" to { c ->
            mapOf("notifications" to signedIn(c).orders.filter { it["canBeCancel"] == true }.map { o ->
                val ph = o["pharmacy"] as Map<String, Any?>
                mapOf("orderId" to o["id"], "partnerId" to null, "title" to "Заказ №${o["id"]}", "body" to statusTexts[o["status"]],
                    "pharmacyId" to ph["id"], "deliveryInfo" to mapOf("address" to ((o["deliveryParams"] as? Map<*, *>)?.get("address") ?: ph["address"]), "comment" to "",
                        "coordinates" to mapOf("latitude" to ph["lat"].toString(), "longitude" to ph["long"].toString())))
            })
        },
        "/api/v3/getOrderList" to { c ->
            val ids = BackendStore.anyList(c.body["order_ids"]).map { it.toString() }
            mapOf("orders" to page(signedIn(c).orders.filter { ids.isEmpty() || it["id"] in ids }, c.body["pager"]).map { historyOrder(it) })
        },
        "/api/setViewOrder" to { c ->
            val u = signedIn(c)
            s.order(u, c.body["order_id"].toString())
            viewedOrders += c.body["order_id"].toString()
            mapOf("orderInProcessCount" to u.orders.count { it["canBeCancel"] == true && it["id"] !in viewedOrders })
        },
        "/api/getTimerPayment" to { c ->
            mapOf("orders" to signedIn(c).orders.filter { it["status"] == "pending_payment" }.map {
                mapOf("orderNum" to it["id"], "paymentExpirationDate" to it["receiveDate"], "partnerId" to "")
            })
        },
        "/api/marketplaceBasket/getPaymentUrl" to { c ->
            val o = s.order(signedIn(c), c.body["orderId"].toString())
            mapOf("paymentUrl" to (o["paymentParams"] as Map<String, Any?>)["url"])
        },
        "/api/deleteAgent" to { c ->
            val u = signedIn(c)
            s.users.remove(u.profile["phone"])
            s.logout(c.token)
            mapOf("isSuccess" to true)
        },
        "/api/v2/changeUserInfo" to { c ->
            val u = signedIn(c)
            val b = c.body["birth"] as? Map<String, Any?>
            s.updateProfile(u, mapOf("name" to c.body["agentName"], "surname" to c.body["surname"], "patronymic" to c.body["surname1"],
                "gender" to c.body["gender"], "birthday" to b?.let { "%02d.%02d.%04d".format(num(it["day"]).toInt(), num(it["month"]).toInt(), num(it["year"]).toInt()) },
                "notifications" to topicsAsNotifications(c.body["topics"])))
            null
        },
        "/api/changeEmail" to { c -> s.updateProfile(signedIn(c), mapOf("email" to c.body["email"])); null },
        "/api/getReferalPoints" to { c ->
            val lp = signedIn(c).profile["loyaltyProgram"] as? Map<String, Any?>
            mapOf("referalPoints" to num((lp?.get("referral") as? Map<String, Any?>)?.get("availablePoints")).toInt())
        },
        "/api/getContactPhone" to { c ->
            val phones = s.data["contactPhones"] as Map<String, Any?>
            mapOf("defaultPhone" to phones["default"], "regionPhone" to phones[c.body["region_code"]?.toString()])
        },
        "/api/getConfig" to { _ ->
            (s.data["config"] as Map<String, Any?>) + mapOf("pharmacy_list_count" to s.pharmacies.size, "minimal_pharmacy_amount" to num(s.data["minOrderSum"]).toInt())
        },
        "/api/promo/detail" to { c ->
            val key = listOf("alias", "promoId", "promo_id", "id").firstNotNullOfOrNull { c.body[it]?.toString() }
            val p = s.promos.firstOrNull { it["alias"] == key || num(it["id"]).toInt().toString() == key } ?: throw Refusal("E_404", "Акция не найдена")
            mapOf("promo" to mapOf("id" to num(p["id"]).toInt(), "name" to p["name"], "alias" to p["alias"], "activeTo" to p["activeTo"],
                "type" to p["type"], "description" to p["description"], "discount" to p["discount"], "pictureSrc" to p["pictureSrc"]))
        },
        "/api/geocoder/suggest" to { c ->
            val word = c.body["keyword"]?.toString().orEmpty()
            val places = (s.regions.map { it["name"].toString() } + list(s.data["addresses"]).map { it["formattedAddress"].toString() })
                .filter { it.contains(word.trim(), true) }
            mapOf("places" to places.take(num(c.body["count"] ?: 10).toInt()).map { mapOf("placeName" to it) })
        },
        "/api/geocoder/getAddressDetail" to { c ->
            val place = c.body["place"]?.toString()
            // a region's name, as the suggestions offer it, is a place even where no address lies in the region
            fun regionNamed(name: Any?) = s.regions.firstOrNull { it["name"].toString().equals(name?.toString(), true) }
            val named = regionNamed(place)
            val a = list(s.data["addresses"]).let { all ->
                if (place != null) all.firstOrNull { it["formattedAddress"].toString().contains(place, true) }
                else all.takeIf { c.body["gpsLat"] != null && c.body["gpsLong"] != null }?.minByOrNull { Math.hypot(num(it["lat"]) - num(c.body["gpsLat"]), num(it["long"]) - num(c.body["gpsLong"])) }
            } ?: named?.let { mapOf("city" to it["name"], "formattedAddress" to it["name"]) } ?: throw Refusal("E_404", "Адрес не найден")
            val region = named ?: regionNamed(a["city"])
            mapOf("regionCode" to (region?.get("id") ?: s.regionId()), "placeName" to a["city"], "addressString" to a["formattedAddress"], "city" to a["city"],
                "street" to a["street"], "home" to a["houseNumber"], "district" to a["suburb"], "gpsLat" to a["lat"], "gpsLong" to a["long"],
                "isValid" to true, "message" to "")
        },
        "/api/getDrugsByBarcode" to { c ->
            val r = s.products.filter { c.body["barcode"] != null && c.body["barcode"].toString() in BackendStore.anyList(it["barcodes"]) }
            mapOf("items" to r.map { p -> mapOf("xmlId" to p["id"], "name" to p["name"], "mnn" to p["mnn"], "made" to p["producer"],
                "price" to p["price"], "priceOld" to p["priceOld"], "pictureSrc" to p["image"], "outerRating" to p["rating"]?.toString(),
                "priceTypeId" to num(p["priceTypeID"] ?: 1).toInt(), "maxQuantity" to s.stock(p), "isAvailablePickup" to (s.stock(p) > 0),
                "reviewsCnt" to reviews[p["id"]].orEmpty().size) }, "total_items" to r.size)
        },
        "/api/v2/getSearchPharmacyResult" to { c ->
            val r = s.pharmacySearch(c.body["word"] as? String, mapOf("toggles" to listOf(mapOf("id" to "isFavorite", "val" to (c.body["isFavorite"] == true))),
                "lists" to listOfNotNull((c.body["pharmacy_type"] as? List<*>)?.takeIf { it.isNotEmpty() }?.let { mapOf("id" to "categories", "vals" to it) })), c.user)
            fun ph(p: Map<String, Any?>) = mapOf("ID" to p["id"], "NAME" to p["name"], "ADDRESS" to p["address"], "IS_FAVORITE" to (p["id"] in c.user.favoritePharmacies),
                "CITY" to p["city"], "DRATEVIK_PHARM" to (p["isDratevik"] == true), "NON_CASH" to ("card" in BackendStore.anyList(p["paymentTypes"])),
                "GPS_LAT" to p["lat"].toString(), "GPS_LONG" to p["long"].toString(),
                "TIME_WORK" to list(p["workingHours"]).map { mapOf("NAME" to it["name"], "START" to it["open"], "END" to it["close"]) })
            mapOf("total_pharm" to r.size, "pharms" to page(r, c.body["pager"]).map { ph(it) },
                "favorite_pharms" to s.pharmacies.filter { it["id"] in c.user.favoritePharmacies }.map { ph(it) })
        },
        "/unban/api/ipcheck" to { c -> if (c.body["token"]?.toString().isNullOrEmpty()) throw Refusal("E_400", "Нет токена проверки") else null },
    )

    private fun historyOrder(o: Map<String, Any?>): Map<String, Any?> {
        val ph = o["pharmacy"] as Map<String, Any?>
        val total = o["total"] as Map<String, Any?>
        return mapOf("orderId" to o["id"], "total" to total["totalAmount"], "discount" to total["discount"], "points" to num(total["points"]).toInt(),
            "status" to STATUS_CODES.indexOf(o["status"]), "statusText" to o["status"], "orderInsertDate" to mapOf("date" to o["createDate"]),
            "pharmId" to ph["id"], "deliveryType" to o["type"], "isCancelationAvailable" to o["canBeCancel"], "isRepeatAvailable" to true,
            "isOrderPaid" to ((o["paymentStatus"] as? Map<*, *>)?.get("status") == "success"),
            "isViewed" to (o["id"] in viewedOrders), "pharmacyInfo" to mapOf("name" to ph["name"], "address" to ph["address"]),
            "orderItems" to (o["items"] as List<Map<String, Any?>>).map { i ->
                val p = i["product"] as Map<String, Any?>
                mapOf("xmlId" to p["id"], "name" to p["name"], "mnn" to p["mnn"], "price" to i["price"], "quantity" to i["quantity"],
                    "totalPrice" to i["totalAmount"], "pictureSrc" to p["image"], "priceTypeId" to num(i["priceTypeID"]).toInt(), "isChecked" to true)
            })
    }

    /** Answers one REST request: the HTTP status and the reply's JSON. */
    fun call(path: String, method: String, body: String, bearer: String?, gson: Gson): Pair<Int, String> {
        if (path == "/unban/api/get-ip") return 200 to gson.toJson(mapOf("ip" to "127.0.0.1"))
        val handler = methods[path] ?: return 404 to gson.toJson(mapOf("status" to "E_404", "message" to "Нет метода $path", "data" to null))
        // ScalarApiMethods may send its JSON text as a JSON string.
        val parsed = if (body.isBlank()) null else gson.fromJson(body, Any::class.java)
        val json = (if (parsed is String) gson.fromJson(parsed, Map::class.java) else parsed) as? Map<String, Any?> ?: emptyMap()
        val token = json["token"]?.toString() ?: bearer
        val reply = try {
            mapOf("status" to "OK", "message" to "", "data" to handler(Call(json, s.userForToken(token), token)))
        } catch (e: Refusal) {
            // the unban check's caller reads only the HTTP status (UnbanIpAddressRemoteSource)
            return (if (e.status == "E_401") 401 else if (path.startsWith("/unban/")) 400 else 200) to gson.toJson(mapOf("status" to e.status, "message" to e.message, "data" to null))
        }
        return 200 to gson.toJson(reply)
    }
}
