package ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.datasource

interface TimeWorkMapper
