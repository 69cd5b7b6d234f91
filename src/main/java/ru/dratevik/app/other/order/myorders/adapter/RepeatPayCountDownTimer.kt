package ru.dratevik.app.other.order.myorders.adapter

import android.os.CountDownTimer
import com.google.android.material.button.MaterialButton
import ru.dratevik.app.common.android.ui.view.visible

class RepeatPayCountDownTimer(millis: Long, val button: MaterialButton) :
    CountDownTimer(millis, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Example: 3725000 ms left gives 3725 s, shown as "02:05"; whole hours are dropped from
        // the text.
        val finish = (millisUntilFinished / 1000).toInt()
        var s = (finish % 60).toString()
        var min = ((finish / 60) % 60).toString()
        // pad minutes and seconds to two digits
        if (min.length == 1) {
            min = "0$min"
        }
        if (s.length == 1) {
            s = "0$s"
        }
        // The update is posted to the button so it runs on the button's UI thread.
        button.post { button.text = "$min:$s" }
    }

    override fun onFinish() {
        button.post { button.visible = false }
    }

    companion object {
        const val ZERO = 0
    }
}

/**
 * Counts the repeat-payment time down on the button and hides it at zero.
 */
fun startTimer(millis: Long, button: MaterialButton) {
    RepeatPayCountDownTimer(millis, button).start()
}
