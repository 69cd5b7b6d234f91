/*
 * Contract with no members, implemented by the remote source that loads extra MNN products.
 */
package ru.dratevik.app.catalog.common.interactor

interface AdditionalMnnProductsRemoteSource {

}
