/*
 * Stand-in for the GraphQL endpoint (/bff/query) of the app's backend at https://pharmacy.example
 * (not a real service): graphql-java executes stubs/backend/schema.graphqls, which is written from
 * the app's operation documents, over the in-memory BackendStore. Root fields have resolvers that
 * do the work; nested fields read the maps they return.
 */
package ru.dratevik.stub.backend

import graphql.GraphQL
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLEnumType
import graphql.schema.GraphQLList
import graphql.schema.GraphQLNonNull
import graphql.schema.GraphQLObjectType
import graphql.schema.GraphQLScalarType
import graphql.schema.GraphQLType
import graphql.schema.TypeResolver
import graphql.schema.idl.FieldWiringEnvironment
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import graphql.schema.idl.UnionWiringEnvironment
import graphql.schema.idl.WiringFactory
import ru.dratevik.stub.backend.BackendStore.Companion.list
import ru.dratevik.stub.backend.BackendStore.Companion.num
import java.io.File

@Suppress("UNCHECKED_CAST")
class BackendGraph(schemaFile: File, private val s: BackendStore) {

    private val DataFetchingEnvironment.user get() = graphQlContext.get<BackendStore.User>("user")
    private fun DataFetchingEnvironment.arg(name: String): Map<String, Any?> = getArgument<Map<String, Any?>>(name) ?: emptyMap()
    private fun DataFetchingEnvironment.str(name: String): String? = getArgument<Any?>(name)?.toString()

    private fun products(env: DataFetchingEnvironment, r: List<Map<String, Any?>>) = r.map { s.productView(it, env.user) }
    private fun list(env: DataFetchingEnvironment, r: List<Map<String, Any?>>, total: Int = r.size) =
        mapOf("items" to products(env, r), "total" to total)
    private fun content(name: String, regionID: String? = null): Any? =
        (s.data["content"] as Map<String, Any?>)[name].let { c ->
            if (c is List<*> && regionID != null) (c as List<Map<String, Any?>>).filter { it["regionID"] == null || it["regionID"] == regionID } else c
        }

