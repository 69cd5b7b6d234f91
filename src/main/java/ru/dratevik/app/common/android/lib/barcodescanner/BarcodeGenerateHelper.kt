package ru.dratevik.app.common.android.lib.barcodescanner

object BarcodeGenerateHelper
