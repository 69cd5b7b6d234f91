/*
 * Exposes a shared AtomicInteger counter that starts at zero.
 */
package ru.dratevik.app.common.service

import java.util.concurrent.atomic.AtomicInteger

class GenerateNotificationIdBase : GenerateNotificationId {
    val idCounter = AtomicInteger()
}