    private val query: Map<String, DataFetcher<*>> = mapOf(
        "categories" to DataFetcher<Any?> { s.categories },
        "products" to DataFetcher<Any?> { env -> s.search(env.arg("search"), env.user).let { (r, total) -> list(env, r, total) } },
        "product" to DataFetcher<Any?> { env -> s.product(env.str("slug")!!)?.let { s.productView(it, env.user) } ?: error("Товар ${env.str("slug")} не найден") },
        "filtersConfig" to DataFetcher<Any?> { env ->
            val search = mutableMapOf<String, Any?>("categoryID" to (env.str("categoryID") ?: env.str("categoryAlias")), "query" to env.str("query"))
            // an event's filters take its products, the expired list's those with expiring stock as the list serves them
            search["filters"] = mapOf("simple" to listOfNotNull(env.str("eventAlias")?.let { mapOf("id" to "isEvent", "val" to it) },
                mapOf("id" to "isExpiredAvailableOnly").takeIf { env.str("type") == "expired" }))
            s.filtersConfig(s.search(search).first)
        },
        "autocomplete" to DataFetcher<Any?> { env ->
            val q = env.str("query")!!
            val found = s.products.filter { s.matches(it, q) }
            mapOf("products" to products(env, found.take(num(env.getArgument("size") ?: 5).toInt())),
                "categories" to allCategories().filter { it["name"].toString().contains(q, true) },
                "sts" to if (found.isEmpty() || q.isEmpty()) emptyList() else listOf(mapOf("st" to q, "amount" to found.size)),
                "taps" to emptyList<Any>())
        },
        "additionalMnnProducts" to DataFetcher<Any?> { env ->
            val q = env.str("query")!!
            val r = s.products.filter { it["mnn"].toString().contains(q, true) }
            mapOf("mnn" to mapOf("title" to (r.firstOrNull()?.get("mnn") ?: q)), "items" to products(env, r))
        },
        "analogsByID" to DataFetcher<Any?> { env ->
            val a = env.arg("search")
            val p = s.product(a["ID"].toString()) ?: error("Товар ${a["ID"]} не найден")
            val r = s.analogs(p, a["showExpensive"] == true)
            mapOf("products" to list(env, s.page(r, a["paginator"]), r.size))
        },
        "goodsOfDay" to DataFetcher<Any?> { env -> list(env, listOfNotNull(s.products.filter { s.stock(it) > 0 }.maxByOrNull { s.discount(it) })) },
        "sales" to DataFetcher<Any?> { env -> list(env, s.products.filter { s.discount(it) > 0 }.sortedByDescending { s.discount(it) }) },
        "novelty" to DataFetcher<Any?> { env -> list(env, s.products.filter { it["isNew"] == true }) },
        "expiringProducts" to DataFetcher<Any?> { env -> list(env, s.search(mapOf("filters" to mapOf("simple" to listOf(mapOf("id" to "isExpiredAvailableOnly"))))).first) },
        "personalProducts" to DataFetcher<Any?> { env ->
            val u = env.user
            val cats = (u.favorites + u.orders.flatMap { o -> (o["lines"] as List<BackendStore.Line>).map { it.productId } })
                .mapNotNull { s.product(it)?.get("category") }.toSet()
            list(env, s.sort(s.products.filter { cats.isEmpty() || it["category"] in cats }, env.getArgument("sort")))
        },
        "widgets" to DataFetcher<Any?> { env ->
            val u = env.user
            mapOf("items" to list(env.arg("input")["items"]).map { w ->
                val given = BackendStore.anyList(w["productIDs"]) + list(w["products"]).map { it["id"] } +
                    (if (w["alias"] == "RelatedProductsInCart") u.cart.lines.values.map { it.productId } else emptyList())
                val cats = BackendStore.anyList(w["categoryIDs"]).flatMap { s.categoryTree(it.toString()) } +
                    given.mapNotNull { id -> s.product(id.toString())?.get("category") }
                val q = w["query"] as? String
                val r = s.products.filter { p -> p["id"] !in given && (cats.isEmpty() || p["category"] in cats) && (q == null || s.matches(p, q)) }
                mapOf("alias" to w["alias"], "items" to products(env, r.sortedByDescending { num(it["rating"]) }.take(10)))
            })
        },
        "promos" to DataFetcher<Any?> { env ->
            val a = env.arg("search")
            mapOf("items" to s.page(s.promos, a["paginator"]), "total" to s.promos.size)
        },
        "promo" to DataFetcher<Any?> { env -> s.promos.firstOrNull { it["alias"] == env.str("promoAlias") } ?: error("Акция ${env.str("promoAlias")} не найдена") },
        "event" to DataFetcher<Any?> { env -> s.events.firstOrNull { it["alias"] == env.str("alias") } ?: error("Событие ${env.str("alias")} не найдено") },
        "region" to DataFetcher<Any?> { env -> s.regions.firstOrNull { it["id"].toString().equals(env.str("regionID"), ignoreCase = true) } ?: error("Регион ${env.str("regionID")} не найден") },
        "checkForUpdate" to DataFetcher<Any?> { env ->
            val v = num(env.getArgument("version"))
            val app = s.data["app"] as Map<String, Any?>
            mapOf("status" to when { v < num(app["minVersion"]) -> "FORCE_UPDATE"; v < num(app["latestVersion"]) -> "UPDATE_RECOMMENDED"; else -> "ACTUAL" })
        },
        "orderCancellationReasons" to DataFetcher<Any?> { env -> list(s.data["cancellationReasons"]).filter { env.str("originSection") in BackendStore.anyList(it["sections"]) } },
        "suggestAddress" to DataFetcher<Any?> { env -> addresses(env.str("query")) },
        "addressSuggestV2" to DataFetcher<Any?> { env -> addresses(env.arg("search")["query"] as String).map { mapOf("id" to it["id"], "address" to it["formattedAddress"]) } },
        "addressGeocodeV2" to DataFetcher<Any?> { env -> list(s.data["addresses"]).firstOrNull { it["id"] == env.arg("search")["id"] } ?: error("Адрес не найден") },
        "addressCoordinates" to DataFetcher<Any?> { env ->
            val a = addresses(env.str("addressText")).firstOrNull() ?: error("Адрес не найден")
            mapOf("address" to a + mapOf("address" to a["formattedAddress"], "name" to a["formattedAddress"], "regionID" to env.str("regionID")))
        },
        "validateGalvenorCard" to DataFetcher<Any?> { env -> env.str("number") in BackendStore.anyList(s.data["loyaltyCards"]) },
        "isRegistered" to DataFetcher<Any?> { env -> s.users.containsKey(s.phoneKey(env.str("phone")!!)) },
        "getProfile" to DataFetcher<Any?> { env -> s.profile(env.user) },
        "orders" to DataFetcher<Any?> { env -> env.user.orders.let { mapOf("items" to s.page(it, env.getArgument("paginator")), "total" to it.size) } },
        "newOrder" to DataFetcher<Any?> { env -> s.order(env.user, env.str("id")!!) },
        "pharmacy" to DataFetcher<Any?> { env -> s.pharmacy(env.str("id"))?.let { s.pharmacyView(it, env.user) } ?: error("Аптека ${env.str("id")} не найдена") },
        "favoritePharmacies" to DataFetcher<Any?> { env -> env.user.favoritePharmacies.toList() },
        "pharmacyListV2" to DataFetcher<Any?> { env ->
            val a = env.arg("input")
            val r = s.pharmacySearch(null, a["filters"] as? Map<String, Any?>, env.user)
            mapOf("items" to s.page(r, a["paginator"]).map { s.pharmacyView(it, env.user) }, "total" to r.size)
        },
        "pharmacyMapV2" to DataFetcher<Any?> { env ->
            val a = env.arg("input")
            s.mapItems(s.pharmacySearch(null, a["filters"] as? Map<String, Any?>, env.user), a) { s.pharmacyView(it, env.user).apply { put("__typename", "Pharmacy") } }
        },
        "cartPharmacy" to DataFetcher<Any?> { env -> s.takeGuestCart(env.user, env.str("id")); s.cartPharmacy(env.user, env.str("pharmacyId")!!) },
        "cartPharmacyList" to DataFetcher<Any?> { env -> cartPharmacyList(env, env.arg("search")) },
        "cartPharmacyMap" to DataFetcher<Any?> { env -> cartPharmacyMap(env, env.arg("search")) },
        "cartPharmacies" to DataFetcher<Any?> { env ->
            val a = env.arg("search")
            val l = cartPharmacyList(env, a)
            mapOf("map" to cartPharmacyMap(env, a), "list" to l, "filters" to l["filters"])
        },
    ) + listOf("bigSale", "bannerTripwire", "deliveryPage", "relatedPromos", "seasonSelections").associateWith { name ->
        DataFetcher<Any?> { env -> content(name, env.str("regionID")) }
    } + ("advertisementApp" to DataFetcher<Any?> { env ->
        list(content("advertisementApp", env.str("regionID"))).filter { it["type"] == env.str("type") }.map { a ->
            a + mapOf("products" to products(env, BackendStore.anyList(a["productIDs"]).mapNotNull { s.product(it.toString()) }))
        }
    })

