/*
 * Checks behavioural rules of the UI kit composables under Robolectric. Each test sets its content
 * once, inside AppTheme, and then drives it either by acting on nodes or by changing a
 * mutableStateOf value the content reads, which recomposes it before the next assertion. Callbacks
 * append to local counters or lists, so each assertion states exactly which events the components
 * emitted. The tests cover buttons, the labeled text input's hint and helper, the promo code
 * input, the cart counter's delete confirmation, the detail summary's rows and the badge colour
 * parser.
 */
package ru.dratevik.uikit

import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dratevik.uikit.button.NormalButton
import ru.dratevik.uikit.button.TextButton
import ru.dratevik.uikit.card.CartProductAction
import ru.dratevik.uikit.card.CartProduct
import ru.dratevik.uikit.card.CartProductState
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.colors.ParserColor
import ru.dratevik.uikit.detail.DetailContent
import ru.dratevik.uikit.detail.DetailState
import ru.dratevik.uikit.detail.SendPromoCodeAction
import ru.dratevik.uikit.textinput.LabeledTextInput
import ru.dratevik.uikit.textinput.PromoCodeInput
import ru.dratevik.uikit.textinput.PromoCodeInputState
import ru.dratevik.uikit.theme.AppTheme

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UiKitRulesTest {

    /**
     * The rule's finders wait for Compose to be idle before they act, so a state change made just
     * before takes effect by the next lookup.
     */
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun buttonsClickOnlyWhileEnabled() {
        // Held as Compose state, so flipping it re-renders the same buttons disabled rather than
        // building new ones.
        var enabled by mutableStateOf(true)
        var clicks = 0
        var nextClicks = 0
        rule.setContent {
            AppTheme { Column {
                NormalButton(
                    onClick = { clicks++ },
                    modifier = Modifier.testTag("button"),
                    enabled = enabled,
                ) { Text("Go", color = it) }
                TextButton(text = "Next", onClick = { nextClicks++ }, enabled = enabled)
            } }
        }
        rule.onNodeWithTag("button").assertIsEnabled().performClick()
        rule.onNodeWithText("Next").performClick()
        assertEquals(1, clicks)
        assertEquals(1, nextClicks)

        enabled = false
        // The click is still dispatched, but a disabled button ignores it, so both counters stay
        // at 1.
        rule.onNodeWithTag("button").assertIsNotEnabled().performClick()
        rule.onNodeWithText("Next").performClick()
        assertEquals(1, clicks)
        assertEquals(1, nextClicks)
    }

    @Test
    fun textInputShowsHintUntilTypedAndHelperOnlyWhenGiven() {
        var text by mutableStateOf("")
        var helper by mutableStateOf("Required")
        rule.setContent {
            AppTheme {
                LabeledTextInput(
                    text = text,
                    labelText = "Name",
                    hint = "Enter a name",
                    helperText = helper,
                    onValueChange = { text = it },
                )
            }
        }
        // The hint and helper are looked up in the unmerged tree, where each Text is its own node
        // even if the field merges their text into its own semantics.
        rule.onNodeWithText("Enter a name", useUnmergedTree = true).assertExists()
        rule.onNodeWithText("Required", useUnmergedTree = true).assertExists()

        // The inner text field carries this test tag.
        rule.onNodeWithTag("BASIC_TEXT_FIELD_TAG").performTextInput("Ann")
        // An empty helper text must show no helper at all, which is checked below together with
        // the hint hiding once text is typed.
        helper = ""
        // Lets the recomposition from the helper change finish before the node checks.
        rule.waitForIdle()
        assertEquals("Ann", text)
        rule.onNodeWithText("Enter a name", useUnmergedTree = true).assertDoesNotExist()
        rule.onNodeWithText("Required", useUnmergedTree = true).assertDoesNotExist()
    }

    @Test
    fun promoCodeInputShowsErrorAndSendsTypedCode() {
        // An Error state with an empty value and a message shows the message while still accepting
        // new input.
        val error = object : PromoCodeInputState.Error() {
            override val value = ""
            override val message = "Code expired"
        }
        val sent = mutableListOf<String>()
        rule.setContent { AppTheme { PromoCodeInput(state = error, sendPromo = { sent += it }) } }

        rule.onNodeWithText("Code expired").assertExists()
        // The text field is the only node with a set-text action.
        rule.onNode(hasSetTextAction()).performTextInput("SALE10")
        // Picks the send control: clickable but not the text field. onNode throws if this matches
        // no node or more than one.
        rule.onNode(hasClickAction() and hasSetTextAction().not()).performClick()
        assertEquals(listOf("SALE10"), sent)
    }

    @Test
    fun cartCounterAsksBeforeDroppingLastItemAndStepsOtherwise() {
        val sent = mutableListOf<CartProductAction>()
        // One item of a possible five, so the minus button is about to drop the last item.
        var state by mutableStateOf<CartProductState>(CartProductState.Data(persistentListOf(product(count = 1, max = 5))))
        rule.setContent { AppTheme { CartProduct(state = state, onAction = { sent += it }) } }

        // Minus on the last item emits nothing yet and opens a confirmation with the text
        // "Удалено" instead.
        rule.onNodeWithTag("BasketCounterTag:MINUS_BUTTON").performClick()
        assertEquals(emptyList<CartProductAction>(), sent)
        rule.onNodeWithText("Удалено").performClick()
        // A freshly built product with the same fields must equal the one sent, so the action
        // compares by value. The confirmation closes once it is used.
        assertEquals(CartProductAction.DeleteBasketAction(product(count = 1, max = 5)), sent.single())
        rule.onNodeWithText("Удалено").assertDoesNotExist()

        val two = product(count = 2, max = 5)
        state = CartProductState.Data(persistentListOf(two))
        // With two items, minus steps down straight away without asking.
        rule.onNodeWithTag("BasketCounterTag:MINUS_BUTTON").performClick()
        rule.onNodeWithTag("BasketCounterTag:PLUS_BUTTON").performClick()
        // drop(1) skips the delete action recorded in the first part.
        assertEquals(
            listOf(CartProductAction.DecrementBasketAction(two), CartProductAction.IncrementBasketAction(two)),
            sent.drop(1)
        )
    }

    @Test
    fun detailShowsOnlyFilledRowsAndSendsPromoCode() {
        val actions = mutableListOf<Any>()
        // A null sale and a Hide promo state leave out both the sale row and the promo input.
        var state by mutableStateOf<DetailState>(detail(sale = null, promo = PromoCodeInputState.Hide))
        rule.setContent { AppTheme { DetailContent(state = state, handleAction = { actions += it }) } }
        rule.onNodeWithText("Итого").assertExists()
        rule.onNodeWithText("Распродажа").assertDoesNotExist()
        rule.onNode(hasSetTextAction()).assertDoesNotExist()

        // Filling the sale and switching the promo state to Input brings both into view on the
        // same content.
        state = detail(sale = "-50 ₽", promo = object : PromoCodeInputState.Input() {
            override val value = ""
            override val message = ""
        })
        rule.onNodeWithText("-50 ₽").assertExists()
        rule.onNode(hasSetTextAction()).performTextInput("SALE10")
        rule.onNode(hasClickAction() and hasSetTextAction().not()).performClick()
        // The list must hold only the promo send, so no other action fired along the way.
        assertEquals(listOf(SendPromoCodeAction("SALE10")), actions)
    }

    @Test
    fun badgeColorsParseHexWithoutHashAndFallBackToSilver() {
        // Hex without a leading '#' is read as RGB with full alpha, so "FF7126" gives 0xFFFF7126.
        assertEquals(Color(0xFFFF7126), ParserColor.parseColorOrDefault("FF7126"))
        assertEquals(AppColors.green, ParserColor.parseColorOrDefault("green"))
        // Text that is neither hex nor a known name, and null, both fall back to silver.
        assertEquals(AppColors.silver, ParserColor.parseColorOrDefault("not a colour"))
        assertEquals(AppColors.silver, ParserColor.parseColorOrDefault(null))
    }

    /**
     * Only the sale text and the promo state vary; the other values are fixed for every call.
     */
    private fun detail(sale: String?, promo: PromoCodeInputState) = DetailState.Data(
        countProduct = 2,
        priceProduct = "200 ₽",
        sale = sale,
        points = "",
        totalPriceText = "150 ₽",
        totalPrice = 150.0,
        courierPrice = "",
        promoCodeInputState = promo,
    )

    /**
     * totalPrice scales with count: count 2 gives 200.0, while the text fields stay the same.
     */
    private fun product(count: Int, max: Int) = CartProductState.Data.Product(
        badges = persistentListOf(),
        unavailableMessage = null,
        isChecked = false,
        imageUrl = "",
        name = "Aspirin",
        isFavorite = false,
        dateExpired = null,
        isAvailable = true,
        countBasket = count,
        maxCountBasket = max,
        totalPriceOldText = null,
        totalPriceOld = null,
        totalSaleText = null,
        totalPriceText = "100 ₽",
        totalPrice = 100.0 * count,
        priceText = "100 ₽",
        xmlId = "42",
        alias = "aspirin",
        isBundle = false,
        priceTypeId = 1,
        isVisibleSkeletonPrice = false,
        categoryPatch = null,
    )
}
