/*
 * Exposes an atomic flag that records whether the ban screen is open.
 */
package ru.dratevik.app.common.interactor.unban

import java.util.concurrent.atomic.AtomicBoolean

interface MutableIsOpenBanScreenHolder : IsOpenBanScreenHolder {
    val isOpen: AtomicBoolean
}
