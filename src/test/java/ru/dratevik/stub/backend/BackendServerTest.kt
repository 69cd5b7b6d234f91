/*
 * Runs BackendServer end to end with the app's generated Apollo operations, checking both the
 * GraphQL replies and the server's in-memory store. Each test starts a fresh server on a free port
 * and points an ApolloClient at it over HTTPS. The catalog test reads the served categories, and
 * the order test follows a cart from saving through cancellation and the return of stock. The
 * sign-in test covers SMS codes, single-use refresh tokens and per-user favourites. Tokens come
 * either straight from the store or from the login flow, and go out as a bearer header.
 */
package ru.dratevik.stub.backend

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import ru.dratevik.app.AuthLoginMutation
import ru.dratevik.app.AuthSMSCodeMutation
import ru.dratevik.app.CancelOrderMutation
import ru.dratevik.app.CartMiniMutation
import ru.dratevik.app.CartSaveOrdersMutation
import ru.dratevik.app.GetCatalogQuery
import ru.dratevik.app.GetFavoriteListQuery
import ru.dratevik.app.OrderInfoQuery
import ru.dratevik.app.RefreshTokenMutation
import ru.dratevik.app.SyncCartMiniMutation
import ru.dratevik.app.UpdateFavoriteProductsMutation
import ru.dratevik.app.type.CartItemInput
import ru.dratevik.app.type.CartMiniInput
import ru.dratevik.app.type.OrderStatusType

/**
 * The app's own operations, sent by Apollo over TLS to the stand-in as pharmacy.example (the test
 * JVM's hosts file and trust store come from surefire's argLine).
 */
class BackendServerTest {

    /**
     * A new server is built before every test, so no store state carries from one test to the
     * next.
     */
    private lateinit var server: BackendServer
    private lateinit var apollo: ApolloClient

    @Before
    fun start() {
        // Port 0 lets the server take any free port, which the client URL then reads back.
        server = BackendServer().start(0)
        apollo = ApolloClient.Builder().serverUrl("https://pharmacy.example:${server.port}/bff/query").build()
    }

    @After
    fun stop() = server.stop()

    /**
     * Without a token the call goes out unchanged, so one helper covers both guest and signed-in
     * requests. runBlocking keeps each step of a test strictly sequential.
     */
    private fun <D : Operation.Data> ApolloCall<D>.send(token: String?) =
        runBlocking { (if (token == null) this@send else addHttpHeader("Authorization", "Bearer $token")).execute() }

    /**
     * The query and mutation overloads let every test call send the same way.
     */
    private fun <D : Query.Data> send(op: Query<D>, token: String? = null) = apollo.query(op).send(token)

    private fun <D : Mutation.Data> send(op: Mutation<D>, token: String? = null) = apollo.mutation(op).send(token)

    /**
     * Each pair is a product id and a quantity; the other CartItemInput arguments are the same for
     * every line.
     */
    private fun cart(vararg lines: Pair<String, Int>) = CartMiniInput(Optional.Absent, "Moscowregion",
        Optional.present(lines.map { (id, n) -> CartItemInput(id, "1", n, true) }))

    @Test
    fun catalogComesFromTheDataFile() {
        // dataAssertNoErrors throws when the reply has errors or no data, so any server error
        // fails the test here.
        val categories = send(GetCatalogQuery("Moscowregion")).dataAssertNoErrors.categories
        assertEquals(listOf("Лекарства", "Витамины и БАД", "Гигиена"), categories.map { it.name })
        // A child's path is its parent's id and its own joined by a dot.
        assertEquals("c1.c11", categories[0].children[0].categoryItemFragment.path)
    }

    @Test
    fun cartBecomesAnOrderThatCanBeCancelled() {
        // a signed-in user's cart: a guest's order is refused
        val token = server.store.issueTokens("79990000001")["accessToken"] as String
        send(CartMiniMutation(cart("p1" to 2, "p3" to 1)), token).dataAssertNoErrors
        // With the item list absent the sync only reads the cart back, and the next assertion
        // shows that the lines sent before were kept in order.
        val lines = send(SyncCartMiniMutation(CartMiniInput(Optional.Absent, "Moscowregion", Optional.Absent)), token).dataAssertNoErrors
            .cartMini.groups.flatMap { it.items }
        assertEquals(listOf("p1" to 2, "p3" to 1), lines.map { it.product.id to it.quantity })

        val order = send(CartSaveOrdersMutation("cart", "Moscowregion"), token).dataAssertNoErrors.cartSaveOrders.ordersFragment
        val made = order.orders.single().orderFragment
        // The total comes from the store's prices for two p1 and one p3.
        assertEquals(210.0, made.total.cartTotalFragment.totalAmount, 0.001)
        // Saving the order takes stock: p1 at ph1 drops from 10 to 8 for the two ordered, and
        // cancelling puts it back to 10 below.
        assertEquals(8, stock("p1", "ph1"))
        // Saving the order also empties the user's cart.
        assertTrue(server.store.users["79990000001"]!!.cart.lines.isEmpty())

        assertTrue(send(CancelOrderMutation("Moscowregion", made.id, Optional.Absent), token).dataAssertNoErrors.cancelOrder)
        val cancelled = send(OrderInfoQuery(made.id), token).dataAssertNoErrors.newOrder.myOrder
        assertEquals(OrderStatusType.cancelled_by_customer, cancelled.status)
        // An order that is already cancelled offers no further cancellation.
        assertFalse(cancelled.canBeCancel)
        assertEquals(10, stock("p1", "ph1"))
    }

    @Test
    fun signInAcceptsOnlyTheIssuedCodeAndKeepsFavouritesPerUser() {
        assertTrue(send(AuthSMSCodeMutation("79991112233")).dataAssertNoErrors.getCodeApp)
        // The code is read from the store because no SMS is sent.
        val code = server.store.issuedCode("79991112233")!!
        // The wrong code is picked so it can never equal the issued one: "1111" when the issued
        // code is "0000", and "0000" otherwise.
        assertNotNull(send(AuthLoginMutation("79991112233", if (code == "0000") "1111" else "0000")).errors)
        val session = send(AuthLoginMutation("79991112233", code)).dataAssertNoErrors.login.sessionFragment
        val refreshed = send(RefreshTokenMutation(session.token.refreshToken)).dataAssertNoErrors.refreshToken
        // Reusing a refresh token that has already been spent is refused, so each refresh token
        // works once.
        assertNotNull(send(RefreshTokenMutation(session.token.refreshToken)).errors)

        send(UpdateFavoriteProductsMutation("Moscowregion", "p4", Optional.Absent), refreshed.accessToken).dataAssertNoErrors
        // The favourite is listed for the user who added it, while a guest request without a token
        // still sees an empty list.
        assertEquals(listOf("p4"), send(GetFavoriteListQuery(), refreshed.accessToken).dataAssertNoErrors.getProfile.favoriteProducts.items)
        assertEquals(emptyList<String>(), send(GetFavoriteListQuery()).dataAssertNoErrors.getProfile.favoriteProducts.items)
    }

    /**
     * Reads one pharmacy's stock from the product's stock map, using BackendStore.num to turn the
     * stored value into a number.
     */
    @Suppress("UNCHECKED_CAST")
    private fun stock(product: String, pharmacy: String) =
        BackendStore.num((server.store.product(product)!!["stock"] as Map<String, Any?>)[pharmacy]).toInt()
}
