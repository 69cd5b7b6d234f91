package ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen

interface PickupStoreCache
