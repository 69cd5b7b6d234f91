/*
 * Router type for the add-address screen. It declares no members.
 */
package ru.dratevik.app.other.profile.newProfile.addaddress

interface AddAddressProfileViewModelRouter
