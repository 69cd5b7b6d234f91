/*
 * Declares an empty class with no members in the address-list route package.
 */
package ru.dratevik.app.purchase.address.list.route

class AddressListRouteModule
