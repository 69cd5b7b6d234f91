/*
 * OpenWebLink declares no members; OpenWebLinkBase implements it.
 */
package ru.dratevik.app.common.interactor.deeplinks

interface OpenWebLink {
}
