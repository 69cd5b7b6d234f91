package ru.dratevik.app.common.interactor.deeplinks

/**
 * Declares no members; DeepLinksInteractorBase casts it to OpenLinkBase to open app-scheme links.
 */
interface OpenLink
