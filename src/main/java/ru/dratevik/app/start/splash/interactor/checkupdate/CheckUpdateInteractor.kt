package ru.dratevik.app.start.splash.interactor.checkupdate

interface CheckUpdateInteractor
