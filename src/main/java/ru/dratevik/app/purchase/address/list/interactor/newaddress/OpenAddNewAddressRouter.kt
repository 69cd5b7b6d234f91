/*
 * Memberless interface for add-new-address routing, implemented by OpenAddNewAddressRouterImpl.
 */
package ru.dratevik.app.purchase.address.list.interactor.newaddress

interface OpenAddNewAddressRouter
