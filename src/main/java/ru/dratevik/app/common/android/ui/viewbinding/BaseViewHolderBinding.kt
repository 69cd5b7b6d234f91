/*
 * Base RecyclerView view holder that binds its item view lazily with the supplied bind function
 * and exposes the item's context, resources and string formatting. The inflateView extension
 * inflates a layout to serve as a holder's item view.
 */
package ru.dratevik.app.common.android.ui.viewbinding

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolderBinding<VB: ViewBinding>(
    containerView: View,
    private val bind: (View) -> VB
) : RecyclerView.ViewHolder(containerView) {
    private val lazyValue = lazy { containerView }
    protected val context: Context = itemView.context
    protected val resources: Resources = itemView.resources

    /**
     * Created on first access and then cached, so bind runs at most once per holder. It uses the
     * constructor parameter, so overriding containerView does not change what gets bound.
     */
    val binding by lazy {
        bind(containerView)
    }

    open val containerView: View = containerView

    fun formatString(@StringRes id: Int, vararg formatArgs: Any): String {
        return resources.getString(id, *formatArgs)
    }

    open fun getView(): View {
        return containerView
    }

}

/**
 * With attachToRoot set to false the view gets layout params from this parent but is not added to
 * it; RecyclerView adds it itself.
 */
fun ViewGroup.inflateView(layoutId: Int): View = LayoutInflater.from(context).inflate(layoutId, this, false)
