package ru.dratevik.app.common.android.ui.view.recyclerview

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.R

/**
 * The divider drawn between the rows of a home-style list (see PaddingBetweenDrawableItemDecoration).
 */
fun dividersForRecommendations(context: Context): RecyclerView.ItemDecoration =
    PaddingBetweenDrawableItemDecoration(ContextCompat.getDrawable(context, R.drawable.divider_item_decoration)!!)
