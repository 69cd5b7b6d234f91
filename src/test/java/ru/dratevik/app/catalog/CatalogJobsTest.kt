package ru.dratevik.app.catalog

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ru.dratevik.app.AppTest
import ru.dratevik.app.other.composeClick
import ru.dratevik.app.other.composeTexts
import ru.dratevik.app.other.laidOutAt
import ru.dratevik.app.other.signIn
import ru.dratevik.app.other.tap
import ru.dratevik.app.other.typeInto
import ru.dratevik.app.other.withText
import ru.dratevik.app.other.inCardOf
import ru.dratevik.app.R
import ru.dratevik.app.catalog.catalog.RedCatalogFragment
import ru.dratevik.app.catalog.discounts.DiscountsFragment
import ru.dratevik.app.catalog.isgproducts.ProductISGFragment
import ru.dratevik.app.catalog.analog.AnalogFragment
import ru.dratevik.app.catalog.productcatalog.ProductCatalogFragment
import ru.dratevik.app.catalog.productsofday.ProductsOfDayFragment
import ru.dratevik.app.catalog.promolist.tab.PromoTabFragment
import ru.dratevik.app.filters.screen.main.FilterMainScreenFragment
import ru.dratevik.app.filters.screen.second.FilterSecondScreenFragment
import ru.dratevik.app.common.android.framework.navigation.common.ProductDetailsNavAction

/** A click on the shown view or Compose node whose text contains [text], or null when none is shown. */
fun AppTest.clickOf(text: String, root: View? = screen?.view): (() -> Unit)? = when {
    root is TextView && root.text?.contains(text) == true ->
        generateSequence<View>(root) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
            ?.let { v -> { v.performClick(); Unit } }
    root is ViewRootForTest -> root.semanticsOwner.getAllSemanticsNodes(false).firstOrNull { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(text) }
    }?.let { n -> generateSequence<SemanticsNode>(n) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick) } }
        ?.let { a -> { a.action!!(); Unit } }
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { clickOf(text, root.getChildAt(it)) }
    else -> null
}

/** Whether a clickable view or node showing [text] appears on the screen. */
fun AppTest.shown(text: String) = awaitUntil { clickOf(text) != null }

fun AppTest.clickText(text: String) {
    assertTrue("'$text' is not shown", shown(text))
    clickOf(text)!!()
}

/** Opens the Catalog tab as its bottom-bar item does and waits for the backend's categories. */
fun AppTest.openCatalogTab() {
    activity.findViewById<View>(R.id.navigationCatalog)!!.performClick()
    assertTrue(awaitUntil { screen is RedCatalogFragment } && shown("Витамины и БАД"))
}

