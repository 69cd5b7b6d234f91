package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.other.texts
import ru.dratevik.app.other.tap
import ru.dratevik.app.other.logIn
import com.yandex.varioqub.config.Varioqub
import ru.dratevik.app.common.android.ui.view.viewholder.selectedproduct.SelectedProductDetails
import ru.dratevik.app.other.withText
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import ru.dratevik.app.catalog.productdetails.adapter.holder.OkHandProductDetails
import ru.dratevik.app.catalog.productdetails.adapter.holder.IsgAnalogProductDetails
import ru.dratevik.app.other.composeTexts
import ru.dratevik.app.other.selectTab
import ru.dratevik.app.catalog.productdetails.adapter.holder.PriceProductDetails
import ru.dratevik.app.other.addToBasket
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.catalog.productdetails.adapter.holder.BundleListProductDetails
import ru.dratevik.app.other.shownDialog
import ru.dratevik.app.other.signIn
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.catalog.productdetails.adapter.ui.ImagesProductDetailsAction.ShowFullPictureDialog
import ru.dratevik.app.catalog.productdetails.adapter.ui.ImagesProductDetailsState
import ru.dratevik.app.catalog.productdetails.dialog.bundle.BundleProductInfoDialog
import ru.dratevik.app.catalog.productdetails.dialog.pickurefull.PictureFullDialogFragment
import ru.dratevik.app.catalog.productdetails.dialog.pickurefull.PictureFullInfo
import ru.dratevik.app.common.android.framework.navigation.common.ProductDetailsNavAction
import ru.dratevik.app.common.android.framework.navigation.productdetails.ProductDetailsFragmentToProductsInfoDialog
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import ru.dratevik.app.catalog.productdetails.dialog.productreview.DialogReviewProductDetail
import ru.dratevik.app.catalog.productdetails.fragment.ReviewAllFragment
import ru.dratevik.app.common.android.framework.fragment.dialog.loyalty.AboutSelectedProductDialogFragment
import ru.dratevik.app.catalog.productdetails.dialog.selectedproduct.AddToCartSelectedProductDialogFragment
import ru.dratevik.app.common.android.framework.navigation.loyalty.AboutSelectedProductNavAction
import ru.dratevik.app.home.dialog.AdvertisingDialogFragment

class ProductDetailsJobsTest : AppTest() {

    private fun openProduct(id: String) =
        ProductDetailsNavAction(id, null).let { open(it.id, it.arguments) }

    /** Opens the product page and waits until its data has replaced the placeholders. */
    private fun loadedProduct(id: String): ProductDetailsViewModel {
        openProduct(id)
        val details = screen as ProductDetailsFragment
        check(awaitUntil { details.viewModel.itemsState.value.items.any { it is ImagesProductDetailsState.Data } })
        return details.viewModel
    }

    /** Scrolls the page's list to its section of type T. */
    private inline fun <reified T> scrollTo() {
        val items = (screen as ProductDetailsFragment).viewModel.itemsState.value.items
        screen!!.requireView().findViewById<RecyclerView>(R.id.product_details_recycler_view)!!.scrollToPosition(items.indexOfFirst { it is T })
    }

    @Test
    fun productCardOpensDetailsWithTheBackendsProduct() {
        openProduct("p1")
        assertTrue(screen is ProductDetailsFragment)
        assertTrue(awaitUntil { screen?.view.texts().any { "Парацетамол таблетки 500 мг" in it } })
        // the price pair 45 / 60 as the discount
        scrollTo<PriceProductDetails.Data>()
        assertTrue(awaitUntil { "-15\u00a0₽" in screen?.view.texts().orEmpty() })
    }

    @Test
    fun theBannersAdLabelOpensTheAdvertiserSheet() {
        // a banner for the product page (the data set holds none of this type)
        val content = server.store.data["content"] as MutableMap<String, Any?>
        content["advertisementApp"] = content["advertisementApp"] as List<*> + mapOf(
            "type" to "card_detail_app", "advName" to "Эвалар", "title" to "Витамины", "bannerLink" to "/img/adv-vitamins.png",
            "deepLink" to "https://dratevik.ru/catalog/vitaminy/", "erID" to "", "productIDs" to emptyList<String>()
        )
        loadedProduct("p1")
        assertTrue(awaitUntil { view<View>(R.id.ic_label_advertising)?.isShown == true })
        // a finger on the label reaches the label, not the banner under it
        view<View>(R.id.ic_label_advertising)!!.tap()
        assertTrue(awaitUntil { activity.shownDialog<AdvertisingDialogFragment>()?.view.texts().any { it.startsWith("Рекламодатель: Эвалар") } })
    }

