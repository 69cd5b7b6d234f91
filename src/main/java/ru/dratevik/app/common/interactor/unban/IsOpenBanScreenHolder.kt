/*
 * Empty read-side type; the open flag is exposed only by MutableIsOpenBanScreenHolder.
 */
package ru.dratevik.app.common.interactor.unban

interface IsOpenBanScreenHolder
