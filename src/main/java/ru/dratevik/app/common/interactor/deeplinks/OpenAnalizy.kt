/*
 * Marker type with no members; OpenAnalizyImpl implements it.
 */
package ru.dratevik.app.common.interactor.deeplinks

interface OpenAnalizy
