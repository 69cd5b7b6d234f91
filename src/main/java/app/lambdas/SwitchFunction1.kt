/*
 * Implements one Function1 whose behaviour is fixed by the constructor's caseIndex, so a single
 * class serves many unrelated one-argument lambdas. These lambdas unwrap Context wrappers, step
 * through navigation destinations and view parents, read a NavController tag, list the activities
 * that handle PROCESS_TEXT, pull keys and flags from cart and address states, and build phone link
 * HTML. Each case casts its argument to the type it expects, so an argument of the wrong type
 * throws ClassCastException. Any index that is not listed, including a negative one or one past
 * 28, falls to the ProductBasketData availability check.
 */
package app.lambdas

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import java.lang.ref.WeakReference
import ru.dratevik.app.R
import ru.dratevik.app.common.entity.Phone
import ru.dratevik.app.purchase.address.list.ui.AddressItemState
import ru.dratevik.app.purchase.firststep.old.adapter.model.ProductBasketData
import ru.dratevik.uikit.card.CartProductState
import ru.dratevik.uikit.card.WidgetProductState

/**
 * Function1 that runs one of several small lambdas, chosen by the case index.
 */
class SwitchFunction1(val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? = when (caseIndex) {
        // Cases 0, 3 and 13 were lambdas of Compose UI / Navigation themselves (a semantics flag
        // setter and the NavControllerViewModel / FragmentNavigator.ClearEntryStateViewModel
        // initializers, all library-internal) that R8 merged into this class; no app code uses them.
        0, 3, 13 -> throw UnsupportedOperationException("library-internal lambda (case $caseIndex)")
        // Yields the wrapped base context, or null for a Context that is not a ContextWrapper, so
        // applying it repeatedly removes one wrapper layer at a time until it reaches null.
        1 -> ((o as Context) as? ContextWrapper)?.baseContext
        2 -> ((o as Context) as? ContextWrapper)?.baseContext
        // Null when the destination has no parent graph.
        4 -> (o as NavDestination).parent
        5 -> {
            val destination = o as NavDestination
            // Only a NavGraph has a start destination, and findNode returns null when no child has
            // that id; any other destination gives null.
            if (destination is NavGraph) {
                destination.findNode(destination.startDestinationId)
            } else null
        }
        // Null when the parent is not itself a View, as at the top of the view hierarchy.
        6 -> (o as View).parent as? View
        // The tag may hold the controller directly or through a WeakReference; a cleared reference
        // or any other tag yields null.
        7 -> when (val tag = (o as View).getTag(R.id.nav_controller_view_tag)) {
            is WeakReference<*> -> tag.get() as NavController?
            is NavController -> tag
            else -> null
        }
        // Cases 8 and 9 ignore their argument and return Unit.
        8 -> Unit
        9 -> Unit
        10 -> {
            val context = o as Context
            val resolveInfos = context.packageManager.queryIntentActivities(
                Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
                0
            )
            // Sized to the query result, which is the upper bound because entries are only
            // dropped.
            val processTextActivities = ArrayList<ResolveInfo>(resolveInfos.size)
            for (info in resolveInfos) {
                // Activities of other apps must be exported and their permission granted
                if (context.packageName != info.activityInfo.packageName) {
                    val activityInfo = info.activityInfo
                    if (!activityInfo.exported) continue
                    val permission = activityInfo.permission
                    // A null permission means the activity requires none.
                    if (permission != null &&
                        context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED
                    ) continue
                }
                processTextActivities.add(info)
            }
            processTextActivities
        }
        11 -> (o as AddressItemState).key
        // Returns only the first element, and the cast throws unless it is a String.
        12 -> (o as Pair<*, *>).first as String
        14 -> (o as WidgetProductState).key
        15 -> {
            val destination = o as NavDestination
            val parent = destination.parent
            // Example: a destination with id 5 under a graph whose startDestinationId is 5 yields
            // that graph; any other id, or a missing parent, yields null.
            if (parent != null && parent.startDestinationId == destination.id) parent else null
        }
        16 -> {
            val destination = o as NavDestination
            val parent = destination.parent
            if (parent != null && parent.startDestinationId == destination.id) parent else null
        }
        17 -> (o as NavDestination).id
        18 -> {
            // The $1 to $4 placeholders are literal text passed to formatPhone; case 20 differs
            // only by putting parentheses around the first group.
            val phone = o as Phone
            "<a href=\"${phone.toTelLink()}\">${phone.formatPhone("+7 $1 $2-$3-$4")}</a> <a>${phone.getComment()}</a>"
        }
        19 -> {
            val phone = o as Phone
            val telLink = phone.toTelLink()

            "<a href=\"${telLink}\">${phone.formatPhone("+7 $1 $2-$3-$4")}</a> <a>${phone.getComment()}</a>"
        }
        20 -> {
            val phone = o as Phone
            val telLink = phone.toTelLink()

            "<a href=\"${telLink}\">${phone.formatPhone("+7 ($1) $2-$3-$4")}</a> <a>${phone.getComment()}"
        }
        // Returns the argument unchanged, but throws for a non-String.
        21 -> o as String
        22 -> (o as CartProductState.Data.Product).isChecked
        23 -> (o as CartProductState.Data.Product).xmlId
        // True when there is no unavailability message, whether it is null or empty.
        24 -> (o as CartProductState.Data.Product).unavailableMessage.isNullOrEmpty()
        25 -> (o as CartProductState.Data.Product).xmlId
        26 -> o
        // Case 27 and the default read the same flags as cases 22 and 24, but from
        // ProductBasketData.itemInfo.
        27 -> (o as ProductBasketData).itemInfo.isChecked
        28 -> (o as ProductBasketData).itemInfo.xmlId
        else -> (o as ProductBasketData).itemInfo.unavailableMessage.isNullOrEmpty()
    }
}
