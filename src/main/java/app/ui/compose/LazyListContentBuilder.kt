/*
 * Fills a LazyListScope for one of three screens, chosen by kind, from one shared list of items.
 * Each branch calls items with the list size and three helper objects built over the same list. In
 * the order that LazyListScope.items takes them, these serve as the key, the content type and the
 * row content. Only the row content also receives itemContent, which carries the rows' actions.
 * Kind 0 adds one more item after the rows.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.lambdas.SwitchFunction1
import kotlinx.collections.immutable.ImmutableList
import ru.dratevik.app.catalog.productdetails.adapter.holder.HolderFactoryFunction
import ru.dratevik.app.purchase.address.list.ui.AddressItemsDefault1
import ru.dratevik.app.purchase.address.list.ui.AddressItemsDefault2
import ru.dratevik.app.purchase.address.list.ui.AddressItemsDefault3
import ru.dratevik.app.purchase.address.list.ui.AddressItemsDefault4
import ru.dratevik.app.purchase.firststep.ui.FirstStepLambdaDispatcher
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ui.HorizontalProductsDefault1
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ui.HorizontalProductsDefault2
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ui.HorizontalProductsDefault3
import ru.dratevik.app.purchase.pickup.common.screen.list.ListPickupDefault1
import ru.dratevik.app.purchase.pickup.common.screen.list.ListPickupDefault2
import ru.dratevik.app.purchase.pickup.common.screen.list.ListPickupDefault3

/** Fills a lazy list chosen by [kind]: addresses followed by the add-address item (0), products (1) or pickup points. */
class LazyListContentBuilder(
    val items: ImmutableList<Any>,
    val itemContent: (Any?) -> Unit,
    val kind: Int
) : Function1<LazyListScope, Unit> {
    /**
     * The casts to composable lambda types are unchecked and rely on the helper objects
     * implementing the matching function types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scaffold: LazyListScope) {
        // Any kind other than 0 and 1 falls through to the pickup branch.
        when (kind) {
            0 -> with(scaffold) {
                items(
                    items.size,
                    AddressItemsDefault2(SwitchFunction1(11), items),
                    AddressItemsDefault3(items, AddressItemsDefault1),
                    AddressItemsDefault4(items, itemContent) as @Composable LazyItemScope.(Int) -> Unit
                )

                // This item is added once after all the address rows, so 3 addresses give 4 list
                // items, and an empty list still shows the add-address button. The rows and this
                // button send their actions through the same itemContent.
                item(content = EmptyPharmacyContent(0, itemContent) as @Composable LazyItemScope.() -> Unit)
            }

            // Product rows get no trailing item.
            1 -> with(scaffold) {
                items(
                    items.size,
                    HorizontalProductsDefault1(HolderFactoryFunction(8), items),
                    HorizontalProductsDefault2(items),
                    HorizontalProductsDefault3(items, itemContent) as @Composable LazyItemScope.(Int) -> Unit
                )
            }

            else -> with(scaffold) {
                // Pickup rows also get no trailing item.
                items(
                    items.size,
                    ListPickupDefault1(FirstStepLambdaDispatcher(2), items),
                    ListPickupDefault2(items),
                    ListPickupDefault3(items, itemContent) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
        }
    }
}
