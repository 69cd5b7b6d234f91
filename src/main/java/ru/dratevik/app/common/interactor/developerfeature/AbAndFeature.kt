package ru.dratevik.app.common.interactor.developerfeature

/**
 * Фича
 */
interface AbAndFeature {
    // Значение по умолчанию
    val enableType: AbAndFeatureEnableType

    // Текущее значение фичи
    val effectiveType: AbAndFeatureEnableType

    // Включена?
    val isEnabled: Boolean

    // Имя фичи
    val name: String

    // Тэг конфига
    val tag: String

    // Описание фичи
    val description: String

    // Ссылка
    val link: String?
}
