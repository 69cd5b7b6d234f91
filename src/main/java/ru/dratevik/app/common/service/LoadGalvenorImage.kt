package ru.dratevik.app.common.service

/**
 * Declares no members; loadImage lives on LoadGalvenorImageBase.
 */
interface LoadGalvenorImage {

}
