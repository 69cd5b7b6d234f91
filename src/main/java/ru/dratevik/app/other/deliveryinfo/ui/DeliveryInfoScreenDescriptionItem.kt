/*
 * Renders one collapsible row of the delivery info screen from a title and value pair: a divider
 * line, the pair's first element as a bold header with a down arrow, and a body that appears below
 * when expanded. Tapping anywhere on the column flips a saved boolean, which drives both the arrow
 * rotation and the AnimatedVisibility of the body. The body itself comes from
 * ConfigInfoContentLambda, built from the whole pair.
 */
package ru.dratevik.app.other.deliveryinfo.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlin.Pair
import kotlinx.coroutines.launch
import ru.dratevik.app.R
import ru.dratevik.app.developer.ui.screen.configinfo.ConfigInfoContentLambda
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.textview.TextStyles

@Composable
fun DeliveryInfoScreenDescriptionItem(pair: Pair<String, Any?>) {
	// Expanded flag; rememberSaveable keeps it across configuration changes, unlike the plain
	// remember used for the arrow.
	var state = rememberSaveable {
		mutableStateOf(
			false
		)
	}
	// The initial angle is derived from the restored flag, so a recreated item that was expanded
	// shows the arrow already at 180 degrees instead of animating.
	var animatable = remember {
		Animatable(
			initialValue = if (state.value) 180f else 0f
		)
	}
	var scope = rememberCoroutineScope()
	// Passed to clickable with a null indication, so taps draw no ripple.
	var interactionSource = remember {
		MutableInteractionSource()
	}
	
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.clickable(
				interactionSource = interactionSource,
				indication = null,
				onClick = {
					state.value = !state.value
					// rotate the arrow to match the expanded state
					scope.launch {
						// Reads the flag after it has been toggled, so expanding targets 180 and
						// collapsing targets 0; a new animateTo cancels any rotation still running
						// from a quick earlier tap.
						var value = if (state.value) 180f else 0f
						animatable.animateTo(
							targetValue = value,
							animationSpec = tween(
								durationMillis = 200,
								easing = LinearEasing
							)
						)
					}
				}
			)
			.testTag("DELIVERY_INFO_SCREEN_TAG_DESCRIPTION_ITEM"),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		
		// 1dp full-width divider drawn above each item's header.
		Spacer(
			modifier = Modifier
				.fillMaxWidth()
				.height(height = 1.dp)
				.background(
					color = AppColors.scrimDim,
					shape = RectangleShape
				)
		)
		
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = 16.dp),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.Top
		) {
			
			// weight(1f) lets the header take the remaining row width, keeping the arrow pinned to
			// the end.
			Text(
				text = pair.first,
				modifier = Modifier
					.padding(vertical = 10.dp)
					.weight(1f)
					.testTag("DELIVERY_INFO_SCREEN_TAG_DESCRIPTION_HEADER"),
				style = TextStyles.textSize16Bold,
				color = MaterialTheme.colorScheme.onBackground
			)
			
			// Rotation in degrees follows the animated value, turning the arrow between 0 and 180
			// over 200 ms.
			Icon(
				painter = painterResource(id = R.drawable.arrow_down),
				contentDescription = null,
				tint = MaterialTheme.colorScheme.onBackground,
				modifier = Modifier
					.align(Alignment.CenterVertically)
					.rotate(animatable.value)
			)
		}
		
		AnimatedVisibility(
			visible = state.value,
			enter = expandVertically(),
			exit = shrinkVertically()
		) {
			// The returned lambda is invoked with this AnimatedVisibility scope as its receiver.
			ConfigInfoContentLambda(
				pair, 2,
			).invoke(this)
		}
	}
}