    private val mutation: Map<String, DataFetcher<*>> = mapOf(
        "getCodeApp" to DataFetcher<Any?> { env -> s.sendCode(env.str("phone")!!) },
        "login" to DataFetcher<Any?> { env -> s.login(env.str("phone")!!, env.str("code")!!) },
        "registerClient" to DataFetcher<Any?> { env -> env.arg("data").let { s.login(it["phone"] as String, it["smsCode"] as String, it["name"] as? String) } },
        "loginOAuth" to DataFetcher<Any?> { env -> s.loginOAuth(env.str("token")) },
        "refreshToken" to DataFetcher<Any?> { env -> s.refresh(env.str("refreshToken")!!) },
        "logout" to DataFetcher<Any?> { env -> s.logout(env.graphQlContext.get<String?>("token")) },
        "cartMini" to DataFetcher<Any?> { env ->
            val input = env.arg("input")
            s.takeGuestCart(env.user, input["id"])
            (input["items"] as? List<Map<String, Any?>>)?.let { s.setCart(env.user, it) }
            s.cartView(env.user)
        },
        "cartClear" to DataFetcher<Any?> { env -> env.user.cart.lines.clear(); mapOf("id" to env.user.cart.id) },
        "cartPreOrder" to DataFetcher<Any?> { env -> s.takeGuestCart(env.user, env.arg("input")["id"]); s.preOrder(env.user, env.arg("input")) },
        "cartSaveOrders" to DataFetcher<Any?> { env ->
            val o = s.saveOrder(env.user)
            // the checkout reads the saved order's receive type as it sent it (courier), the order readers as deliver_to_customer;
            // its summary reads the total's points as those the order accrues, the order readers as those written off
            val total = (o["total"] as Map<String, Any?>) + ("points" to s.total(o["lines"] as List<BackendStore.Line>)["points"])
            mapOf("marketplaceId" to o["id"], "orders" to listOf(o + mapOf("receiveType" to env.user.cart.receiveType, "total" to total)), "total" to total)
        },
        "cancelOrder" to DataFetcher<Any?> { env -> s.cancelOrder(env.user, env.str("orderID")!!, env.getArgument<Boolean>("returnItemsToBasket") == true) },
        "updateFavoriteProducts" to DataFetcher<Any?> { env ->
            val u = env.user
            val id = env.str("productID")!!
            if (env.str("mode") == "delete") u.favorites.remove(id) else if (s.product(id) != null) u.favorites.add(id) else error("Товар $id не найден")
            mapOf("items" to u.favorites.toList())
        },
        "addPharmacyToFavorite" to DataFetcher<Any?> { env -> s.pharmacy(env.str("pharmacyID")) != null && env.user.favoritePharmacies.add(env.str("pharmacyID")!!) },
        "deletePharmacyFromFavorite" to DataFetcher<Any?> { env -> env.user.favoritePharmacies.remove(env.str("pharmacyID")) },
        "updateFavoritePharmacy" to DataFetcher<Any?> { env ->
            val id = env.str("id")!!
            val fav = env.user.favoritePharmacies
            if (s.pharmacy(id) == null) error("Аптека $id не найдена")
            mapOf("id" to id, "isFavorite" to (if (id in fav) !fav.remove(id) else fav.add(id)))
        },
        "updateProfile" to DataFetcher<Any?> { env -> s.updateProfile(env.user, env.arg("update")) },
        "updateLoyaltyProgram" to DataFetcher<Any?> { env ->
            val lp = env.user.profile.getOrPut("loyaltyProgram") { mutableMapOf<String, Any?>() } as MutableMap<String, Any?>
            val info = lp.getOrPut("info") { mutableMapOf<String, Any?>() } as MutableMap<String, Any?>
            info["type"] = env.str("type"); true
        },
        "updateSelectedProduct" to DataFetcher<Any?> { env ->
            val p = s.product(env.arg("input")["id"].toString()) ?: error("Товар не найден")
            env.user.selectedProduct = p["id"] as String
            mapOf("product" to s.productView(p, env.user), "state" to "active")
        },
        "createAddress" to DataFetcher<Any?> { env -> s.saveAddress(env.user, null, env.arg("address")) },
        "updateAddress" to DataFetcher<Any?> { env -> s.saveAddress(env.user, env.str("id"), env.arg("address")) },
        "updateDeviceToken" to DataFetcher<Any?> { env -> env.user.profile["deviceToken"] = env.arg("input")["deviceToken"]; true },
        "confirmPushReceipt" to DataFetcher<Any?> { true },
        "sendVerificationEmail" to DataFetcher<Any?> { env -> (env.user.profile["email"] as? String)?.let { s.verificationEmails += it } != null },
    )

