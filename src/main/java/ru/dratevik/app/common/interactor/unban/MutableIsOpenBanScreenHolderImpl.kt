/*
 * Starts false, so the first unban request is free to open the screen.
 */
package ru.dratevik.app.common.interactor.unban

import java.util.concurrent.atomic.AtomicBoolean

class MutableIsOpenBanScreenHolderImpl : MutableIsOpenBanScreenHolder {
    override val isOpen = AtomicBoolean(false)
}
