/*
 * Declares an empty marker interface with no members.
 */
package ru.dratevik.app.catalog.productdetails.interactor.product

interface GetAliasFromXmlIdDataSource
