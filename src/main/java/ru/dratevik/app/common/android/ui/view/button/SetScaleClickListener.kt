/*
 * Installs a click action together with the press-scale touch listener, which fires the click
 * itself through performClick; a null action clears both listeners.
 */
package ru.dratevik.app.common.android.ui.view.button

import android.view.View
import ru.dratevik.app.common.android.ui.view.setPressScaleTouchListener

fun View.setScaleClickListener(action: (View) -> Unit) {
  setPressScaleTouchListener()
  setOnClickListener { action(it) }
}

fun View.setOptionalScaleClickListener(action: (() -> Unit)?) {
  if (action == null) {
    setOnTouchListener(null)
    setOnClickListener(null)
  } else {
    setPressScaleTouchListener()
    setOnClickListener { action() }
  }
}
