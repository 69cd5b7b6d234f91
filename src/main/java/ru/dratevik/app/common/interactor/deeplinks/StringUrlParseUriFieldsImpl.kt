/*
 * Injectable implementation of StringUrlParseUriFields with a no-argument constructor and no
 * members.
 */
package ru.dratevik.app.common.interactor.deeplinks

import javax.inject.Inject

class StringUrlParseUriFieldsImpl @Inject constructor() : StringUrlParseUriFields {
}
