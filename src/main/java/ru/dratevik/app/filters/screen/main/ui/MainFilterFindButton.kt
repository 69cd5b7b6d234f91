/*
 * Shows the filter screen's find control according to the button state. The Skeleton state gives a
 * blank spacer, and the Title state gives a full-width button that shows the state's title and
 * calls callback when pressed.
 */
package ru.dratevik.app.filters.screen.main.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import ru.dratevik.app.filters.screen.main.FilterMainButton
import ru.dratevik.uikit.button.NormalButton
import ru.dratevik.uikit.textview.TextStyles

@Composable
internal fun MainFilterFindButton(state: FilterMainButton, callback: () -> Unit) {
  when (state) {
    FilterMainButton.Skeleton -> {
      // The spacer takes up the button's place but draws nothing and cannot be clicked.
      Spacer(
        modifier = Modifier
          .fillMaxWidth()
          .size(80.dp)
          .padding(16.dp)
      )
    }

    is FilterMainButton.Title -> {
      NormalButton(
        onClick = callback,
        modifier = Modifier
          .fillMaxWidth()
          .padding(16.dp)
          .testTag("FilterMainScreen:FIND_BUTTON"),
      ) {
        // The onPrimary color keeps the text readable on the button's primary-colored background.
        Text(
          text = state.title,
          color = MaterialTheme.colorScheme.onPrimary,
          style = TextStyles.title
        )
      }
    }
  }
}
