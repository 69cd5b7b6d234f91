/*
 * Declares a memberless interface that OpenEditAddressRouterImpl implements.
 */
package ru.dratevik.app.purchase.address.list.interactor

interface OpenEditAddressRouter
