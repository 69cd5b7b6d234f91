/*
 * Stand-in for the state behind the app's backend at https://pharmacy.example (not a real service):
 * the catalogue, pharmacies, promos and the signed-in users' carts, favourites, orders and
 * profiles, held in memory and built at start from stubs/backend/data.json. Sign-in is a plain
 * stand-in: it issues a code, accepts that code and hands out tokens.
 * Points at the checkout: an account whose card holds points may write off up to its card's points and the goods' total
 * (whole points); asked for, they come off the checkout's total, and the order placed carries them as its total's points and takes them off the card.
 */
package ru.dratevik.stub.backend

import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

typealias M = MutableMap<String, Any?>

@Suppress("UNCHECKED_CAST")
class BackendStore(val data: Map<String, Any?>) {

    class Line(val productId: String, var priceTypeID: String, var quantity: Int, var checked: Boolean) {
        val key get() = productId to priceTypeID
    }

    class Cart(val id: String) {
        /** One line per product and price type (a product's regular and expiring stock are two lines). */
        val lines = LinkedHashMap<Pair<String, String>, Line>()
        var pharmacyId: String? = null
        var receiveType = "pickup"
        var payment: String? = null
        /** The DeliveryInput the checkout last sent (address, date, interval, comment, recipient). */
        var delivery: Map<String, Any?>? = null
        /** Whether the checkout asked for the card's points to be written off (requests without loyalty keep it), and how many that came to. */
        var usePoints = false
        var points = 0
    }

    /** One account: what its requests change is kept here. */
    class User(val id: String, val profile: M) {
        val cart = Cart("cart-$id")
        val favorites = LinkedHashSet<String>()
        val favoritePharmacies = LinkedHashSet<String>()
        val orders = ArrayList<M>()
        val addresses = ArrayList<M>()
        val notifies = ArrayList<M>()
        val notifications = ArrayList<M>()
        var selectedProduct: String? = null

        fun notify(order: Map<String, Any?>, text: String) = notifications.add(0, mutableMapOf("id" to notifications.size + 1,
            "title" to "Заказ №${order["id"]}", "text" to text, "date" to order["createDate"], "dateCreate" to order["createDate"],
            "type" to "order", "eventType" to order["status"], "orderId" to num(order["id"]).toInt(), "orderStatus" to STATUS_CODES.indexOf(order["status"]), "viewed" to false))
    }

    val regions = list(data["regions"])
    val pharmacies = list(data["pharmacies"])
    val products = list(data["products"])
    val promos = list(data["promos"])
    val events = list(data["events"])
    private val categoryIndex = LinkedHashMap<String, M>()
    private val parentOf = HashMap<String, String>()
    val categories: List<M> = list(data["categories"]).map { category(it, "/catalog/", null) }

    val users = ConcurrentHashMap<String, User>()
    val guest = User("guest", mutableMapOf("id" to "guest", "phone" to "", "name" to ""))
    private val codes = ConcurrentHashMap<String, String>()
    private val accessTokens = ConcurrentHashMap<String, String>()
    private val refreshTokens = ConcurrentHashMap<String, String>()
    /** Yandex ID tokens the stand-in knows, with the phone of the account each signs in (tests add them). */
    val oauthTokens = ConcurrentHashMap<String, String>()
    /** The addresses verification letters were sent to, oldest first. */
    val verificationEmails = java.util.concurrent.ConcurrentLinkedQueue<String>()
    private val key = SecretKeySpec(UUID.randomUUID().toString().toByteArray(), "HmacSHA256")
    private var orderSeq = 1000
    private var userSeq = 1

    init {
        (data["user"] as? Map<String, Any?>)?.let { u -> users[u["phone"] as String] = newUser(u["phone"] as String, u) }
    }

    private fun category(c: Map<String, Any?>, parentPath: String, parent: String?): M {
        val path = parentPath + c["alias"] + "/"
        val id = c["id"] as String
        parent?.let { parentOf[id] = it }
        val m: M = LinkedHashMap(c)
        // the app reads a category's id from its path, dotted ids from the top ("c1.c11"), and sends it back as the "cat" filter
        m["path"] = generateSequence(id) { parentOf[it] }.toList().asReversed().joinToString(".")
        m["url"] = path
        m["children"] = list(c["children"]).map { category(it, path, id) }
        categoryIndex[id] = m
        return m
    }

    /** The category and every category under it. */
    fun categoryTree(id: String): Set<String> =
        setOf(id) + list(categoryIndex[id]?.get("children")).flatMap { categoryTree(it["id"] as String) }

    fun categoryByIdOrAlias(key: String?): M? =
        key?.let { k -> categoryIndex[k] ?: categoryIndex.values.firstOrNull { it["alias"] == k || it["path"] == k } }

    // ---------------------------------------------------------------- users and sign-in

    private fun newUser(phone: String, template: Map<String, Any?>? = null): User {
        val profile: M = LinkedHashMap(template ?: emptyMap())
        profile.putIfAbsent("id", (++userSeq).toString()) // the app reads user ids as numbers
        profile["phone"] = phone
        profile.putIfAbsent("name", "")
        val user = User(profile["id"] as String, profile)
        list(profile.remove("addresses")).forEach { user.addresses += LinkedHashMap(it) }
        (profile.remove("favorites") as? List<String>)?.let { user.favorites += it }
        return user
    }