    @Test
    fun atTheStockLimitThePlusTellsTheLimit() {
        addToBasket("p7", "Комплекс мультивитаминов") // 4 in stock
        fun count() = view<TextView>(R.id.product_count_checkout_product)?.text.toString()
        // «+» up to the stock's 4 (a tap while the line is being updated can be lost: it is tapped again)
        repeat(8) { if (count() != "4") { val was = count(); view<View>(R.id.icon_product_inc_product)!!.tap(); awaitUntil(3000) { count() != was } } }
        check(count() == "4") { "no 4: ${count()}" }
        // one more tells the limit (tapped again the same way)
        fun told() = shadowOf(context as Application).latestPopupWindow?.contentView.texts().contains("Можно добавить не более 4 шт.")
        repeat(3) { if (!told()) { view<View>(R.id.icon_product_inc_product)!!.tap(); awaitUntil(3000) { told() } } }
        assertTrue(told())
    }

    @Test
    fun aProductOfExpiringStockOnlyTellsItsShelfLife() {
        loadedProduct("p6")
        scrollTo<OkHandProductDetails.Data>()
        assertTrue(awaitUntil { screen?.view.texts().any { Regex("Срок годности -?\\d+ \\S+").matches(it) } })
    }

    @Test
    fun theExpiringStockBesideTheRegularOneGoesToTheBasketAtItsOwnPrice() {
        // p2 has regular stock (89 ₽) and expiring stock beside it (59 ₽): the page offers the expiring stock
        loadedProduct("p2")
        scrollTo<IsgAnalogProductDetails.Data>()
        assertTrue(awaitUntil { screen?.view.texts().any { it.startsWith("Аналоги со сроком годности") } })
        // its «В корзину» puts a line of the expiring stock's price type 14 into the cart (tapped again while the tap is lost)
        assertEquals("В корзину", view<TextView>(R.id.btn_add_basket)!!.text.toString())
        val cart = server.store.guest.cart.lines
        repeat(3) { if (cart.isEmpty()) { view<View>(R.id.btn_add_basket)!!.performClick(); awaitUntil(4000) { cart.isNotEmpty() } } }
        assertEquals(setOf("p2" to "14"), cart.keys)
        // the block's counter then takes the line's count in the button's place
        assertTrue(awaitUntil { view<TextView>(R.id.product_count)?.text?.toString() == "1" && !view<View>(R.id.btn_add_basket)!!.isShown })
        // the basket shows the line with the expiring stock's shelf life and price
        selectTab(R.id.navigationBasket)
        assertTrue(awaitUntil(8000) { composeTexts(screen?.view).any { it.startsWith("Парацетамол сироп") } })
        val line = composeTexts(screen?.view).dropWhile { !it.startsWith("Парацетамол сироп") }
        assertEquals(listOf("31.03.2027", "59", "89", "-30"), line.subList(1, 5).map { it.substringBefore('\u00a0') })
    }

    @Test
    fun tappingAPhotoOpensThePhotosFullScreen() {
        val model = loadedProduct("p1")
        val images = model.itemsState.value.items.filterIsInstance<ImagesProductDetailsState.Data>().single()
        // What the photo strip's click hands to the page (ImagesProductDetails → holderAction).
        model.launch { model.openPictureFull(ShowFullPictureDialog(0, images.items)) }
        assertTrue(awaitUntil { activity.shownDialog<PictureFullDialogFragment>() != null })
        val shown = activity.shownDialog<PictureFullDialogFragment>()!!.requireArguments()
            .getParcelable<PictureFullInfo>("NAV_ARGUMENTS")!!
        assertTrue(shown.items.single().src.endsWith("/img/p1.png"))
    }

    @Test
    fun bundleInfoFromTheProductPageShowsTheProduct() {
        // a bundle's page lists its parts (the backend's bundleItems) with their counts
        val model = loadedProduct("p9")
        val bundle = model.itemsState.value.items.filterIsInstance<BundleListProductDetails.Data>().single()
        assertEquals(listOf("Витамин C 1000 мг" to "2x", "Мультивитамины" to "1x"), bundle.items.map { it.displayName to it.quantityText })
        screen!!.requireView().findViewById<RecyclerView>(R.id.product_details_recycler_view)!!.scrollToPosition(model.itemsState.value.items.indexOf(bundle))
        assertTrue(awaitUntil { screen!!.requireView().withText("Витамин C 1000 мг").isNotEmpty() })
        // a part's row opens the part's info
        screen!!.requireView().withText("Витамин C 1000 мг").first().tap()
        assertTrue(awaitUntil {
            activity.shownDialog<BundleProductInfoDialog>()?.view.texts().any { "Витамин C 1000 мг, 30 шипучих таблеток" in it }
        })
    }