    private fun allCategories(): List<Map<String, Any?>> {
        fun walk(c: Map<String, Any?>): List<Map<String, Any?>> = listOf(c) + list(c["children"]).flatMap { walk(it) }
        return s.categories.flatMap { walk(it) }
    }

    private fun addresses(q: String?) = list(s.data["addresses"]).filter { q.isNullOrBlank() || it["formattedAddress"].toString().contains(q.trim(), true) }

    private fun cartPharmacyList(env: DataFetchingEnvironment, a: Map<String, Any?>): Map<String, Any?> {
        val search = a["search"] as? Map<String, Any?>
        val r = s.pharmacySearch(search?.get("search") as? String, search?.get("filters") as? Map<String, Any?>, env.user)
            .sortedByDescending { s.availableAt(it, env.user) }
        return mapOf("items" to s.page(r, a["paginator"]).map { mapOf("pharmacy" to s.pharmacyView(it, env.user)) }, "total" to r.size,
            "filters" to mapOf("toggles" to listOf(mapOf("id" to "isFavorite", "title" to "Избранные"))))
    }

    private fun cartPharmacyMap(env: DataFetchingEnvironment, a: Map<String, Any?>): Map<String, Any?> {
        val search = a["search"] as? Map<String, Any?>
        val r = s.pharmacySearch(search?.get("search") as? String, search?.get("filters") as? Map<String, Any?>, env.user)
        val items = s.mapItems(r, a) { mutableMapOf("__typename" to "PickupStorePoint", "pharmacy" to s.pharmacyView(it, env.user), "availableProduct" to s.availableAt(it, env.user)) }
        return mapOf("items" to items, "total" to r.size, "filters" to null)
    }