    fun userForToken(token: String?): User =
        token?.let { accessTokens[it] }?.let { users[it] } ?: guest

    /** The one form a phone is kept under ("79990000001"), whichever form ("+7…", 10 digits) a request sends. */
    fun phoneKey(phone: String) = "7" + phone.filter { it.isDigit() }.takeLast(10)

    /** A phone as the server gives it out ("+79990000001"), the form the app's own phones take (its Phone formatter drops the "+7"). */
    fun shownPhone(phone: Any?) = (phone as String).let { if (it.isEmpty()) it else "+" + phoneKey(it) }

    fun sendCode(phone: String): Boolean {
        val code = (1000 + java.util.Random().nextInt(9000)).toString()
        codes[phoneKey(phone)] = code
        System.err.println("[backend stand-in] SMS code for $phone: $code")
        return true
    }

    /** The code last issued to [phone] (what the SMS would carry). */
    fun issuedCode(phone: String): String? = codes[phoneKey(phone)]

    fun login(sentPhone: String, code: String, name: String? = null): M {
        val phone = phoneKey(sentPhone)
        if (codes[phone] != code) throw IllegalArgumentException("Неверный код")
        codes.remove(phone)
        val user = users.getOrPut(phone) { newUser(phone) }
        name?.let { user.profile["name"] = it }
        return mutableMapOf("token" to issueTokens(phone), "profile" to profile(user))
    }

    /** Sign-in by a Yandex ID token: a known token signs its account in (a new phone is registered). */
    fun loginOAuth(token: String?): M {
        val phone = token?.let { oauthTokens[it] } ?: throw IllegalArgumentException("Неизвестный токен Яндекс ID")
        val registered = users.containsKey(phone)
        val user = users.getOrPut(phone) { newUser(phone) }
        return mutableMapOf("isRegistered" to registered, "session" to mapOf("token" to issueTokens(phone), "profile" to profile(user)))
    }

    fun issueTokens(phone: String): M {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val header = enc.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val exp = System.currentTimeMillis() / 1000 + 3600
        val payload = enc.encodeToString("""{"sub":"$phone","exp":$exp,"jti":"${UUID.randomUUID()}"}""".toByteArray())
        val mac = Mac.getInstance("HmacSHA256").apply { init(key) }
        val access = "$header.$payload." + enc.encodeToString(mac.doFinal("$header.$payload".toByteArray()))
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = phone
        refreshTokens[refresh] = phone
        return mutableMapOf("accessToken" to access, "refreshToken" to refresh)
    }

    fun refresh(refreshToken: String): M {
        val phone = refreshTokens.remove(refreshToken) ?: throw IllegalArgumentException("Неизвестный refreshToken")
        return issueTokens(phone)
    }

    fun logout(token: String?): Boolean {
        val phone = token?.let { accessTokens.remove(it) } ?: return false
        refreshTokens.values.removeIf { it == phone }
        return true
    }

    // ---------------------------------------------------------------- catalogue

    fun product(id: String): Map<String, Any?>? = products.firstOrNull { it["id"] == id || it["alias"] == id }

    fun stock(p: Map<String, Any?>, pharmacyId: String? = null): Int {
        val s = p["stock"] as? Map<String, Any?> ?: return 0
        return if (pharmacyId != null) num(s[pharmacyId]).toInt() else s.values.sumOf { num(it).toInt() }
    }

    fun discount(p: Map<String, Any?>) = maxOf(0.0, num(p["priceOld"]) - num(p["price"]))

    /** What a price type of the product sells: type 14 of a product with expiring stock beside its regular one is that stock
     *  ("expiring": its own price, priceOld, stock and expirationDate), any other the product itself. */
    fun offer(p: Map<String, Any?>, priceTypeID: Any?): Map<String, Any?> =
        (p["expiring"] as? Map<String, Any?>)?.takeIf { priceTypeID == "14" } ?: p

    fun offer(l: Line) = offer(product(l.productId)!!, l.priceTypeID)

    /** Whether the product has expiring stock: all of it (its own expirationDate) or beside the regular one. */
    fun expiring(p: Map<String, Any?>) = p["expirationDate"] != null || p["expiring"] != null

    /** A product as a list of expiring stock serves it: expiring stock beside the regular one as the product's own (its price, stock and date, type 14). */
    fun expiringOffer(p: Map<String, Any?>): Map<String, Any?> = (p["expiring"] as? Map<String, Any?>)?.let { p - "expiring" + it + ("priceTypeID" to "14") } ?: p