    @Test
    fun aPartsInfoTheBackendCannotFindKeepsItsSkeleton() {
        loadedProduct("p9")
        scrollTo<BundleListProductDetails.Data>()
        assertTrue(awaitUntil { screen!!.requireView().withText("Витамин C 1000 мг").isNotEmpty() })
        // the part leaves the catalogue: its details request now fails
        (server.store.products as MutableList<MutableMap<String, Any?>>).removeAll { it["id"] == "p5" }
        // under Robolectric a crash only reaches the main thread's uncaught-exception handler
        val uncaught = mutableListOf<Throwable>()
        val main = Looper.getMainLooper().thread
        val was = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            screen!!.requireView().withText("Витамин C 1000 мг").first().tap()
            assertTrue(awaitUntil { activity.shownDialog<BundleProductInfoDialog>() != null })
            awaitUntil(8000) { uncaught.isNotEmpty() }
        } finally {
            main.uncaughtExceptionHandler = was
        }
        assertEquals(emptyList<Throwable>(), uncaught)
        val dialog = activity.shownDialog<BundleProductInfoDialog>()!!
        assertEquals(dialog.viewModel.items, dialog.viewModel.state.value)
    }

    @Test
    fun writingAReviewSendsItAndTheListShowsIt() {
        signIn()
        // No destination or caller opens the all-reviews screen (see the report): it is hosted as is.
        val all = ReviewAllFragment().apply { arguments = bundleOf("XML_ID_REVIEW" to "p1") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, all).commitNow()
        assertTrue(awaitUntil { all.binding.putToAddReview.isShown })
        all.binding.putToAddReview.performClick()
        assertTrue(awaitUntil { activity.supportFragmentManager.fragments.any { it is DialogReviewProductDetail } })
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogReviewProductDetail>().single()
        dialog.reviewEditText.setText("Помогает быстро")
        // a send the backend refuses (no such product) gives the button back to send again
        dialog.productId = "none"
        dialog.sendReviewButton.performClick()
        assertTrue(awaitUntil(8000) { dialog.sendReviewButton.isEnabled })
        assertEquals("Отправить отзыв", dialog.sendReviewButton.text.toString())
        dialog.productId = "p1"
        dialog.sendReviewButton.performClick()
        assertTrue(awaitUntil { dialog.llSuccess.isShown })
        all.viewModel.getReview()
        assertTrue(awaitUntil { all.view.texts().any { "Помогает быстро" in it } })
    }

    @Test
    fun aboutTheSelectedProductOpensItsInfoSheet() {
        loadedProduct("p1")
        AboutSelectedProductNavAction().let { nav.navigate(it.id, it.arguments) }
        assertTrue(awaitUntil { activity.shownDialog<AboutSelectedProductDialogFragment>() != null })
        activity.shownDialog<AboutSelectedProductDialogFragment>()!!.binding.button.performClick()
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.productDetailsFragment })
    }

    @Test
    fun pickingTheProductOfTheMonthSavesItAndOffersTheBasket() {
        // the selected-product flag on; logged in as a user does (the page reads the user's loyalty card afresh)
        Varioqub.setDefaults(mapOf("selected_product" to true))
        logIn("9990000001")
        check(awaitUntil(8000) { view<View>(R.id.navItemLogout)?.visibility == View.VISIBLE })
        val model = loadedProduct("p1")
        // the page's selected-product block offers the pick
        val block = model.itemsState.value.items.filterIsInstance<SelectedProductDetails.NotPickedSelectedProductDetails>().single()
        screen!!.requireView().findViewById<RecyclerView>(R.id.product_details_recycler_view)!!.scrollToPosition(model.itemsState.value.items.indexOf(block))
        assertTrue(awaitUntil { screen?.view?.findViewById<View>(R.id.pick_button)?.isShown == true })
        screen!!.requireView().findViewById<View>(R.id.pick_button)!!.performClick()
        assertTrue(awaitUntil { activity.shownDialog<AddToCartSelectedProductDialogFragment>() != null })
        assertEquals("p1", server.store.users["79990000001"]!!.selectedProduct)
        // and then shows the product as this month's pick
        assertTrue(awaitUntil { screen?.view.texts().any { it.startsWith("Товар месяца: ") } })
        Varioqub.setDefaults(mapOf("selected_product" to false))
    }
}
