/*
 * Declares an empty route-module class with no members or behaviour.
 */
package ru.dratevik.app.purchase.address.list.old.route

class OldAddressListRouteModule