    /** A product as the app reads it: the data file's entry plus what follows from stock and the user. */
    fun productView(p: Map<String, Any?>, user: User): M {
        val v: M = LinkedHashMap(p)
        val stock = stock(p)
        val priceOld = maxOf(num(p["priceOld"]), num(p["price"]))
        v.remove("stock")
        v["sku"] = p["id"]
        v["priceOld"] = priceOld
        v["discount"] = discount(p)
        v.putIfAbsent("priceTypeID", if (p["expirationDate"] != null) "14" else "1") // 14: the expiring-stock price
        v["maxQuantity"] = stock
        v["availableForOrder"] = stock > 0
        v["availableForBooking"] = stock > 0
        v["isFavorite"] = p["id"] in user.favorites
        v["url"] = "/product/${p["alias"]}/"
        v["category"] = categoryIndex[p["category"]]
        v["brand"] = mapOf("alias" to p["producer"].toString().lowercase(), "name" to p["producer"])
        // an advertised product's photo carries its advertiser and the ad marking id (erid)
        v["images"] = listOfNotNull(p["image"]).map { mapOf("src" to it, "advertiser" to p["advertiser"], "erid" to p["erid"]) }
        // the product's own price, and the expiring stock beside it as a second entry of type 14
        fun price(type: Any?, o: Map<String, Any?>) = mapOf("priceTypeID" to type, "price" to o["price"], "priceOld" to maxOf(num(o["priceOld"]), num(o["price"])),
            "discount" to discount(o), "maxQuantity" to stock(o), "hasPrefix" to false,
            "isExpirating" to (o["expirationDate"] != null), "dateExpired" to o["expirationDate"])
        v["prices"] = listOf(price(v["priceTypeID"], p)) + listOfNotNull((p["expiring"] as? Map<String, Any?>)?.let { price("14", it) })
        // a bundle's parts are the products its bundleItemsSimple names
        v["bundleItems"] = list(p["bundleItemsSimple"]).mapNotNull { product(it["id"] as String) }.map { productView(it, user) }
        // the loyalty "product of the month": the user's pick, else one in stock can be picked
        v["selectedProductType"] = when { user.selectedProduct == p["id"] -> "selected"; stock > 0 -> "available"; else -> "notInStock" }
        v["analogs"] = graphql.schema.DataFetcher<Any?> { env ->
            mapOf("products" to page(analogs(p, true).map { productView(it, user) }, env.getArgument("paginator")))
        }
        return v
    }

    fun analogs(p: Map<String, Any?>, showExpensive: Boolean) = products.filter {
        it["id"] != p["id"] && it["mnn"] == p["mnn"] && (showExpensive || num(it["price"]) <= num(p["price"]))
    }

    /** The product list search: filter by category, text, ids and filters, then sort and page. */
    fun search(s: Map<String, Any?>, user: User = guest): Pair<List<Map<String, Any?>>, Int> {
        var r: List<Map<String, Any?>> = products
        (s["categoryID"] as? String)?.let { c -> val tree = categoryTree(categoryByIdOrAlias(c)?.get("id") as? String ?: c); r = r.filter { it["category"] in tree } }
        (s["query"] as? String)?.takeIf { it.isNotBlank() }?.let { q -> r = r.filter { matches(it, q) } }
        (s["productIDs"] as? List<*>)?.let { ids -> r = r.filter { it["id"] in ids } }
        (s["filters"] as? Map<String, Any?>)?.let { f ->
            for (l in list(f["lists"])) {
                val vals = (l["vals"] as List<*>).filterNotNull().map { it.toString() }
                r = if (l["id"] == "cat") { val tree = vals.flatMap { categoryTree(categoryByIdOrAlias(it)?.get("id") as? String ?: it) }.toSet(); r.filter { it["category"] in tree } }
                else r.filter { p -> vals.any { v -> v == p[l["id"]]?.toString() || (p[l["id"]] as? List<*>)?.contains(v) == true } }
            }
            for (sf in list(f["simple"])) {
                val id = sf["id"] as String; val v = sf["val"]?.toString().orEmpty()
                r = when (id) {
                    "isDiscountsOnly" -> r.filter { discount(it) > 0 }
                    "isExpiredAvailableOnly" -> r.filter { expiring(it) }.map { expiringOffer(it) }
                    "isEvent" -> r.filter { v.isEmpty() || v in anyList(it["events"]) }
                    "promoAlias" -> r.filter { v in anyList(it["promos"]) }
                    "favorite" -> r.filter { (it["id"] in user.favorites) == (v == "true") }
                    "query" -> r.filter { v.isBlank() || matches(it, v) }
                    else -> r.filter { p -> p[id]?.toString() == v || v in anyList(p[id]) }
                }
            }
            for (g in list(f["ranges"])) r = r.filter { num(it[g["id"]]) in num(g["min"])..num(g["max"]) }
        }
        r = sort(r, s["sort"] as? Map<String, Any?>)
        val total = r.size
        return page(r, s["paginator"]) to total
    }

    fun matches(p: Map<String, Any?>, q: String) = listOf("name", "mnn", "producer").any {
        p[it]?.toString()?.contains(q.trim(), ignoreCase = true) == true
    }

    fun sort(r: List<Map<String, Any?>>, sort: Map<String, Any?>?): List<Map<String, Any?>> {
        sort ?: return r
        val sorted = r.sortedBy { num(it[sort["type"] as String]) }
        return if (sort["side"] == "desc") sorted.reversed() else sorted
    }

