package ru.dratevik.app.common.interactor.unban

/**
 * Writable side of the flag that marks the ban screen as open.
 */
interface MutableIsOpenBanScreenHolder : IsOpenBanScreenHolder
