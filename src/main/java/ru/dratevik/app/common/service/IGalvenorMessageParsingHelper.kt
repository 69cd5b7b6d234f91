package ru.dratevik.app.common.service

/**
 * Declares no members; the parsing lives in GalvenorMessageParsingHelper.
 */
interface IGalvenorMessageParsingHelper {

}
