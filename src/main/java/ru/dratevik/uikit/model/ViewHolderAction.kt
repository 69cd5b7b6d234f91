package ru.dratevik.uikit.model

/**
 * Экшен для вызова на нажатие какого-нибудь элемента списка
 */
interface ViewHolderAction
