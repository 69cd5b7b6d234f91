package ru.dratevik.app.common.network.okhttp.cookie

class CookieManagerModule