    /** Pages by either paginator the schema knows: {offset, limit} or {page (from 1), perPage}. */
    fun <T> page(r: List<T>, paginator: Any?): List<T> {
        val pg = paginator as? Map<String, Any?> ?: return r
        val (from, size) = if (pg.containsKey("limit")) num(pg["offset"]).toInt() to num(pg["limit"]).toInt()
        else { val per = pg["perPage"]?.let { num(it).toInt() } ?: return r; (maxOf(1, pg["page"]?.let { num(it).toInt() } ?: 1) - 1) * per to per }
        return r.drop(from).take(size)
    }

    /** The filters a product list offers, taken from the products in its scope. */
    fun filtersConfig(scope: List<Map<String, Any?>>): M {
        val prices = scope.map { num(it["price"]) }
        fun listOf(id: String, title: String) = mapOf("id" to id, "title" to title, "allowsMultipleSelection" to true,
            "isSearchEnabled" to false, "searchPlaceholder" to "",
            "items" to scope.mapNotNull { it[id]?.toString() }.distinct().sorted().map { mapOf("id" to it, "title" to it) })
        return mutableMapOf(
            "ranges" to if (prices.isEmpty()) emptyList() else listOf(mapOf("id" to "price", "title" to "Цена", "min" to prices.min(), "max" to prices.max())),
            "lists" to listOf(listOf("producer", "Производитель"), listOf("producerCountry", "Страна")),
            "toggles" to listOf(mapOf("id" to "isDiscountsOnly", "title" to "Только со скидкой")),
            "options" to emptyList<Any>())
    }

    // ---------------------------------------------------------------- pharmacies

    fun pharmacyView(ph: Map<String, Any?>, user: User): M {
        val v: M = LinkedHashMap(ph)
        v["isFavorite"] = ph["id"] in user.favoritePharmacies
        v["isFromLastOrder"] = user.orders.firstOrNull()?.let { (it["pharmacy"] as? Map<*, *>)?.get("id") == ph["id"] } ?: false
        v["phoneDetails"] = anyList(ph["phones"]).map { mapOf("phone" to it) }
        v["humanWorkingHours"] = list(ph["workingHours"]).map { mapOf("days" to it["name"], "time" to "${it["open"]}–${it["close"]}") }
        return v
    }

    fun pharmacy(id: String?): Map<String, Any?>? = pharmacies.firstOrNull { it["id"] == id }

    /** Pharmacies whose name or address holds [text] (or the simple filter "pharmacy.search"); filters: the toggle "isFavorite"
     *  and lists of categories, payment types or pharmacy ids ("pharmacy.id"). */
    fun pharmacySearch(text: String?, filters: Map<String, Any?>?, user: User) = pharmacies.filter { ph ->
        val text = text ?: list(filters?.get("simple")).firstOrNull { it["id"] == "pharmacy.search" }?.get("val") as? String
        (text.isNullOrBlank() || listOf("name", "address").any { ph[it]?.toString()?.contains(text.trim(), true) == true }) &&
            list(filters?.get("toggles")).none { it["id"] == "isFavorite" && it["val"] == true && ph["id"] !in user.favoritePharmacies } &&
            list(filters?.get("lists")).all { l -> anyList(l["vals"]).any { it in (if (l["id"] == "pharmacy.id") listOf(ph["id"]) else anyList(ph[l["id"]])) } }
    }

    /** Pharmacies inside the box; below zoom 12 those that fall together are shown as one cluster. */
    fun mapItems(r: List<Map<String, Any?>>, box: Map<String, Any?>, point: (Map<String, Any?>) -> M): List<M> {
        // A box without area (the pickup search's hints send one, at zoom 0) bounds nothing: every pharmacy as its point.
        if (num(box["xMin"]) == num(box["xMax"]) && num(box["yMin"]) == num(box["yMax"])) return r.map(point)
        // x is the latitude and y the longitude, as the app's map boxes send them (MapKitExtension's toCustomBound).
        val inBox = r.filter { num(it["lat"]) in num(box["xMin"])..num(box["xMax"]) && num(it["long"]) in num(box["yMin"])..num(box["yMax"]) }
        if (num(box["zoom"]) >= 12 || inBox.size < 2) return inBox.map(point)
        return listOf(mutableMapOf("__typename" to "Cluster", "id" to "cluster-" + inBox.joinToString("-") { it["id"].toString() },
            "count" to inBox.size, "lat" to inBox.map { num(it["lat"]) }.average(), "long" to inBox.map { num(it["long"]) }.average()))
    }

    // ---------------------------------------------------------------- cart

    /** Updates or adds the lines given (by product and price type) and drops those sent at quantity 0; the cart's other lines stay (the app sends one line at a time). */
    fun setCart(user: User, items: List<Map<String, Any?>>) {
        for (i in items) {
            val l = Line(i["productID"] as String, i["priceTypeID"]?.toString() ?: "1", num(i["quantity"]).toInt(), i["isChecked"] as? Boolean ?: true)
            if (l.quantity > 0 && product(l.productId) != null) user.cart.lines[l.key] = l
            else if (l.quantity <= 0) user.cart.lines.remove(l.key)
        }
    }

