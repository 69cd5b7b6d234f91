package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct

import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBindings
import ru.dratevik.app.R
import ru.dratevik.app.databinding.ItemLayoutRalteMexBinding

/**
 * Объект для настройки viewbinding холдера.
 *
 */
internal object InterestProductViewHolderBinder : (View) -> ItemLayoutRalteMexBinding {
    /**
     * Функция для настройки viewbinding вью холдера.
     *
     * @param view UI элемент холдера. Вернуть его в построенном [ItemLayoutRalteMexBinding]
     */
    override fun invoke(view: View): ItemLayoutRalteMexBinding {
        // Fails fast, naming the missing resource, when the inflated layout has no compose_view.
        val composeView = ViewBindings.findChildViewById<ComposeView>(view, R.id.compose_view)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.compose_view)
                )
            )

        // The layout root must be a FrameLayout, otherwise this cast throws ClassCastException.
        return ItemLayoutRalteMexBinding(
            view as FrameLayout,
            composeView
        )
    }
}