    /** A field the data leaves out reads as nothing, or where the schema needs a value, as its type's empty value. */
    private fun empty(t: GraphQLType): Any? = if (t !is GraphQLNonNull) null else when (val w = t.wrappedType) {
        is GraphQLList -> emptyList<Any>()
        is GraphQLEnumType -> w.values.first().name
        is GraphQLObjectType -> emptyMap<String, Any?>()
        is GraphQLScalarType -> when (w.name) { "Boolean" -> false; "Int" -> 0; "Float" -> 0.0; else -> "" }
        else -> null
    }

    /**
     * Serves every field that has no resolver of its own, through getDefaultDataFetcher. It reads
     * the key named after the field from the parent map, and runs a stored value that is itself a
     * DataFetcher. graphql-java's default PropertyDataFetcher gives null for an absent key, and
     * under the GraphQL spec that null turns a non-null field into a field error. This reader
     * instead answers with empty(), so the field gets its type's empty value; a source that is not
     * a map is treated the same way.
     */
    private val read = DataFetcher<Any?> { env ->
        val v = (env.getSource<Any?>() as? Map<*, *>)?.get(env.fieldDefinition.name)
        (if (v is DataFetcher<*>) v.get(env) else v) ?: empty(env.fieldType)
    }

    val graphQL: GraphQL = run {
        val wiring = RuntimeWiring.newRuntimeWiring()
            .type("Query") { it.dataFetchers(query) }
            .type("Mutation") { it.dataFetchers(mutation) }
            .wiringFactory(object : WiringFactory {
                override fun providesTypeResolver(environment: UnionWiringEnvironment) = true
                override fun getTypeResolver(environment: UnionWiringEnvironment) = TypeResolver { env ->
                    env.schema.getObjectType(env.getObject<Map<String, Any?>>()["__typename"] as String)
                }
                override fun getDefaultDataFetcher(environment: FieldWiringEnvironment) = read
            })
            .build()
        GraphQL.newGraphQL(SchemaGenerator().makeExecutableSchema(SchemaParser().parse(schemaFile), wiring)).build()
    }
}