    /** A signed-in caller that sends the guest cart's id has just signed in: the guest's lines move into its cart. */
    fun takeGuestCart(user: User, cartId: Any?) {
        if (user !== guest && cartId == guest.cart.id) { user.cart.lines.putAll(guest.cart.lines); guest.cart.lines.clear() }
    }

    fun cartItem(l: Line, user: User, pharmacyId: String? = null): M {
        val p = product(l.productId)!!
        val o = offer(l)
        val price = num(o["price"])
        // the line's product gives the stock and shelf life of the line's price type
        return mutableMapOf("product" to productView(p, user) + mapOf("maxQuantity" to stock(o), "expirationDate" to o["expirationDate"]),
            "quantity" to l.quantity, "price" to price,
            "priceTypeID" to l.priceTypeID, "isChecked" to l.checked, "amount" to (price + discount(o)) * l.quantity,
            "totalAmount" to price * l.quantity, "totalDiscount" to discount(o) * l.quantity,
            "availableForSelect" to (stock(o, pharmacyId) >= l.quantity), "isExpirating" to (o["expirationDate"] != null))
    }

    /** A line as a pharmacy's or a delivery group's list gives it, priced by its price type. */
    private fun groupItem(l: Line): Map<String, Any?> {
        val p = product(l.productId)!!
        val o = offer(l)
        return mapOf("id" to p["id"], "name" to p["name"], "image" to p["image"], "quantity" to l.quantity,
            "amount" to (num(o["price"]) + discount(o)) * l.quantity, "totalAmount" to num(o["price"]) * l.quantity)
    }

    fun checkedLines(user: User) = user.cart.lines.values.filter { it.checked }

    fun total(lines: Collection<Line>, courier: Double = 0.0): M {
        val amount = lines.sumOf { num(offer(it)["price"]) * it.quantity }
        val discount = lines.sumOf { discount(offer(it)) * it.quantity }
        val minSum = num(data["minOrderSum"])
        return mutableMapOf("productsAmount" to amount + discount, "discount" to discount, "amount" to amount,
            "courierPrice" to courier, "totalAmount" to amount + courier, "points" to Math.floor(amount * 0.05),
            "productsCount" to lines.size, "quantity" to lines.sumOf { it.quantity },
            // the minimum while the amount is below it (the basket reads minSum > total, the checkout minSum > 1.1)
            "minSum" to if (amount < minSum) minSum else 0.0,
            "button" to mapOf("available" to (lines.isNotEmpty() && amount >= minSum),
                "message" to if (amount < minSum) "Минимальная сумма заказа ${String.format(Locale("ru"), "%.2f", minSum).removeSuffix(",00")} ₽" else ""))
    }

    fun cartView(user: User, pharmacyId: String? = null): M = mutableMapOf("id" to user.cart.id, "regionId" to regionId(),
        "groups" to listOf(mapOf("items" to user.cart.lines.values.map { cartItem(it, user, pharmacyId) })))

    fun regionId() = regions.firstOrNull()?.get("id")

    /** How many of the cart's checked lines a pharmacy can give in full. */
    fun availableAt(ph: Map<String, Any?>, user: User) =
        checkedLines(user).count { stock(offer(it), ph["id"] as String) >= it.quantity }

    fun cartPharmacy(user: User, pharmacyId: String): M {
        val ph = pharmacy(pharmacyId) ?: throw IllegalArgumentException("Аптека $pharmacyId не найдена")
        val lines = checkedLines(user)
        val available = lines.filter { stock(offer(it), pharmacyId) >= it.quantity }
        val t = total(available)
        val items = lines.map { l -> groupItem(l) + ("available" to (l in available)) }
        val delivery = mapOf("receiveType" to "pickup", "isChecked" to true, "amount" to t["amount"], "totalAmount" to t["totalAmount"],
            "points" to t["points"], "buttonText" to "Забронировать", "isOfflinePromo" to false,
            "minPriceError" to (t["button"] as Map<*, *>)["message"].toString().ifEmpty { null },
            "deliveryGroups" to listOf(mapOf("dateText" to pickupText(ph), "totalAmount" to t["totalAmount"], "points" to t["points"],
                "receiveType" to "pickup", "items" to items)))
        return mutableMapOf("pharmacy" to pharmacyView(ph, user), "deliveries" to listOf(delivery))
    }

    fun pickupText(ph: Map<String, Any?>) = "Забрать через ${num((ph["term"] as? Map<*, *>)?.get("pickupDays")).toInt()} дн."

