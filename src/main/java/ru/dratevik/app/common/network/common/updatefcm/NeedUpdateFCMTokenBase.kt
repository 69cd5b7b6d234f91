/*
 * Shared flag, initially true, that the updater clears once an upload reports a change.
 */
package ru.dratevik.app.common.network.common.updatefcm

import java.util.concurrent.atomic.AtomicBoolean
import ru.dratevik.app.main.UpdateFcmToken

class NeedUpdateFCMTokenBase : UpdateFcmToken, NeedUpdateFCMToken {
    override val isNeeded = AtomicBoolean(true)
}