/** Catalog jobs run through the app's own screens against the backend stand-in. */
@Config(qualifiers = "h1600dp")
class CatalogJobsTest : AppTest() {
    @Test
    fun catalogTabShowsCategoriesAndLeadsThroughSubLevelToProductList() {
        openCatalogTab()
        clickText("Лекарства")
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.CatalogFragment })
        clickText("От простуды и гриппа")
        assertTrue(awaitUntil { screen is ProductCatalogFragment })
        assertTrue(shown("Парацетамол таблетки"))
        // a finger on its card's «В корзину» puts it in the cart, and on the card's + then adds one more
        fun card(id: Int) = screen?.view?.inCardOf<View>("Парацетамол таблетки 500 мг, 20 шт.", id)
        fun inCart() = server.store.guest.cart.lines.values.filter { it.productId == "p1" }.sumOf { it.quantity }
        assertTrue(awaitUntil { card(R.id.putToAddBasket)?.isShown == true })
        card(R.id.putToAddBasket)!!.tap()
        assertTrue("in cart: ${inCart()}", awaitUntil(8000) { inCart() == 1 })
        assertTrue(awaitUntil { card(R.id.icon_product_inc)?.isShown == true && card(R.id.putToAddBasket)?.isShown == false })
        card(R.id.icon_product_inc)!!.tap()
        assertTrue("in cart: ${inCart()}", awaitUntil(8000) { inCart() == 2 })
        // signed in, the card's heart puts the product in the backend's favourites
        val user = signIn()
        card(R.id.favorite_product_pic)!!.tap()
        assertTrue(awaitUntil(8000) { "p1" in user.favorites })
        // the loaded list shows no spinner, and a pull reloads it (the product's new name shows): the layout's listener is
        // called as a pull calls it once its spinner has slid in (a view animation, run by draws Robolectric doesn't do)
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!
        assertTrue(swipe.isEnabled && !swipe.isRefreshing)
        @Suppress("UNCHECKED_CAST")
        (server.store.products.first { "Парацетамол таблетки" in it["name"].toString() } as MutableMap<String, Any?>)["name"] = "Парацетамол таблетки новые"
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(shown("Парацетамол таблетки новые"))
    }

    /** Special category codes leave the catalog: "Анализы" (15) opens the site's page in a browser tab. */
    @Test
    fun analysesCategoryOpensTheSitePageInsteadOfAList() {
        openCatalogTab()
        clickText("Анализы")
        val started = shadowOf(context as Application).let { app -> awaitUntil { app.peekNextStartedActivity() != null }; app.nextStartedActivity }
        assertEquals("https://pharmacy.example/analizy/", started?.dataString)
        assertEquals(R.id.navigationCatalog, nav.currentDestination?.id)
    }

    /** Without the backend the catalog keeps its placeholders and the activity's message toast tells why. */
    @Test
    fun catalogWithoutBackendShowsAMessageInsteadOfCategories() {
        server.stop()
        activity.findViewById<View>(R.id.navigationCatalog)!!.performClick()
        assertTrue(awaitUntil(15000) { ShadowToast.getLatestToast() != null })
        @Suppress("DEPRECATION") val toast = ShadowToast.getLatestToast().view as ViewGroup
        assertTrue((0 until toast.childCount).any { (toast.getChildAt(it) as? TextView)?.text == context.getString(R.string.error) })
        assertTrue(screen is RedCatalogFragment && clickOf("Витамины и БАД") == null)
    }

    /** The big-sale banner above the categories opens the promo its link names ("/promo/<alias>/"). */
    @Test
    fun bigSaleBannerOpensThePromoOfItsLink() {
        openCatalogTab()
        clickText("Осенние скидки")
        assertTrue(awaitUntil { screen is PromoTabFragment })
        assertEquals("autumn-sale", screen!!.arguments?.getString("PROMO_ALIAS"))
    }

    @Test
    fun productListFilterNarrowsTheListToTheChosenProducer() {
        openCatalogTab()
        clickText("Лекарства")
        clickText("Обезболивающие")
        assertTrue(awaitUntil { screen is ProductCatalogFragment } && shown("Нурофен таблетки"))
        val unfiltered = { (screen as? ProductCatalogFragment)?.viewModel?.itemsFlow?.value?.map { it.xmlId } }
        val all = unfiltered()
        assertTrue(awaitUntil { view<View>(R.id.filter_custom_menu_btn_layout)?.isShown == true })
        view<View>(R.id.filter_custom_menu_btn_layout)!!.performClick()
        assertTrue(awaitUntil { screen is FilterMainScreenFragment })
        // the price slider's upper thumb moved to 150 leaves one of the two products, and the button counts it
        fun thumbs(v: View?): List<SemanticsNode> = when (v) {
            is ViewRootForTest -> v.semanticsOwner.getAllSemanticsNodes(false).filter { it.config.getOrNull(SemanticsActions.SetProgress) != null }
            is ViewGroup -> (0 until v.childCount).flatMap { thumbs(v.getChildAt(it)) }
            else -> emptyList()
        }
        assertTrue(awaitUntil { thumbs(screen?.view).lastOrNull()?.config?.get(SemanticsActions.SetProgress)?.action?.invoke(150f) == true })
        assertTrue(shown("1 товар"))
        clickText("Производитель")
        assertTrue(awaitUntil { screen is FilterSecondScreenFragment })
        assertTrue(shown("Рекитт Бенкизер") && shown("Озон"))
        clickText("Озон")
        clickText("Применить")
        assertTrue(awaitUntil { screen is FilterMainScreenFragment })
        clickText("1 товар")
        assertTrue(awaitUntil { screen is ProductCatalogFragment } && shown("Ибупрофен таблетки"))
        // the list itself (the category's widget strip below it may still offer the other producer's product)
        assertEquals(listOf("p3"), (screen as ProductCatalogFragment).viewModel.itemsFlow.value.map { it.xmlId })
        // the filter screen again: its bar's reset clears the chosen producer, and back returns the cleared filter
        view<View>(R.id.filter_custom_menu_btn_layout)!!.performClick()
        assertTrue(awaitUntil { screen is FilterMainScreenFragment } && shown("Озон"))
        clickText("Сбросить")
        assertTrue(awaitUntil { composeTexts(screen?.view).none { it.contains("Озон") } })
        // a producer and a country no product shares: none, counted by the Russian plural
        for ((list, item) in listOf("Производитель" to "Озон", "Страна" to "Великобритания")) {
            clickText(list)
            assertTrue(awaitUntil { screen is FilterSecondScreenFragment })
            clickText(item)
            clickText("Применить")
        }
        assertTrue(awaitUntil { screen is FilterMainScreenFragment } && shown("0 товаров"))
        clickText("Сбросить")
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue("${unfiltered()} != $all", awaitUntil { unfiltered() == all })
    }

    @Test
    fun productListFilterAppliesAFromPriceTypedIntoThePriceField() {
        openCatalogTab()
        clickText("Лекарства")
        clickText("Обезболивающие")
        assertTrue(awaitUntil { screen is ProductCatalogFragment } && shown("Нурофен таблетки"))
        assertTrue(awaitUntil { view<View>(R.id.filter_custom_menu_btn_layout)?.isShown == true })
        view<View>(R.id.filter_custom_menu_btn_layout)!!.performClick()
        assertTrue(awaitUntil { screen is FilterMainScreenFragment })
        // the screen's first field is «От»: 200 leaves out Ибупрофен (120) and keeps Нурофен (310)
        assertTrue(awaitUntil { typeInto(screen?.view, "200") })
        assertTrue(awaitUntil { composeClick(screen?.view, "FilterMainScreen:FIND_BUTTON") })
        assertTrue(awaitUntil { screen is ProductCatalogFragment })
        fun prices() = (screen as ProductCatalogFragment).viewModel.itemsFlow.value.map { (server.store.product(it.xmlId)!!["price"] as Number).toDouble() }
        assertTrue("${prices()}", awaitUntil { prices().isNotEmpty() && prices().all { it >= 200 } })
    }

    @Test
    fun discountsCategoryListsDiscountedProducts() {
        val user = signIn()
        openCatalogTab()
        clickText("Скидки")
        assertTrue(awaitUntil { screen is DiscountsFragment })
        assertTrue(shown("Ибупрофен таблетки"))
        // Its push offer (the list's 5th item, or its last) turns pushes on and leaves the order SMS the user had
        val list = view<RecyclerView>(R.id.discounts_recycler_view)!!
        assertTrue(awaitUntil { list.laidOutAt(minOf(4, list.adapter!!.itemCount - 1)); clickOf("Подписаться") != null })
        clickText("Подписаться")
        fun topic(name: String) = (user.profile["notifications"] as Map<*, *>)[name] as Map<*, *>
        assertTrue(awaitUntil { topic("adsAgreement")["push"] == true })
        assertEquals(mapOf("sms" to true, "push" to true, "email" to false), topic("orders"))
    }

    @Test
    fun discountsPushOfferOutOfConnectionComesBackFromItsProgress() {
        signIn()
        openCatalogTab()
        clickText("Скидки")
        assertTrue(awaitUntil { screen is DiscountsFragment })
        val list = view<RecyclerView>(R.id.discounts_recycler_view)!!
        val subscribe = { list.findViewById<TextView>(R.id.subscribe) }
        assertTrue(awaitUntil { list.laidOutAt(minOf(4, list.adapter!!.itemCount - 1)); subscribe() != null })
        // consent ticked, then «Подписаться» with the backend out of reach: the offer stays, its progress gone, its label back
        list.findViewById<View>(R.id.cb_permission)!!.tap()
        assertTrue(awaitUntil { subscribe()!!.isEnabled })
        server.stop()
        subscribe()!!.tap()
        awaitUntil(3000) { false }
        assertTrue("progress still shown", (subscribe()!!.parent as View).findViewById<View>(R.id.progress)!!.visibility != View.VISIBLE)
        assertEquals("Подписаться", subscribe()!!.text.toString())
    }

    @Test
    fun expiringShelfLifeCategoryListsExpiringProducts() {
        openCatalogTab()
        clickText("Истекает срок годности")
        assertTrue(awaitUntil { screen is ProductISGFragment })
        assertTrue(shown("Аскорбиновая кислота драже"))
        // a product with regular and expiring stock is priced by the expiring one, the line its «В корзину» adds
        fun card(id: Int) = screen?.view?.inCardOf<View>("Парацетамол сироп детский 120 мг/5 мл, 100 мл", id)
        fun price() = (card(R.id.product_price) as? TextView)?.text?.toString()
        assertTrue("priced ${price()}", awaitUntil { price()?.startsWith("59") == true })
        // signed in, its heart puts it in the backend's favourites
        val user = signIn()
        card(R.id.favorite_product_pic)!!.tap()
        assertTrue(awaitUntil(8000) { "p2" in user.favorites })
        // Its bar's «Сортировка», touched as a finger does, offers the sorts, and «По цене» lists the products by price
        val isg = screen as ProductISGFragment
        assertTrue("no «Сортировка»", awaitUntil { view<View>(R.id.selected_sorting)?.isShown == true })
        view<View>(R.id.selected_sorting)!!.tap()
        assertTrue(awaitUntil { isg.sortingDialog?.isShowing == true })
        isg.sortingDialog!!.window!!.decorView.withText("По цене").single().tap()
        val byPrice = server.store.search(mapOf("filters" to mapOf("simple" to listOf(mapOf("id" to "isExpiredAvailableOnly"))),
            "sort" to mapOf("type" to "price", "side" to "asc"))).first.map { it["id"] }.take(isg.viewModel.pager.count)
        fun ids() = isg.viewModel.itemsFlow.value.map { it.xmlId }
        assertTrue("${ids()} != $byPrice", awaitUntil { ids() == byPrice })
    }

    @Test
    fun productsMnnRowOpensItsAnalogs() {
        ProductDetailsNavAction("p4", null).let { open(it.id, it.arguments) }
        assertTrue(awaitUntil { view<View>(R.id.ll_mnn)?.isShown == true })
        // a finger on the ingredient's name taps its row
        screen!!.requireView().withText("Ибупрофен").single().tap()
        assertTrue(awaitUntil { screen is AnalogFragment })
        assertTrue(shown("Ибупрофен таблетки 200 мг, 50 шт."))
    }

    /** No navigation id or call site reaches this screen: it is shown in the running launcher as a fragment. */
    @Test
    fun productsOfDayScreenListsTheBackendsProductOfTheDay() {
        val fragment = ProductsOfDayFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertTrue(awaitUntil { fragment.view?.let { clickOf("Витамин C 1000 мг", it) } != null })
    }
}