    fun preOrder(user: User, input: Map<String, Any?>): M {
        (input["items"] as? List<Map<String, Any?>>)?.let { setCart(user, it) }
        (input["pharmacyId"] as? String)?.let { user.cart.pharmacyId = it }
        (input["receiveType"] as? String)?.let { user.cart.receiveType = it }
        ((input["payment"] as? Map<*, *>)?.get("type") as? String)?.let { user.cart.payment = it }
        // the delivery address the checkout sends is kept with the caller's addresses (the address list reads them back): a new one is added
        (input["delivery"] as? Map<String, Any?>)?.let { d -> user.cart.delivery = d
            val id = (d["addressId"] as? String)?.takeIf { i -> user.addresses.any { it["id"] == i } }
            (d["address"] as? Map<String, Any?>)?.takeIf { a -> id != null || user.addresses.none { it["formattedAddress"] == a["formattedAddress"] } }?.let { saveAddress(user, id, it) } }
        val lines = checkedLines(user)
        val courier = if (user.cart.receiveType == "pickup") 0.0 else num(data["courierPrice"])
        val total = total(lines, courier)
        // past the basket a guest signs in (the checkout's phone and code row) before the order can be placed
        if (user === guest && input["step"] != "cart") total["button"] = (total["button"] as Map<*, *>) + ("available" to false)
        // the basket's next-step button reads its label from the message once it is available: a pickup goes on to choose the pharmacy
        if (input["step"] == "cart" && (total["button"] as Map<*, *>)["available"] == true)
            total["button"] = (total["button"] as Map<*, *>) + ("message" to if (user.cart.receiveType == "pickup") "Выбрать аптеку" else "Продолжить")
        // the card's points the checkout may write off, and those it asked for (a dratevik loyalty with params.selected) off the checkout's total (the basket's step keeps the goods' total)
        val card = card(user)?.takeIf { num(it["points"]) > 0 }
        val max = card?.let { minOf(num(it["points"]), Math.floor(num(total["amount"]))).toInt() } ?: 0
        (input["loyalty"] as? Map<*, *>)?.let { user.cart.usePoints = it["type"] == "dratevik" && (it["params"] as? Map<*, *>)?.get("selected") == true }
        user.cart.points = if (user.cart.usePoints) max else 0
        if (input["step"] != "cart") total["totalAmount"] = num(total["totalAmount"]) - user.cart.points
        // PaymentType as the checkout maps it: online pays on the payment page, pharmacy at the counter, card and cash to the courier
        fun payments(types: List<String>) = types.map { mapOf("type" to it, "selected" to (it == (user.cart.payment?.takeIf { p -> p in types } ?: types[0]))) }
        // delivery dates from tomorrow in the form the app parses (DateUtils.parseDate); the app sends the chosen one back as its id
        val days = (1..3).map { Date(System.currentTimeMillis() + it * 86_400_000L) }
        val dates = days.map { SimpleDateFormat("yyyy-MM-dd", Locale("ru")).format(it) }
        val dateId = ((input["delivery"] as? Map<*, *>)?.get("dateId") as? String)?.takeIf { it in dates } ?: dates[0]
        return mutableMapOf("id" to user.cart.id, "total" to total,
            // the basket's step lists unchecked lines too (the basket reads each line's isChecked); an empty cart has no groups (the basket reads no groups as empty; a group holds at least one line)
            "groups" to (if (input["step"] == "cart") user.cart.lines.values.toList() else lines).let { shown ->
                if (shown.isEmpty()) emptyList() else listOf(mapOf("items" to shown.map { cartItem(it, user, user.cart.pharmacyId) })) },
            "pharmacy" to user.cart.pharmacyId?.let { mapOf("id" to it) },
            "receiveTypes" to listOf("pickup", "courier").map { mapOf("type" to it, "isChecked" to (it == user.cart.receiveType), "amount" to total["totalAmount"]) },
            "deliveryGroups" to listOf(mapOf("dateText" to "Завтра", "receiveType" to user.cart.receiveType,
                "items" to lines.map { groupItem(it) })),
            "availableOptions" to mapOf("pickup" to mapOf("payments" to payments(listOf("online", "pharmacy"))),
                "delivery" to mapOf("addresses" to user.addresses, "paymentOptions" to payments(listOf("online", "card", "cash")),
                    "dates" to dates.mapIndexed { i, d -> val text = SimpleDateFormat("d MMMM", Locale("ru")).format(days[i])
                        mapOf("id" to d, "label" to text, "text" to text, "selected" to (d == dateId),
                        "intervals" to listOf(mapOf("id" to "i1", "text" to "10:00–18:00", "price" to num(data["courierPrice"]),
                            "tariffId" to 1, "isExpress" to false, "isFree" to false, "selected" to true))) })),
            "loyalty" to listOfNotNull(card?.let { mapOf("type" to "dratevik", "selected" to (user.cart.points > 0), "params" to mapOf(
                "balances" to listOf(mapOf("role" to "client", "available" to (max > 0), "applied" to user.cart.points, "maxCount" to max, "error" to "")),
                "promo" to mapOf("available" to false, "selected" to false, "code" to "", "error" to "", "errorDescription" to ""))) }))
    }

    // ---------------------------------------------------------------- orders

