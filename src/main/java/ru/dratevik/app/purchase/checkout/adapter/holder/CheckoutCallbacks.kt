/*
 * Implements many unrelated single-argument lambdas in one Function1 class, picking the body by
 * the kind fixed in the constructor. Many kinds just return Unit, true, false or the argument
 * itself. Others pull a product id or image source out of a model, halve an Int, turn a delivery
 * interval into a verification result, or build views and view holders. Kind 1 binds the loyalty
 * checkout layout, and kind 2 builds a LoyaltyCheckoutViewHolder that is handed a kind-1 instance.
 * Any kind outside 0 to 28 builds a HealthCityBannerViewHolder.
 */
package ru.dratevik.app.purchase.checkout.adapter.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.yandex.mapkit.mapview.MapView
import ru.dratevik.app.CartPreOrderCheckoutMutation
import ru.dratevik.app.R
import ru.dratevik.app.databinding.ItemLayoutLoyaltyCheckoutBinding
import ru.dratevik.app.purchase.checkout.interactor.verification.OrderVerificationResult
import ru.dratevik.app.purchase.firststep.interactor.firststep.CartInfo
import ru.dratevik.app.purchase.pickup.common.screen.phamracy.`ComposableSingletons$PharmacyPickupContentKt`
import ru.dratevik.app.purchase.pickup.common.screen.phamracy.PharmacyPickupProduct
import ru.dratevik.app.purchase.summary.holder.HealthCityBannerViewHolder
import ru.dratevik.app.purchase.summary.holder.RouterFunction
import ru.dratevik.uikit.card.CartProductState

/** Shared implementation of several single-argument callbacks; [kind] selects the callback. */
class CheckoutCallbacks(private val kind: Int) : Function1<Any?, Any?> {
    /**
     * Each branch casts p1 to the one type it expects, so an instance must only be called with
     * arguments that match its kind; any other type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kinds 0, 3, 4, 5, 15, 16 and 28 ignore the argument and return Unit.
            0 -> {
                return Unit
            }
            1 -> {
                // Binds the views of the loyalty checkout item, reporting the first missing id
                val view = p1 as View
                // missingId is advanced just before each lookup, so when a lookup returns null it
                // still holds that view's id; e.g. if points is absent, the nested ifs fall
                // through with missingId equal to R.id.points.
                var missingId = R.id.enabledSwitch
                val enabledSwitch = ViewBindings.findChildViewById<SwitchMaterial>(view, R.id.enabledSwitch)
                if (enabledSwitch != null) {
                    missingId = R.id.info_icon
                    val infoIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.info_icon)
                    if (infoIcon != null) {
                        missingId = R.id.layout_points
                        val layoutPoints = ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_points)
                        if (layoutPoints != null) {
                            missingId = R.id.points
                            val points = ViewBindings.findChildViewById<TextView>(view, R.id.points)
                            if (points != null) {
                                missingId = R.id.sber_card
                                val sberCard = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.sber_card)
                                if (sberCard != null) {
                                    missingId = R.id.space
                                    val space = ViewBindings.findChildViewById<Space>(view, R.id.space)
                                    if (space != null) {
                                        missingId = R.id.titleLayout
                                        val titleLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.titleLayout)
                                        if (titleLayout != null) {
                                            missingId = R.id.titleLoyalty
                                            val titleLoyalty = ViewBindings.findChildViewById<TextView>(view, R.id.titleLoyalty)
                                            if (titleLoyalty != null) {
                                                missingId = R.id.warning
                                                val warning = ViewBindings.findChildViewById<TextView>(view, R.id.warning)
                                                if (warning != null) {
                                                    missingId = R.id.zdc_card
                                                    val zdcCard = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.zdc_card)
                                                    if (zdcCard != null) {
                                                        missingId = R.id.zdc_icon
                                                        val zdcIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.zdc_icon)
                                                        if (zdcIcon != null) {
                                                            // Reached only when all eleven child views were
                                                            // found; the root itself must be a LinearLayout or
                                                            // this cast throws.
                                                            return ItemLayoutLoyaltyCheckoutBinding(view as LinearLayout,
                                                                enabledSwitch, infoIcon, layoutPoints, points, sberCard, space,
                                                                titleLayout, titleLoyalty, warning, zdcCard, zdcIcon)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any failed lookup ends here, and the resource name of the recorded id goes into
                // the exception message.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            2 -> {
                // The holder gets a fresh kind-1 instance, the binding routine above, together
                // with the item view.
                return LoyaltyCheckoutViewHolder(p1 as View, CheckoutCallbacks(1))
            }
            3 -> {
                return Unit
            }
            4 -> {
                return Unit
            }
            5 -> {
                return Unit
            }
            6 -> {
                // Copies id, date, title, time bounds and price from the interval, field by field
                // and in that order, into the verification result.
                val interval = p1 as CartPreOrderCheckoutMutation.Interval
                return OrderVerificationResult.DeliveryTimeRangeVerification(interval.id, interval.date,
                    interval.title, interval.timeFrom, interval.timeTo, interval.price)
            }
            7 -> {
                // The cast only checks that the argument is a List; the same list is returned,
                // unchanged.
                return p1 as List<*>
            }
            8 -> {
                // Kinds 8, 11, 12 and 23 each read one field of their model: the product id of a
                // step card or product state, or a pickup product's image source.
                return (p1 as CartInfo.ProductStepCard).productId
            }
            9 -> {
                // Kinds 9, 13, 14 and 17 return false and kind 10 returns true, whatever the
                // argument.
                return false
            }
            10 -> {
                return true
            }
            11 -> {
                return (p1 as CartProductState.Data).productId
            }
            12 -> {
                return (p1 as CartProductState.Data).productId
            }
            13 -> {
                return false
            }
            14 -> {
                return false
            }
            15 -> {
                return Unit
            }
            16 -> {
                return Unit
            }
            17 -> {
                return false
            }
            18 -> {
                return p1 as String
            }
            19 -> {
                // Kinds 19, 24, 25 and 27 all halve with integer division, which truncates toward
                // zero: 7 gives 3, -7 gives -3, 1 gives 0.
                return (p1 as Int) / 2
            }
            20 -> {
                return p1 as Int
            }
            21 -> {
                // Registers an empty stop-or-dispose callback and returns its result, so nothing
                // happens when the effect stops or leaves composition.
                return (p1 as LifecycleStartStopEffectScope).onStopOrDispose { }
            }
            22 -> {
                // A new MapView is made on every call with the given Context; each one gets the
                // same compose_map_view id.
                val mapView = MapView(p1 as Context)

                mapView.setId(R.id.compose_map_view)

                return mapView
            }
            23 -> {
                return (p1 as PharmacyPickupProduct).imageSrc
            }
            24 -> {
                return (p1 as Int) / 2
            }
            25 -> {
                return (p1 as Int) / 2
            }
            26 -> {
                val scope = p1 as LazyListScope
                // Adds four lazy-list items, each drawn with the placeholderItem content.
                scope.items(4, itemContent = `ComposableSingletons$PharmacyPickupContentKt`.placeholderItem)
                return Unit
            }
            27 -> {
                return (p1 as Int) / 2
            }
            28 -> {
                return Unit
            }
            else -> {
                // Every kind not matched above, including negative values, builds a banner holder
                // with a kind-0 RouterFunction.
                return HealthCityBannerViewHolder(p1 as View, RouterFunction(0))
            }
        }
    }
}
