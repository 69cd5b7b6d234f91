@file:OptIn(InternalComposeApi::class)

package ru.dratevik.app.other.mypharmacy.zzprobe

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class PharmProbe(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        probeText(p0 as Composer, p1 as Int)
        return Unit
    }
}

private fun probeText(composer: Composer, changed: Int) {
    val impl = composer as Composer
    if (impl.shouldExecute((changed and 3) != 2, changed and 1)) runComposable(impl) {
        Text("x", Modifier.padding(start = 6.dp))
    } else {
        impl.skipToGroupEnd()
    }
}

@Suppress("UNCHECKED_CAST")
private fun runComposable(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