    /** Makes an order of the cart's checked lines at the chosen pharmacy, takes them from its stock and out of the cart. */
    fun saveOrder(user: User): M {
        if (user === guest) throw IllegalStateException("Войдите, чтобы оформить заказ")
        val lines = checkedLines(user)
        if (lines.isEmpty()) throw IllegalStateException("Корзина пуста")
        val ph = pharmacy(user.cart.pharmacyId)
            ?: pharmacies.firstOrNull { availableAt(it, user) == lines.size }
            ?: throw IllegalStateException("Нет аптеки, где есть все товары")
        for (l in lines) {
            val s = offer(l)["stock"] as MutableMap<String, Any?>
            val have = num(s[ph["id"]]).toInt()
            if (have < l.quantity) throw IllegalStateException("Товара ${l.productId} нет в нужном количестве")
            s[ph["id"] as String] = have - l.quantity
        }
        val now = Date()
        val fmt = SimpleDateFormat("dd.MM.yyyy", Locale("ru"))
        val payment = user.cart.payment ?: "online"
        // a courier order goes with the courier price to the address and on the date the checkout sent
        val delivery = user.cart.delivery?.takeIf { user.cart.receiveType != "pickup" }
        val address = delivery?.get("address") as? Map<String, Any?>
        val day = (delivery?.get("dateId") as? String)?.let { SimpleDateFormat("yyyy-MM-dd", Locale("ru")).parse(it) }
        val order: M = mutableMapOf("id" to (++orderSeq).toString(), "type" to if (user.cart.receiveType == "pickup") "pickup" else "delivery",
            "receiveType" to if (user.cart.receiveType == "courier") "deliver_to_customer" else user.cart.receiveType, "status" to "accepted", "statuses" to mutableListOf("accepted"),
            "canBeCancel" to true, "createDate" to fmt.format(now), "receiveDate" to fmt.format(day ?: Date(now.time + 86_400_000L)),
            "items" to lines.map { cartItem(it, user, ph["id"] as String) }, "total" to total(lines, if (delivery != null) num(data["courierPrice"]) else 0.0)
                .also { it["totalAmount"] = num(it["totalAmount"]) - user.cart.points; it["points"] = user.cart.points },
            "lines" to lines.map { Line(it.productId, it.priceTypeID, it.quantity, true) },
            "pharmacy" to pharmacyView(ph, user),
            "deliveryParams" to mapOf("address" to (address?.get("formattedAddress") ?: ph["address"]), "comment" to (delivery?.get("comment") ?: ""),
                "dateText" to (day?.let { SimpleDateFormat("d MMMM", Locale("ru")).format(it) } ?: pickupText(ph)), "paymentMethod" to payment,
                "receiver" to mapOf("name" to (delivery?.get("recipientName") ?: user.profile["name"]), "phone" to shownPhone(delivery?.get("recipientPhone") ?: user.profile["phone"]))),
            // only an online payment has a payment page to go to
            "paymentParams" to mapOf("url" to "", "token" to "ct-$orderSeq", "mode" to if (payment == "online") "toPay" else "paid", "type" to payment, "returnURL" to "https://pharmacy.example/cart/m/pay/return/"),
            "paymentStatus" to mapOf("status" to "waiting", "label" to "Оплата при получении"),
            "options" to mapOf("delivery" to mapOf<String, Any?>("address" to address)))
        user.orders.add(0, order)
        // the points written off leave the card: its points, its summary and its DRATEVIK balance
        card(user)?.takeIf { user.cart.points > 0 }?.let { c -> (listOf(c, c["summaryBalance"]) + anyList(c["balances"]).filter { (it as Map<*, *>)["type"] == "DRATEVIK" })
            .forEach { (it as M)["points"] = num(it["points"]).toInt() - user.cart.points } }
        user.notify(order, if (address != null) "Заказ принят и будет доставлен по адресу ${address["formattedAddress"]}" else "Заказ принят и будет собран в аптеке ${ph["name"]}")
        lines.forEach { user.cart.lines.remove(it.key) }
        user.cart.usePoints = false
        return order
    }

    fun order(user: User, id: String) = user.orders.firstOrNull { it["id"] == id } ?: throw IllegalArgumentException("Заказ $id не найден")

    fun cancelOrder(user: User, id: String, returnItems: Boolean): Boolean {
        val o = order(user, id)
        if (o["canBeCancel"] != true) return false
        o["status"] = "cancelled_by_customer"
        o["canBeCancel"] = false
        (o["statuses"] as MutableList<Any?>).add("cancelled_by_customer")
        user.notify(o, "Заказ отменён")
        val phId = (o["pharmacy"] as Map<*, *>)["id"] as String
        for (l in o["lines"] as List<Line>) {
            val s = offer(l)["stock"] as MutableMap<String, Any?>
            s[phId] = num(s[phId]).toInt() + l.quantity
            if (returnItems) user.cart.lines.getOrPut(l.key) { Line(l.productId, l.priceTypeID, 0, true) }.quantity += l.quantity
        }
        return true
    }

    // ---------------------------------------------------------------- profile

