/*
 * Draws five rating icons in a row, 4 dp apart, tinting each icon up to the rounded rating orange
 * and the rest pale lavender.
 */
package ru.dratevik.uikit.ratingbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import ru.dratevik.app.R
import ru.dratevik.uikit.colors.AppColors

@Composable
fun RatingBar(rating: Float, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (i in 1..5) {
            // The rating is rounded half up before comparing, so 3.5 fills four icons and 3.4
            // fills three; ratings of 5 or more fill all five, and ratings below 0.5 fill none.
            RatingIcon(selected = i <= rating.roundToInt())
        }
    }
}

@Composable
fun RatingIcon(selected: Boolean) {
    val tint = if (selected) AppColors.orange else AppColors.paleLavender

    Icon(
        painter = painterResource(id = R.drawable.icon_rating),
        contentDescription = null,
        tint = tint
    )
}