    fun profile(user: User): M {
        val v: M = LinkedHashMap(user.profile)
        v["phone"] = shownPhone(user.profile["phone"])
        v["addresses"] = user.addresses
        v["favoriteProducts"] = mapOf("items" to user.favorites.toList(), "total" to user.favorites.size)
        v["favoritePharmacies"] = graphql.schema.DataFetcher<Any?> { env ->
            val r = pharmacies.filter { it["id"] in user.favoritePharmacies }
            mapOf("items" to page(r, env.getArgument("paginator")).map { pharmacyView(it, user) }, "total" to r.size)
        }
        v["orders"] = graphql.schema.DataFetcher<Any?> { env ->
            val statuses = ((env.getArgument<Map<String, Any?>>("search"))?.get("filters") as? Map<*, *>)?.get("statuses") as? List<*>
            mapOf("total" to user.orders.count { statuses == null || it["status"] in statuses })
        }
        val lp: M = LinkedHashMap(user.profile["loyaltyProgram"] as? Map<String, Any?> ?: emptyMap())
        lp.putIfAbsent("info", noCardInfo()) // an account without a card, as a new account is
        val history = list(lp["history"])
        lp["historyPoints"] = graphql.schema.DataFetcher<Any?> { env -> mapOf("items" to page(history, env.getArgument("pagination"))) }
        lp["selectedProduct"] = graphql.schema.DataFetcher<Any?> { _ ->
            user.selectedProduct?.let { product(it) }?.let { mapOf("product" to productView(it, user), "state" to "active") }
        }
        v["loyaltyProgram"] = lp
        return v
    }

    fun updateProfile(user: User, u: Map<String, Any?>): M {
        (u["email"] as? String)?.takeIf { it != user.profile["email"] }?.let { user.profile["emailVerified"] = false }
        for (k in listOf("name", "surname", "patronymic", "email", "birthday")) u[k]?.let { user.profile[k] = it }
        (u["gender"] as? String)?.let { user.profile["gender"] = it }
        (u["isEmployeeMode"] as? Boolean)?.let { user.profile["isEmployeeModeEnable"] = it }
        // NotificationsInput holds the channels per topic (orders, personalOffers, adsAgreement); topics and channels left out stay as they are.
        (u["notifications"] as? Map<*, *>)?.let { n -> val old = (user.profile["notifications"] as? Map<*, *>).orEmpty()
            user.profile["notifications"] = old + n.mapValues { (k, v) -> (old[k] as? Map<*, *>).orEmpty() + (v as? Map<*, *>).orEmpty() } }
        (u["cardNumber"] as? String)?.let { linkCard(user, it) }
        return profile(user)
    }

    /** The account's loyalty info when it holds a card. */
    private fun card(user: User) = ((user.profile["loyaltyProgram"] as? Map<*, *>)?.get("info") as? M)?.takeIf { anyList(it["cards"]).isNotEmpty() }

    /** UpdateProfile.cardNumber issues the account's card: the plastic card given (refused when another account holds it), or a new virtual one when empty. */
    fun linkCard(user: User, number: String) {
        if (users.values.any { it !== user && list(card(it)?.get("cards")).any { c -> c["number"] == number } }) throw IllegalArgumentException("Карта $number уже привязана к другому аккаунту")
        val lp = user.profile.getOrPut("loyaltyProgram") { mutableMapOf<String, Any?>() } as M
        val info = lp.getOrPut("info") { noCardInfo() } as M
        info["cards"] = listOf(mapOf("number" to number.ifEmpty { "29" + user.id.padStart(11, '0') }, "loyalty" to "dratevik",
            "status" to "ACTIVATED", "type" to if (number.isEmpty()) "VIRTUAL" else "PLASTIC"))
    }

    /** The loyalty info of an account in the program without a card: no points, no cards. */
    private fun noCardInfo(): M {
        val balance = mapOf("title" to "Баллы", "points" to 0, "type" to "DRATEVIK")
        return mutableMapOf("type" to "dratevik", "points" to 0, "summaryBalance" to balance, "balances" to listOf(balance))
    }

    fun saveAddress(user: User, id: String?, a: Map<String, Any?>): M {
        val old = id?.let { i -> user.addresses.firstOrNull { it["id"] == i } ?: throw IllegalArgumentException("Адрес $i не найден") }
        val m: M = old ?: mutableMapOf<String, Any?>("id" to "a" + (user.addresses.size + 1), "isSelected" to user.addresses.isEmpty()).also { user.addresses += it }
        m.putAll(a)
        m["address"] = a["formattedAddress"]
        m["name"] = a["formattedAddress"]
        m["regionID"] = regionId()
        list(data["addresses"]).firstOrNull { it["formattedAddress"] == a["formattedAddress"] }?.let { m["lat"] = it["lat"]; m["long"] = it["long"] }
        return m
    }

    companion object {
        /** Order statuses in the order the REST methods number them. */
        val STATUS_CODES = listOf("accepted", "confirmed", "collecting", "assembly_completed", "ready_to_receive", "receive_completed",
            "cancelled", "cancelled_by_customer")

        fun num(v: Any?): Double = when (v) { is Number -> v.toDouble(); is String -> v.toDoubleOrNull() ?: 0.0; else -> 0.0 }

        fun anyList(v: Any?): List<Any?> = (v as? List<Any?>) ?: emptyList()

        fun list(v: Any?): List<M> = (v as? List<M>) ?: emptyList()
    }
}
